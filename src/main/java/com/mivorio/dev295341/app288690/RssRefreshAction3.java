package com.mivorio.dev295341.app288690;

/**
 * Adapts Refreshable to this screen: every refresh calls reloadFeed with true.
 */
final class RssRefreshAction3 implements Refreshable {
	final Rss42423 screen;

	RssRefreshAction3(Rss42423 screen) {
		this.screen = screen;
	}

	@Override
	public final void refresh() {
		screen.reloadFeed(true);
	}
}
