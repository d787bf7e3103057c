/*
 * Refreshable for Twitter15820: if twitter.auth reports a login it calls loadTimeline, otherwise
 * it calls login.
 */
package com.mivorio.dev295341.app288690;

final class TwitterRefreshAction2 implements Refreshable {
	final Twitter15820 twitter;

	TwitterRefreshAction2(Twitter15820 twitter) {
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
