/*
 * Refreshable that makes Rss42413 reload its feed, passing true, whenever refresh is called.
 */
package com.mivorio.dev295341.app288690;

final class FeedReloadCallback25
  implements Refreshable
{
  final Rss42413 screen;

  FeedReloadCallback25(Rss42413 screen)
  {
    this.screen = screen;
  }

  @Override
  public final void refresh()
  {
    this.screen.reloadFeed(true);
  }
}
