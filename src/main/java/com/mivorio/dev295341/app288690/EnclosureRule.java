package com.mivorio.dev295341.app288690;

/**
 * Reads type and url of an enclosure; length and other indexes fall to the default case and are
 * ignored.
 */
final class EnclosureRule extends com.b.a.a.a
{
  final BaseEntryRules rules;
  private String linkType = "";
  private String url = "";

  EnclosureRule(BaseEntryRules paramBaseEntryRules, com.b.a.a.c paramRuleType, String paramString, String... paramArrayOfString)
  {
    super(paramRuleType, paramString, paramArrayOfString);
    this.rules = paramBaseEntryRules;
  }

  @Override
  public final void a(int paramInt, String paramString, Object paramObject)
  {
    FeedEntry localFeedEntry = (FeedEntry)paramObject;
    // The type is stored at 0 and checked at 1, so a type left over from an earlier enclosure
    // applies if none arrives.
    switch (paramInt)
    {
    case 0:
      this.linkType = paramString;
      break;
    case 1:
      this.url = paramString;
      // an image enclosure is used as the thumbnail
      if ((this.linkType != null) && (this.linkType.indexOf("image") != -1))
        localFeedEntry.setField("thumb", this.url);
      break;
    default:
      break;
    }
  }
}
