package com.mivorio.dev295341.app288690;

/**
 * For image content, always sets the media link but fills thumb only while it is empty.
 */
final class ContentImageRule extends com.b.a.a.a
{
  final BaseEntryRules rules;
  private String linkUrl = "";
  private String mediaType = "";

  ContentImageRule(BaseEntryRules paramBaseEntryRules, com.b.a.a.c paramRuleType, String paramString, String... paramArrayOfString)
  {
    super(paramRuleType, paramString, paramArrayOfString);
    this.rules = paramBaseEntryRules;
  }

  @Override
  public final void a(int paramInt, String paramString, Object paramObject)
  {
    FeedEntry localFeedEntry = (FeedEntry)paramObject;
    switch (paramInt)
    {
    case 0:
      this.linkUrl = paramString;
      break;
    case 1:
      this.mediaType = paramString;
      // The type matches on a substring, so "image/jpeg" counts.
      if ((this.mediaType != null) && (this.mediaType.indexOf("image") != -1))
      {
        // keep an already known thumbnail
        if ("".equals(localFeedEntry.thumbUrl))
          localFeedEntry.setField("thumb", this.linkUrl);
        localFeedEntry.setField("media_link", this.linkUrl);
      }
      break;
    default:
      break;
    }
  }
}
