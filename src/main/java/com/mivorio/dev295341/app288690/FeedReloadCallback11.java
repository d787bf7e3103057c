/*
 * Refreshable that makes Rss42393 reload its feed, passing true, whenever refresh is called.
 */
package com.mivorio.dev295341.app288690;

final class FeedReloadCallback11
  implements Refreshable
{
  final Rss42393 screen;

  FeedReloadCallback11(Rss42393 screen)
  {
    this.screen = screen;
  }

  @Override
  public final void refresh()
  {
    this.screen.reloadFeed(true);
  }
}
