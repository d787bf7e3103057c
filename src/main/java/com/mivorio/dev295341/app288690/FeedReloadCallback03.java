/*
 * Refreshable that makes Rss42381 reload its feed, passing true, whenever refresh is called.
 */
package com.mivorio.dev295341.app288690;

final class FeedReloadCallback03
  implements Refreshable
{
  final Rss42381 screen;

  FeedReloadCallback03(Rss42381 screen)
  {
    this.screen = screen;
  }

  @Override
  public final void refresh()
  {
    this.screen.reloadFeed(true);
  }
}
