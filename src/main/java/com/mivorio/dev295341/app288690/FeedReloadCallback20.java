/*
 * Refreshable that makes Rss42404 reload its feed, passing true, whenever refresh is called.
 */
package com.mivorio.dev295341.app288690;

final class FeedReloadCallback20
  implements Refreshable
{
  final Rss42404 screen;

  FeedReloadCallback20(Rss42404 screen)
  {
    this.screen = screen;
  }

  @Override
  public final void refresh()
  {
    this.screen.reloadFeed(true);
  }
}
