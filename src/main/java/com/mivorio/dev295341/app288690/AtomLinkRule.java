package com.mivorio.dev295341.app288690;

/**
 * Atom link elements in an item: image enclosures set media link and thumbnail, html self or
 * alternate links set the entry link.
 */
final class AtomLinkRule extends com.b.a.a.a
{
  final BaseEntryRules rules;
  private String href = "";
  private String rel = "";
  private String type = "";

  AtomLinkRule(BaseEntryRules paramBaseEntryRules, com.b.a.a.c paramRuleType, String paramString, String... paramArrayOfString)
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
      this.type = paramString;
      break;
    case 1:
      this.rel = paramString;
      break;
    case 2:
      this.href = paramString;
      // An image type never equals "text/html", so such an href never also becomes the entry link.
      if ((this.type != null) && (this.type.indexOf("image") != -1) && (this.rel != null) && (this.rel.equals("enclosure")))
      {
        localFeedEntry.setField("media_link", this.href);
        localFeedEntry.setField("thumb", this.href);
      }
      // only html links to the entry itself are used as the entry link
      if ((this.type != null) && (!this.type.equals("text/html")))
        break;
      // A null rel passes, but the empty initial rel fails and leaves the link unset.
      if ((this.rel != null) && (!this.rel.equals("self")) && (!this.rel.equals("alternate")))
        break;
      localFeedEntry.setField("link", paramString);
      break;
    default:
      break;
    }
  }
}
