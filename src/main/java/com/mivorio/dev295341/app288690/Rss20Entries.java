package com.mivorio.dev295341.app288690;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Rule set for RSS 2.0 items, all found under /rss/channel/item.
 */
public final class Rss20Entries extends BaseEntryRules
{
  /**
   * When true, addRules also reads url and type from Media RSS content elements on each item.
   */
  private boolean extraRules = false;

  public Rss20Entries(boolean paramBoolean)
  {
    this.extraRules = paramBoolean;
  }

  @Override
  public final Map<String, String> getFieldPaths()
  {
    HashMap<String, String> localHashMap = new HashMap<String, String>();
    localHashMap.put("title", "/rss/channel/item/title");
    localHashMap.put("link", "/rss/channel/item/link");
    localHashMap.put("guid", "/rss/channel/item/guid");
    localHashMap.put("description", "/rss/channel/item/description");
    localHashMap.put("pubdate", "/rss/channel/item/pubDate");
    localHashMap.put("encoded", "/rss/channel/item/[http://purl.org/rss/1.0/modules/content/]encoded");
    // "ITEM" maps to the item element itself, the same path getItemPath returns.
    localHashMap.put("ITEM", "/rss/channel/item");
    return localHashMap;
  }

  @Override
  public final String getItemPath()
  {
    return "/rss/channel/item";
  }

  @Override
  public final void addRules(ArrayList<com.b.a.a.b<FeedEntry>> paramArrayList)
  {
    // The channel image belongs to the channel, not an item, so it is added whether or not
    // extraRules is set.
    EntryFieldsBuilder.addStringField(paramArrayList, "channel_image", "/rss/channel/image/url");
    if (this.extraRules)
      paramArrayList.add(new MediaContentRule(this, com.b.a.a.c.ATTRIBUTE, "/rss/channel/item/[http://search.yahoo.com/mrss/]content", new String[] { "url", "type" }));
  }
}
