/*
 * ListView owned by a PullToRefreshListView that redirects setEmptyView calls to the enclosing
 * refresh view. onViewClicked lets that view put an empty view on the list itself.
 */
package com.mivorio.dev295341.app288690;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.View;
import android.widget.ListView;

final class InternalListView extends ListView implements ViewClickCallback {
	public InternalListView(PullToRefreshListView refreshView, Context context, AttributeSet attrs) {
		super(context, attrs);

		this.refreshView = refreshView;
	}

	@Override
	public final void onViewClicked(View view) {
		super.setEmptyView(view);
	}

	@Override
	public final ContextMenu.ContextMenuInfo getContextMenuInfo() {
		return super.getContextMenuInfo();
	}

	// The empty view is handled by the enclosing refresh view
	@Override
	public final void setEmptyView(View view) {
		this.refreshView.setEmptyView(view);
	}

	final PullToRefreshListView refreshView;
}
