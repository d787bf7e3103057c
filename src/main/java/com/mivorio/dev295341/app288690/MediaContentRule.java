/*
 * Reads the url, then the type, of an item's media content. If the type contains "image", it sets
 * only media_link and leaves thumb alone. Rss20Entries adds it only when extraRules is on.
 */
package com.mivorio.dev295341.app288690;

final class MediaContentRule extends com.b.a.a.a
{
  final Rss20Entries entries;
  private String mediaType = "";
  private String mediaUrl = "";

  MediaContentRule(Rss20Entries entries, com.b.a.a.c type, String path, String... attributeNames)
  {
    super(type, path, attributeNames);
    this.entries = entries;
  }

  @Override
  public final void a(int index, String value, Object target)
  {
    FeedEntry entry = (FeedEntry) target;
    switch (index)
    {
    case 0:
      // Stored for the type attribute, which arrives next at index 1.
      this.mediaUrl = value;
      break;
    case 1:
      this.mediaType = value;
      // only image content counts as a media link
      if ((this.mediaType != null) && (this.mediaType.indexOf("image") != -1))
        entry.setField("media_link", this.mediaUrl);
      break;
    default:
      break;
    }
  }
}
