/*
 * Connects FeedListActivity's hooks to a pull-to-refresh list. setAdapter, getListView and
 * getAdapter all go through its inner ListView, and beginRefresh and endRefresh drive its refresh
 * state. Item taps map list positions back to cursor rows. A tap then either opens
 * RSSClassicContentActivity at that row or opens the row's link.
 */
package com.mivorio.dev295341.app288690;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

/**
 * The RSS screens: a generated screen says only its feed URL and its refresh action. A tap on an
 * entry is handled as contentAction says.
 */
abstract class RssFeedActivity extends FeedListActivity implements AdapterView.OnItemClickListener {
	private PullToRefreshListView pullRefreshList;

	ContentAction contentAction = ContentAction.SHOW_RSS_CONTENT;

	/**
	 * The screen's Refreshable, which calls reloadFeed(true).
	 */
	protected abstract Refreshable createRefreshAction();

	@Override
	public void onCreate(Bundle bundle) {
		// pullRefreshList is set before super.onCreate runs, so the overrides below work if
		// FeedListActivity calls them during it.
		setContentView(R.layout.feed_list);
		pullRefreshList = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
		pullRefreshList.setOnRefreshListener(createRefreshAction());
		pullRefreshList.getRefreshableView().setOnItemClickListener(this);
		super.onCreate(bundle);
	}

	@Override
	protected final void setAdapter(EntryCursorAdapter adapter) {
		pullRefreshList.getRefreshableView().setAdapter(adapter);
	}

	@Override
	protected final int getRowLayoutId() {
		return R.layout.youtube_media_entry_row;
	}

	@Override
	protected final ListView getListView() {
		return pullRefreshList.getRefreshableView();
	}

	@Override
	protected final EntryCursorAdapter getAdapter() {
		// The ListView wraps the adapter given to setAdapter in a HeaderViewListAdapter when it
		// has header views, so the adapter is unwrapped here.
		return (EntryCursorAdapter) ((HeaderViewListAdapter) getListView().getAdapter()).getWrappedAdapter();
	}

	@Override
	protected final void beginRefresh() {
		pullRefreshList.setRefreshing();
	}

	@Override
	protected final void endRefresh() {
		pullRefreshList.onRefreshComplete();
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Positions count header rows. With one header, a tap at position 1 is cursor row 0, and a
		// tap on the header gives index -1, which moveToPosition rejects.
		int index = position - getListView().getHeaderViewsCount();
		if (!cursor.moveToPosition(index)) {
			return;
		}
		if (contentAction == ContentAction.SHOW_RSS_CONTENT) {
			Intent intent = new Intent(this, RSSClassicContentActivity.class);
			intent.putExtra(RSSClassicContentActivity.EXTRA_CHANNEL_ID, channelId);
			intent.putExtra(RSSClassicContentActivity.EXTRA_POSITION, index);
			ActivityLauncher.launchActivity(this, intent);
		} else {
			LinkOpener.openLink(this, cursor.getString(cursor.getColumnIndexOrThrow("link")));
		}
	}
}
