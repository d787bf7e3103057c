/*
 * Reads the url and then the type of an item's media content. When the type contains "image", it
 * makes that url the entry's media_link and also its thumb if no thumb is known yet.
 */
package com.mivorio.dev295341.app288690;

final class ContentImageRule extends com.b.a.a.a
{
  final BaseEntryRules rules;
  private String linkUrl = "";
  private String mediaType = "";

  ContentImageRule(BaseEntryRules rules, com.b.a.a.c type, String path, String... attributeNames)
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
      this.linkUrl = value;
      break;
    case 1:
      // Runs on the type attribute and uses the url stored at index 0. An image type always
      // updates media_link, even when the thumb is kept.
      this.mediaType = value;
      if ((this.mediaType != null) && (this.mediaType.indexOf("image") != -1))
      {
        // keep an already known thumbnail
        if ("".equals(entry.thumbUrl))
          entry.setField("thumb", this.linkUrl);
        entry.setField("media_link", this.linkUrl);
      }
      break;
    default:
      break;
    }
  }
}
