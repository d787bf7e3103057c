/*
 * Writes each received value to thumb. addMediaRules binds it to the url of a media thumbnail
 * directly under the item.
 */
package com.mivorio.dev295341.app288690;

final class ThumbnailRule extends com.b.a.a.a
{
  final BaseEntryRules rules;

  ThumbnailRule(BaseEntryRules rules, com.b.a.a.c type, String path, String... attributeNames)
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
