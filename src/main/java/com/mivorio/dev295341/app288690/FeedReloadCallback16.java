/*
 * Refreshable that makes Rss42399 reload its feed, passing true, whenever refresh is called.
 */
package com.mivorio.dev295341.app288690;

final class FeedReloadCallback16
  implements Refreshable
{
  final Rss42399 screen;

  FeedReloadCallback16(Rss42399 screen)
  {
    this.screen = screen;
  }

  @Override
  public final void refresh()
  {
    this.screen.reloadFeed(true);
  }
}
