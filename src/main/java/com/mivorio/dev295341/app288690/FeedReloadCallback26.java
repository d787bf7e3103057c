/*
 * Refreshable that makes Rss42414 reload its feed, passing true, whenever refresh is called.
 */
package com.mivorio.dev295341.app288690;

final class FeedReloadCallback26
  implements Refreshable
{
  final Rss42414 screen;

  FeedReloadCallback26(Rss42414 screen)
  {
    this.screen = screen;
  }

  @Override
  public final void refresh()
  {
    this.screen.reloadFeed(true);
  }
}
