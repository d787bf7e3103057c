/*
 * Refreshable that makes Rss42382 reload its feed, passing true, whenever refresh is called.
 */
package com.mivorio.dev295341.app288690;

final class FeedReloadCallback04
  implements Refreshable
{
  final Rss42382 screen;

  FeedReloadCallback04(Rss42382 screen)
  {
    this.screen = screen;
  }

  @Override
  public final void refresh()
  {
    this.screen.reloadFeed(true);
  }
}
