/*
 * Writes each received value to thumb. addMediaRules binds it to the url of a thumbnail nested
 * inside a media content element.
 */
package com.mivorio.dev295341.app288690;

final class ContentThumbnailRule extends com.b.a.a.a
{
  final BaseEntryRules rules;

  ContentThumbnailRule(BaseEntryRules rules, com.b.a.a.c type, String path, String... attributeNames)
  {
    super(type, path, attributeNames);
    this.rules = rules;
  }

  @Override
  public final void a(int index, String value, Object target)
  {
    ((FeedEntry) target).setField("thumb", value);
  }
}
