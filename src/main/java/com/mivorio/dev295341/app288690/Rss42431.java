/*
 * Gives RssFeedActivity its feed URL, the Rss42431_rss_feed_url string, and a new
 * RssRefreshAction8 for refreshes.
 */
package com.mivorio.dev295341.app288690;

public final class Rss42431 extends RssFeedActivity {
	@Override
	protected final String getFeedUrl() {
		return getString(R.string.Rss42431_rss_feed_url);
	}

	@Override
	protected final Refreshable createRefreshAction() {
		return new RssRefreshAction8(this);
	}
}
