package com.mivorio.dev295341.app288690;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The feed list that the RSS screens and the YouTube screen share: the stored entries of the feed's
 * channel in an EntryCursorAdapter, loaded through RssService at first open and on refresh. A
 * subclass sets its content view and list before calling onCreate.
 */
abstract class FeedListActivity extends SherlockActivity {
	long channelId;
	Cursor cursor;
	private boolean loading = false;

	protected abstract String getFeedUrl();

	protected abstract void setAdapter(EntryCursorAdapter adapter);

	protected abstract int getRowLayoutId();

	protected abstract ListView getListView();

	protected abstract EntryCursorAdapter getAdapter();

	protected abstract void beginRefresh();

	protected abstract void endRefresh();

	/**
	 * Whether the feed's entries keep their media in media:group elements, as YouTube's do.
	 */
	boolean usesMediaGroups() {
		return false;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		channelId = RSSFeedProvider.channelId(getContentResolver(), getFeedUrl());
		cursor = getContentResolver().query(RSSFeedProvider.entriesListUri(channelId), null, null, null, null);
		ListView listView = getListView();
		EntryCursorAdapter adapter = new EntryCursorAdapter(this, cursor, listView, getRowLayoutId(), (byte) 0);
		adapter.hasHeaderOffset = listView.getHeaderViewsCount() > 0;
		setAdapter(adapter);
		TextView emptyView = new TextView(this);
		emptyView.setText(R.string.feed_empty);
		emptyView.setPadding(24, 24, 24, 24);
		listView.setEmptyView(emptyView);
		reloadFeed(false);
	}

	@Override
	protected void onDestroy() {
		cursor.close();
		super.onDestroy();
	}

	/**
	 * Loads the feed through RssService, unless a load is running already; without force only when
	 * the channel holds no entries yet.
	 */
	final void reloadFeed(boolean force) {
		if (loading || (!force && cursor.getCount() > 0)) {
			return;
		}
		loading = true;
		beginRefresh();
		Intent intent = new Intent(this, RssService.class);
		intent.putExtra(RssService.EXTRA_URL, getFeedUrl());
		intent.putExtra(RssService.EXTRA_MEDIA_GROUPS, usesMediaGroups());
		intent.putExtra(RssService.EXTRA_RECEIVER, new ResultReceiver(new Handler()) {
			@Override
			protected void onReceiveResult(int resultCode, Bundle resultData) {
				loading = false;
				endRefresh();
			}
		});
		startService(intent);
	}

	final boolean isLoading() {
		return loading;
	}
}
