/*
 * Refreshable that makes Rss42417 reload its feed, passing true, whenever refresh is called.
 */
package com.mivorio.dev295341.app288690;

final class FeedReloadCallback29
  implements Refreshable
{
  final Rss42417 screen;

  FeedReloadCallback29(Rss42417 screen)
  {
    this.screen = screen;
  }

  @Override
  public final void refresh()
  {
    this.screen.reloadFeed(true);
  }
}
