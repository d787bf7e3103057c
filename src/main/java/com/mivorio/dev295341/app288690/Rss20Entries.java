/*
 * RSS 2.0 rule set. It gives field paths under /rss/channel/item and adds a channel image rule. It
 * also adds an image media content rule when built with extraRules true.
 */
package com.mivorio.dev295341.app288690;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class Rss20Entries extends BaseEntryRules
{
  private boolean extraRules = false;

  public Rss20Entries(boolean extraRules)
  {
    this.extraRules = extraRules;
  }

  @Override
  public final Map<String, String> getFieldPaths()
  {
    // A new map is built on every call. ITEM repeats the value getItemPath returns.
    HashMap<String, String> paths = new HashMap<String, String>();
    paths.put("title", "/rss/channel/item/title");
    paths.put("link", "/rss/channel/item/link");
    paths.put("guid", "/rss/channel/item/guid");
    paths.put("description", "/rss/channel/item/description");
    paths.put("pubdate", "/rss/channel/item/pubDate");
    paths.put("encoded", "/rss/channel/item/[http://purl.org/rss/1.0/modules/content/]encoded");
    paths.put("ITEM", "/rss/channel/item");
    return paths;
  }

  @Override
  public final String getItemPath()
  {
    return "/rss/channel/item";
  }

  @Override
  public final void addRules(ArrayList<com.b.a.a.b<FeedEntry>> rules)
  {
    // Reads the channel image url into channel_image.
    EntryFieldsBuilder.addStringField(rules, "channel_image", "/rss/channel/image/url");
    // The url and type order here matches MediaContentRule's indexes 0 and 1.
    if (this.extraRules)
      rules.add(new MediaContentRule(this, com.b.a.a.c.ATTRIBUTE, "/rss/channel/item/[http://search.yahoo.com/mrss/]content", new String[] { "url", "type" }));
  }
}
