/*
 * Gives RssFeedActivity its feed URL, the Rss42432_rss_feed_url string, and a new
 * RssRefreshAction9 for refreshes.
 */
package com.mivorio.dev295341.app288690;

public final class Rss42432 extends RssFeedActivity {
	@Override
	protected final String getFeedUrl() {
		return getString(R.string.Rss42432_rss_feed_url);
	}

	@Override
	protected final Refreshable createRefreshAction() {
		return new RssRefreshAction9(this);
	}
}
