/*
 * Refreshable that makes Rss42395 reload its feed, passing true, whenever refresh is called.
 */
package com.mivorio.dev295341.app288690;

final class FeedReloadCallback13
  implements Refreshable
{
  final Rss42395 screen;

  FeedReloadCallback13(Rss42395 screen)
  {
    this.screen = screen;
  }

  @Override
  public final void refresh()
  {
    this.screen.reloadFeed(true);
  }
}
