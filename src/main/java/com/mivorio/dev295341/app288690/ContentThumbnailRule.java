package com.mivorio.dev295341.app288690;

/**
 * Writes the URL of a thumbnail nested in content into thumb unconditionally.
 */
final class ContentThumbnailRule extends com.b.a.a.a
{
  final BaseEntryRules rules;

  ContentThumbnailRule(BaseEntryRules paramBaseEntryRules, com.b.a.a.c paramRuleType, String paramString, String... paramArrayOfString)
  {
    super(paramRuleType, paramString, paramArrayOfString);
    this.rules = paramBaseEntryRules;
  }

  @Override
  public final void a(int paramInt, String paramString, Object paramObject)
  {
    ((FeedEntry)paramObject).setField("thumb", paramString);
  }
}
