/*
 * Refreshable that makes Rss42411 reload its feed, passing true, whenever refresh is called.
 */
package com.mivorio.dev295341.app288690;

final class FeedReloadCallback23
  implements Refreshable
{
  final Rss42411 screen;

  FeedReloadCallback23(Rss42411 screen)
  {
    this.screen = screen;
  }

  @Override
  public final void refresh()
  {
    this.screen.reloadFeed(true);
  }
}
