/*
 * Refreshable that makes Rss42401 reload its feed, passing true, whenever refresh is called.
 */
package com.mivorio.dev295341.app288690;

final class FeedReloadCallback18
  implements Refreshable
{
  final Rss42401 screen;

  FeedReloadCallback18(Rss42401 screen)
  {
    this.screen = screen;
  }

  @Override
  public final void refresh()
  {
    this.screen.reloadFeed(true);
  }
}
