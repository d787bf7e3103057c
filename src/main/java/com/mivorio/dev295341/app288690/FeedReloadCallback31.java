/*
 * Refreshable that makes Rss42419 reload its feed, passing true, whenever refresh is called.
 */
package com.mivorio.dev295341.app288690;

final class FeedReloadCallback31
  implements Refreshable
{
  final Rss42419 screen;

  FeedReloadCallback31(Rss42419 screen)
  {
    this.screen = screen;
  }

  @Override
  public final void refresh()
  {
    this.screen.reloadFeed(true);
  }
}
