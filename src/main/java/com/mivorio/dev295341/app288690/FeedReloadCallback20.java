package com.mivorio.dev295341.app288690;

final class FeedReloadCallback20
  implements Refreshable
{
  final Rss42404 screen;

  FeedReloadCallback20(Rss42404 paramRss42404)
  {
    this.screen = paramRss42404;
  }

  @Override
  public final void refresh()
  {
    // Each refresh reloads the owning screen's feed, passing true.
    this.screen.reloadFeed(true);
  }
}
