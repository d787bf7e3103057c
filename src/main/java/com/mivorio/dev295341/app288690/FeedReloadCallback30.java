/*
 * Refreshable that makes Rss42418 reload its feed, passing true, whenever refresh is called.
 */
package com.mivorio.dev295341.app288690;

final class FeedReloadCallback30
  implements Refreshable
{
  final Rss42418 screen;

  FeedReloadCallback30(Rss42418 screen)
  {
    this.screen = screen;
  }

  @Override
  public final void refresh()
  {
    this.screen.reloadFeed(true);
  }
}
