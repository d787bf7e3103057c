/*
 * Refreshable that makes Rss42379 reload its feed, passing true, whenever refresh is called.
 */
package com.mivorio.dev295341.app288690;

final class FeedReloadCallback01
  implements Refreshable
{
  final Rss42379 screen;

  FeedReloadCallback01(Rss42379 screen)
  {
    this.screen = screen;
  }

  @Override
  public final void refresh()
  {
    this.screen.reloadFeed(true);
  }
}
