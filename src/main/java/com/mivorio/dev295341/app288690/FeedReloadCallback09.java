/*
 * Refreshable that makes Rss42390 reload its feed, passing true, whenever refresh is called.
 */
package com.mivorio.dev295341.app288690;

final class FeedReloadCallback09
  implements Refreshable
{
  final Rss42390 screen;

  FeedReloadCallback09(Rss42390 screen)
  {
    this.screen = screen;
  }

  @Override
  public final void refresh()
  {
    this.screen.reloadFeed(true);
  }
}
