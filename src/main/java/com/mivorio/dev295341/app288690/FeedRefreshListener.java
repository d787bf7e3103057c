package com.mivorio.dev295341.app288690;

/**
 * Pull to refresh on the YouTube screen: every refresh reloads its feed.
 */
final class FeedRefreshListener implements Refreshable {
	final YouTubeActivityBase activity;

	FeedRefreshListener(YouTubeActivityBase activity) {
		this.activity = activity;
	}

	@Override
	public final void refresh() {
		activity.reloadFeed(true);
	}
}
