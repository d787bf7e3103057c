package com.mivorio.dev295341.app288690;

/**
 * Sets the media link from group content only when the format is exactly "5"; any other format
 * changes nothing.
 */
final class MediaFormatRule extends com.b.a.a.a
{
  final BaseEntryRules rules;
  private String format = "";
  private String mediaUrl = "";

  MediaFormatRule(BaseEntryRules paramBaseEntryRules, com.b.a.a.c paramRuleType, String paramString, String... paramArrayOfString)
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
    // The URL is stored at 0 and written at 1, so it must come before the format.
    case 0:
      this.mediaUrl = paramString;
      break;
    case 1:
      this.format = paramString;
      if ((this.format != null) && (this.format.equals("5")))
        localFeedEntry.setField("media_link", this.mediaUrl);
      break;
    default:
      break;
    }
  }
}
