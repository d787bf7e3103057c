package com.mivorio.dev295341.app288690;

final class FeedReloadCallback29
  implements Refreshable
{
  final Rss42417 screen;

  FeedReloadCallback29(Rss42417 paramRss42417)
  {
    this.screen = paramRss42417;
  }

  @Override
  public final void refresh()
  {
    // Reloads the owning screen's feed with true on every refresh.
    this.screen.reloadFeed(true);
  }
}
