package com.mivorio.dev295341.app288690;

/**
 * Adapts Refreshable to this screen: every refresh calls reloadFeed with true.
 */
final class RssRefreshAction1 implements Refreshable {
	final Rss42421 screen;

	RssRefreshAction1(Rss42421 screen) {
		this.screen = screen;
	}

	@Override
	public final void refresh() {
		screen.reloadFeed(true);
	}
}
