/*
 * Refreshable for Twitter15822: if twitter.auth reports a login it calls loadTimeline, otherwise
 * it calls login.
 */
package com.mivorio.dev295341.app288690;

final class TwitterRefreshAction3 implements Refreshable {
	final Twitter15822 twitter;

	TwitterRefreshAction3(Twitter15822 twitter) {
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
