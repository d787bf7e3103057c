/*
 * Gives RssFeedActivity its feed URL, the Rss42383_rss_feed_url string, and a new
 * FeedReloadCallback05 for refreshes.
 */
package com.mivorio.dev295341.app288690;

public final class Rss42383 extends RssFeedActivity {
	@Override
	protected final String getFeedUrl() {
		return getString(R.string.Rss42383_rss_feed_url);
	}

	@Override
	protected final Refreshable createRefreshAction() {
		return new FeedReloadCallback05(this);
	}
}
