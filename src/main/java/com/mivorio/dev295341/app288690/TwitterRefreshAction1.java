/*
 * Refreshable for Twitter15819: if twitter.auth reports a login it calls loadTimeline, otherwise
 * it calls login.
 */
package com.mivorio.dev295341.app288690;

final class TwitterRefreshAction1 implements Refreshable {
	final Twitter15819 twitter;

	TwitterRefreshAction1(Twitter15819 twitter) {
		this.twitter = twitter;
	}

	@Override
	public final void refresh() {
		if(this.twitter.auth.isLoggedIn()) {
			this.twitter.loadTimeline();
		} else {
			this.twitter.login();
		}
	}
}
