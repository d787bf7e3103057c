/*
 * Twitter timeline screen whose handle comes from its string resource and whose pull-to-refresh
 * uses TwitterRefreshAction1.
 */
package com.mivorio.dev295341.app288690;

public final class Twitter15819 extends TwitterActivityBase {
	@Override
	protected final String getHandle() {
		return getString(R.string.Twitter15819_twitter_handle);
	}

	@Override
	protected final Refreshable createRefreshAction() {
		return new TwitterRefreshAction1(this);
	}
}
