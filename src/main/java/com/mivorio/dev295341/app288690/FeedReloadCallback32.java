/*
 * Refreshable that makes Rss42420 reload its feed, passing true, whenever refresh is called.
 */
package com.mivorio.dev295341.app288690;

final class FeedReloadCallback32
  implements Refreshable
{
  final Rss42420 screen;

  FeedReloadCallback32(Rss42420 screen)
  {
    this.screen = screen;
  }

  @Override
  public final void refresh()
  {
    this.screen.reloadFeed(true);
  }
}
