package com.mivorio.dev295341.app288690;

/**
 * Sets the media link from a Media RSS content element whose type names an image.
 */
final class MediaContentRule extends com.b.a.a.a
{
  final Rss20Entries entries;
  private String mediaType = "";
  private String mediaUrl = "";

  MediaContentRule(Rss20Entries paramRss20Entries, com.b.a.a.c paramRuleType, String paramString, String... paramArrayOfString)
  {
    super(paramRuleType, paramString, paramArrayOfString);
    this.entries = paramRss20Entries;
  }

  @Override
  public final void a(int paramInt, String paramString, Object paramObject)
  {
    FeedEntry localFeedEntry = (FeedEntry)paramObject;
    // The URL is stored at 0 and used at 1, so it must arrive before the type or the last stored
    // URL is written.
    switch (paramInt)
    {
    case 0:
      this.mediaUrl = paramString;
      break;
    case 1:
      this.mediaType = paramString;
      // only image content counts as a media link
      if ((this.mediaType != null) && (this.mediaType.indexOf("image") != -1))
        localFeedEntry.setField("media_link", this.mediaUrl);
      break;
    default:
      break;
    }
  }
}
