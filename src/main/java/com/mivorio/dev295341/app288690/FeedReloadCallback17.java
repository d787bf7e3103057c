/*
 * Refreshable that makes Rss42400 reload its feed, passing true, whenever refresh is called.
 */
package com.mivorio.dev295341.app288690;

final class FeedReloadCallback17
  implements Refreshable
{
  final Rss42400 screen;

  FeedReloadCallback17(Rss42400 screen)
  {
    this.screen = screen;
  }

  @Override
  public final void refresh()
  {
    this.screen.reloadFeed(true);
  }
}
