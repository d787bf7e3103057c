/*
 * Does the same thumb copy as GroupThumbnailRule, but addGroupRules registers it on the group
 * thumbnail's url.
 */
package com.mivorio.dev295341.app288690;

final class ItemGroupThumbnailRule extends com.b.a.a.a
{
  final BaseEntryRules rules;

  ItemGroupThumbnailRule(BaseEntryRules rules, com.b.a.a.c type, String path, String... attributeNames)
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
