package com.mivorio.dev295341.app288690;

/**
 * Adapts Refreshable to this screen: every refresh calls reloadFeed with true.
 */
final class RssRefreshAction4 implements Refreshable {
	final Rss42424 screen;

	RssRefreshAction4(Rss42424 screen) {
		this.screen = screen;
	}

	@Override
	public final void refresh() {
		screen.reloadFeed(true);
	}
}
