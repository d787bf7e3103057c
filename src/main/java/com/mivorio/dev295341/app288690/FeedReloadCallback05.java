/*
 * Refreshable that makes Rss42383 reload its feed, passing true, whenever refresh is called.
 */
package com.mivorio.dev295341.app288690;

final class FeedReloadCallback05
  implements Refreshable
{
  final Rss42383 screen;

  FeedReloadCallback05(Rss42383 screen)
  {
    this.screen = screen;
  }

  @Override
  public final void refresh()
  {
    this.screen.reloadFeed(true);
  }
}
