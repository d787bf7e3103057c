/*
 * Refreshable that makes Rss42403 reload its feed, passing true, whenever refresh is called.
 */
package com.mivorio.dev295341.app288690;

final class FeedReloadCallback19
  implements Refreshable
{
  final Rss42403 screen;

  FeedReloadCallback19(Rss42403 screen)
  {
    this.screen = screen;
  }

  @Override
  public final void refresh()
  {
    this.screen.reloadFeed(true);
  }
}
