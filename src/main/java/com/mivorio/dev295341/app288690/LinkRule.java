package com.mivorio.dev295341.app288690;

/**
 * Holds rel, type and link from one link element and decides whether the link becomes the entry
 * link, or the media link and thumbnail.
 */
final class LinkRule extends com.b.a.a.a
{
  final RuleHost host;
  private String link = "";
  private String rel = "";
  private String type = "";

  LinkRule(RuleHost paramRuleHost, com.b.a.a.c paramRuleType, String paramString, String... paramArrayOfString)
  {
    super(paramRuleType, paramString, paramArrayOfString);
    this.host = paramRuleHost;
  }

  @Override
  public final void a(int paramInt, String paramString, Object paramObject)
  {
    FeedEntry localFeedEntry = (FeedEntry)paramObject;
    // Values stay in the fields until overwritten, so the check at 2 uses whatever 0 and 1 stored
    // last.
    switch (paramInt)
    {
    case 0:
      this.rel = paramString;
      break;
    case 1:
      this.type = paramString;
      break;
    case 2:
      this.link = paramString;
      // Only null counts as a missing type or rel here; the empty initial strings fail both
      // checks.
      if (((this.type == null) || (this.type.equals("text/html"))) && ((this.rel == null) || (this.rel.equals("self")) || (this.rel.equals("alternate"))))
        localFeedEntry.setField("link", paramString);
      // The type matches if "image" appears anywhere, as in "image/png", but rel must be exactly
      // "enclosure".
      if ((this.type != null) && (this.type.indexOf("image") != -1) && (this.rel != null) && (this.rel.equals("enclosure")))
      {
        localFeedEntry.setField("media_link", paramString);
        localFeedEntry.setField("thumb", paramString);
      }
      break;
    default:
      break;
    }
  }
}
