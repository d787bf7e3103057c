package com.mivorio.dev295341.app288690;

/**
 * Adapts Refreshable to this screen: every refresh calls reloadFeed with true.
 */
final class RssRefreshAction5 implements Refreshable {
	final Rss42425 screen;

	RssRefreshAction5(Rss42425 screen) {
		this.screen = screen;
	}

	@Override
	public final void refresh() {
		screen.reloadFeed(true);
	}
}
