/*
 * Reads an item enclosure's type, then its url. When the type contains "image", that url becomes
 * the entry's thumb. Otherwise nothing is written.
 */
package com.mivorio.dev295341.app288690;

final class EnclosureRule extends com.b.a.a.a
{
  final BaseEntryRules rules;
  private String linkType = "";
  private String url = "";

  EnclosureRule(BaseEntryRules rules, com.b.a.a.c type, String path, String... attributeNames)
  {
    super(type, path, attributeNames);
    this.rules = rules;
  }

  @Override
  public final void a(int index, String value, Object target)
  {
    FeedEntry entry = (FeedEntry) target;
    switch (index)
    {
    case 0:
      this.linkType = value;
      break;
    case 1:
      this.url = value;
      // an image enclosure is used as the thumbnail
      if ((this.linkType != null) && (this.linkType.indexOf("image") != -1))
        entry.setField("thumb", this.url);
      break;
    // Length, index 2, lands here and is ignored.
    default:
      break;
    }
  }
}
