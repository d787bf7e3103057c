/*
 * Refreshable that makes Rss42384 reload its feed, passing true, whenever refresh is called.
 */
package com.mivorio.dev295341.app288690;

final class FeedReloadCallback06
  implements Refreshable
{
  final Rss42384 screen;

  FeedReloadCallback06(Rss42384 screen)
  {
    this.screen = screen;
  }

  @Override
  public final void refresh()
  {
    this.screen.reloadFeed(true);
  }
}
