package com.mivorio.dev295341.app288690;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * Pull-to-refresh around an InternalListView; the header is the list's first row.
 */
public final class PullToRefreshListView extends PullToRefreshBase<ListView> {
	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		getRefreshableView().addHeaderView(header, null, false);
	}

	@Override
	protected final ListView createRefreshableView(Context context) {
		return new InternalListView(this, context, null);
	}

	@Override
	protected final boolean isReadyForPull() {
		ListView list = getRefreshableView();
		View first = list.getChildAt(0);
		return list.getFirstVisiblePosition() == 0 && (first == null || first.getTop() >= list.getPaddingTop());
	}

	/**
	 * Shows the view in place of the list while the list has no entries.
	 */
	public final void setEmptyView(View emptyView) {
		if (emptyView.getParent() != this) {
			if (emptyView.getParent() != null) {
				((ViewGroup) emptyView.getParent()).removeView(emptyView);
			}
			addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		}
		((InternalListView) getRefreshableView()).onViewClicked(emptyView);
	}
}
