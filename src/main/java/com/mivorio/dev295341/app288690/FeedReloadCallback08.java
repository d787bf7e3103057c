/*
 * Refreshable that makes Rss42387 reload its feed, passing true, whenever refresh is called.
 */
package com.mivorio.dev295341.app288690;

final class FeedReloadCallback08
  implements Refreshable
{
  final Rss42387 screen;

  FeedReloadCallback08(Rss42387 screen)
  {
    this.screen = screen;
  }

  @Override
  public final void refresh()
  {
    this.screen.reloadFeed(true);
  }
}
