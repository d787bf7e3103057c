/*
 * Handles the type, rel and href attributes of an Atom link inside an item. It keeps type and rel
 * in fields so that, once href arrives, it can set media_link and thumb for an image enclosure,
 * and link for an html self or alternate link.
 */
package com.mivorio.dev295341.app288690;

final class AtomLinkRule extends com.b.a.a.a
{
  final BaseEntryRules rules;
  private String href = "";
  private String rel = "";
  private String type = "";

  AtomLinkRule(BaseEntryRules rules, com.b.a.a.c type, String path, String... attributeNames)
  {
    super(type, path, attributeNames);
    this.rules = rules;
  }

  @Override
  public final void a(int index, String value, Object target)
  {
    FeedEntry entry = (FeedEntry) target;
    // Indexes follow the order BaseEntryRules passes: 0 type, 1 rel, 2 href.
    switch (index)
    {
    case 0:
      this.type = value;
      break;
    case 1:
      this.rel = value;
      break;
    case 2:
      this.href = value;
      // For example, type image/png with rel enclosure writes href to both media_link and thumb.
      // The type check below then breaks before link is set.
      if ((this.type != null) && (this.type.indexOf("image") != -1) && (this.rel != null) && (this.rel.equals("enclosure")))
      {
        entry.setField("media_link", this.href);
        entry.setField("thumb", this.href);
      }
      // only html links to the entry itself are used as the entry link
      if ((this.type != null) && (!this.type.equals("text/html")))
        break;
      if ((this.rel != null) && (!this.rel.equals("self")) && (!this.rel.equals("alternate")))
        break;
      entry.setField("link", value);
      break;
    default:
      break;
    }
  }
}
