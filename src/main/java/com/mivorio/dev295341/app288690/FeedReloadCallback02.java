package com.mivorio.dev295341.app288690;

final class FeedReloadCallback02
  implements Refreshable
{
  final Rss42380 screen;

  FeedReloadCallback02(Rss42380 paramRss42380)
  {
    this.screen = paramRss42380;
  }

  @Override
  public final void refresh()
  {
    // Each refresh reloads the owning screen's feed, passing true.
    this.screen.reloadFeed(true);
  }
}
