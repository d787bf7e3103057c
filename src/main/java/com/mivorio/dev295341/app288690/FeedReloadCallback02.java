/*
 * Refreshable that makes Rss42380 reload its feed, passing true, whenever refresh is called.
 */
package com.mivorio.dev295341.app288690;

final class FeedReloadCallback02
  implements Refreshable
{
  final Rss42380 screen;

  FeedReloadCallback02(Rss42380 screen)
  {
    this.screen = screen;
  }

  @Override
  public final void refresh()
  {
    this.screen.reloadFeed(true);
  }
}
