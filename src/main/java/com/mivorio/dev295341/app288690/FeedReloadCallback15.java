/*
 * Refreshable that makes Rss42397 reload its feed, passing true, whenever refresh is called.
 */
package com.mivorio.dev295341.app288690;

final class FeedReloadCallback15
  implements Refreshable
{
  final Rss42397 screen;

  FeedReloadCallback15(Rss42397 screen)
  {
    this.screen = screen;
  }

  @Override
  public final void refresh()
  {
    this.screen.reloadFeed(true);
  }
}
