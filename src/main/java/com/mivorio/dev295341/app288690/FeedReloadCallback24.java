/*
 * Refreshable that makes Rss42412 reload its feed, passing true, whenever refresh is called.
 */
package com.mivorio.dev295341.app288690;

final class FeedReloadCallback24
  implements Refreshable
{
  final Rss42412 screen;

  FeedReloadCallback24(Rss42412 screen)
  {
    this.screen = screen;
  }

  @Override
  public final void refresh()
  {
    this.screen.reloadFeed(true);
  }
}
