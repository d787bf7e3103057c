/*
 * Reads rel, type and then the link value of a link element. Once the value arrives it may set the
 * entry's link, and for an image enclosure also media_link and thumb, from that one value.
 */
package com.mivorio.dev295341.app288690;

final class LinkRule extends com.b.a.a.a
{
  final RuleHost host;
  private String link = "";
  private String rel = "";
  private String type = "";

  LinkRule(RuleHost host, com.b.a.a.c type, String path, String... attributeNames)
  {
    super(type, path, attributeNames);
    this.host = host;
  }

  @Override
  public final void a(int index, String value, Object target)
  {
    FeedEntry entry = (FeedEntry) target;
    switch (index)
    {
    case 0:
      this.rel = value;
      break;
    case 1:
      this.type = value;
      break;
    case 2:
      this.link = value;
      // A null type or rel counts as a match here, so rel alternate with no type sets link. The
      // image branch below needs both to be non-null.
      if (((this.type == null) || (this.type.equals("text/html"))) && ((this.rel == null) || (this.rel.equals("self")) || (this.rel.equals("alternate"))))
        entry.setField("link", value);
      if ((this.type != null) && (this.type.indexOf("image") != -1) && (this.rel != null) && (this.rel.equals("enclosure")))
      {
        entry.setField("media_link", value);
        entry.setField("thumb", value);
      }
      break;
    default:
      break;
    }
  }
}
