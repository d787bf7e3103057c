/*
 * Refreshable that makes Rss42392 reload its feed, passing true, whenever refresh is called.
 */
package com.mivorio.dev295341.app288690;

final class FeedReloadCallback10
  implements Refreshable
{
  final Rss42392 screen;

  FeedReloadCallback10(Rss42392 screen)
  {
    this.screen = screen;
  }

  @Override
  public final void refresh()
  {
    this.screen.reloadFeed(true);
  }
}
