/*
 * Refreshable that makes Rss42416 reload its feed, passing true, whenever refresh is called.
 */
package com.mivorio.dev295341.app288690;

final class FeedReloadCallback28
  implements Refreshable
{
  final Rss42416 screen;

  FeedReloadCallback28(Rss42416 screen)
  {
    this.screen = screen;
  }

  @Override
  public final void refresh()
  {
    this.screen.reloadFeed(true);
  }
}
