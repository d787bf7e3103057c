/*
 * One-shot layout listener that gives the dashboard grid three columns when its laid-out width is
 * over 1000 pixels, and two otherwise.
 */
package com.mivorio.dev295341.app288690;

import android.view.ViewTreeObserver;
import android.widget.GridView;

final class GridColumnsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final Dashboard_000 activity;
	
	GridColumnsLayoutListener(Dashboard_000 act) {
		activity = act;
	}
	
	public final void onGlobalLayout() {
		GridView gridview = (GridView) activity.findViewById(R.id.gridview);
		if (gridview != null) {
			// Removed on the first layout that finds the grid, so the columns are set only once.
			gridview.getViewTreeObserver().removeGlobalOnLayoutListener(this);
			
			if (gridview.getWidth()>1000) {
				gridview.setNumColumns(3);
			} else {
				gridview.setNumColumns(2);
			}
		}
	}
}
