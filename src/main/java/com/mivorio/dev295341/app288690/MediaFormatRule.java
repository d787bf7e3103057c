/*
 * Reads the url, then the format attribute, of a media group content element. It copies the url to
 * media_link only when the format is exactly the string "5".
 */
package com.mivorio.dev295341.app288690;

final class MediaFormatRule extends com.b.a.a.a
{
  final BaseEntryRules rules;
  private String format = "";
  private String mediaUrl = "";

  MediaFormatRule(BaseEntryRules rules, com.b.a.a.c type, String path, String... attributeNames)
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
      this.mediaUrl = value;
      break;
    case 1:
      this.format = value;
      // A null or any other format leaves media_link as it was.
      if ((this.format != null) && (this.format.equals("5")))
        entry.setField("media_link", this.mediaUrl);
      break;
    default:
      break;
    }
  }
}
