/*
 * Refreshable that makes Rss42394 reload its feed, passing true, whenever refresh is called.
 */
package com.mivorio.dev295341.app288690;

final class FeedReloadCallback12
  implements Refreshable
{
  final Rss42394 screen;

  FeedReloadCallback12(Rss42394 screen)
  {
    this.screen = screen;
  }

  @Override
  public final void refresh()
  {
    this.screen.reloadFeed(true);
  }
}
