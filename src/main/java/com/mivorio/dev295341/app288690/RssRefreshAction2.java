package com.mivorio.dev295341.app288690;

/**
 * Adapts Refreshable to this screen: every refresh calls reloadFeed with true.
 */
final class RssRefreshAction2 implements Refreshable {
	final Rss42422 screen;

	RssRefreshAction2(Rss42422 screen) {
		this.screen = screen;
	}

	@Override
	public final void refresh() {
		screen.reloadFeed(true);
	}
}
