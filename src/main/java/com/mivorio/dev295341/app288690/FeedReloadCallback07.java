/*
 * Refreshable that makes Rss42385 reload its feed, passing true, whenever refresh is called.
 */
package com.mivorio.dev295341.app288690;

final class FeedReloadCallback07
  implements Refreshable
{
  final Rss42385 screen;

  FeedReloadCallback07(Rss42385 screen)
  {
    this.screen = screen;
  }

  @Override
  public final void refresh()
  {
    this.screen.reloadFeed(true);
  }
}
