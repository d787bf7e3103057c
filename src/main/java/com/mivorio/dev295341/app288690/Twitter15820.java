/*
 * Twitter timeline screen whose handle comes from its string resource and whose pull-to-refresh
 * uses TwitterRefreshAction2.
 */
package com.mivorio.dev295341.app288690;

public final class Twitter15820 extends TwitterActivityBase {
	@Override
	protected final String getHandle() {
		return getString(R.string.Twitter15820_twitter_handle);
	}

	@Override
	protected final Refreshable createRefreshAction() {
		return new TwitterRefreshAction2(this);
	}
}
