/*
 * Refreshable that makes Rss42409 reload its feed, passing true, whenever refresh is called.
 */
package com.mivorio.dev295341.app288690;

final class FeedReloadCallback21
  implements Refreshable
{
  final Rss42409 screen;

  FeedReloadCallback21(Rss42409 screen)
  {
    this.screen = screen;
  }

  @Override
  public final void refresh()
  {
    this.screen.reloadFeed(true);
  }
}
