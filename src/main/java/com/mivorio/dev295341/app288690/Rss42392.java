/*
 * Gives RssFeedActivity its feed URL, the Rss42392_rss_feed_url string, and a new
 * FeedReloadCallback10 for refreshes.
 */
package com.mivorio.dev295341.app288690;

public final class Rss42392 extends RssFeedActivity {
	@Override
	protected final String getFeedUrl() {
		return getString(R.string.Rss42392_rss_feed_url);
	}

	@Override
	protected final Refreshable createRefreshAction() {
		return new FeedReloadCallback10(this);
	}
}
