/*
 * Refreshable that makes Rss42410 reload its feed, passing true, whenever refresh is called.
 */
package com.mivorio.dev295341.app288690;

final class FeedReloadCallback22
  implements Refreshable
{
  final Rss42410 screen;

  FeedReloadCallback22(Rss42410 screen)
  {
    this.screen = screen;
  }

  @Override
  public final void refresh()
  {
    this.screen.reloadFeed(true);
  }
}
