package com.mivorio.dev295341.app288690;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class ScreenSizeCheck {
	private static final int LAYOUT_DETERMINATION_THRESHOLD = 500;
	
	/**
	 * We determine whether an item (for example, the info box on the details page)
	 * is small based on the height of the screen in pixels.
	 */
	public static boolean isSmallScreen(Context context) {
		DisplayMetrics metrics = new DisplayMetrics();
		
		if(context != null) {
			if(context instanceof Activity) {
				((Activity) context).getWindowManager().getDefaultDisplay().
					getMetrics(metrics);
			}
			else {
				Resources resources = context.getResources();
				metrics = new DisplayMetrics();
				if(resources != null) {
					metrics = resources.getDisplayMetrics();
				}
			}
		}
		
		int pixels = 0;
		
		if(context != null && metrics != null) {
			pixels = metrics.heightPixels;
		}
		else {
			// A null context, or null metrics, reports not small.
			return false;
		}
		
		// With the 500-pixel threshold, a 480-pixel-tall display counts as small and 800 does not.
		// Exactly 500 counts as small.
		boolean isWide = pixels > LAYOUT_DETERMINATION_THRESHOLD;
		
		return !isWide;
	}
	
}
