/*
 * Refreshable that makes Rss42396 reload its feed, passing true, whenever refresh is called.
 */
package com.mivorio.dev295341.app288690;

final class FeedReloadCallback14
  implements Refreshable
{
  final Rss42396 screen;

  FeedReloadCallback14(Rss42396 screen)
  {
    this.screen = screen;
  }

  @Override
  public final void refresh()
  {
    this.screen.reloadFeed(true);
  }
}
