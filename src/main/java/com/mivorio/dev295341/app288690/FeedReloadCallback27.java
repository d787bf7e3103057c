/*
 * Refreshable that makes Rss42415 reload its feed, passing true, whenever refresh is called.
 */
package com.mivorio.dev295341.app288690;

final class FeedReloadCallback27
  implements Refreshable
{
  final Rss42415 screen;

  FeedReloadCallback27(Rss42415 screen)
  {
    this.screen = screen;
  }

  @Override
  public final void refresh()
  {
    this.screen.reloadFeed(true);
  }
}
