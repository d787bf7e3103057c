/*
 * Base for per-format rule sets. A subclass supplies the item path and the field paths. The
 * methods here append attribute rules and string-field rules to a caller's list, each built from
 * that item path or from the media group path derived from it.
 */
package com.mivorio.dev295341.app288690;

import java.util.ArrayList;
import java.util.Map;

abstract class BaseEntryRules
{
  /**
   * Maps field names to element paths. Rss20Entries also adds an ITEM key that holds the item path
   * itself.
   */
  public abstract Map<String, String> getFieldPaths();

  /**
   * Adds nothing by default. Rss20Entries overrides it with its channel image and optional media
   * content rules.
   */
  public void addRules(ArrayList<com.b.a.a.b<FeedEntry>> rules)
  {
  }

  /**
   * groupThumbnails adds the group thumbnail rule and imageContent the image content rule. Several
   * rules here write "thumb", so the value that remains is whichever is set last.
   */
  public void addMediaRules(ArrayList<com.b.a.a.b<FeedEntry>> rules, boolean groupThumbnails, boolean imageContent)
  {
    rules.add(new ThumbnailRule(this, com.b.a.a.c.ATTRIBUTE, getItemPath() + "/[http://search.yahoo.com/mrss/]thumbnail", new String[] { "url" }));
    // Same thumbnail element, but with the namespace written without the trailing slash, so either
    // spelling yields a thumb.
    rules.add(new ThumbnailAltRule(this, com.b.a.a.c.ATTRIBUTE, getItemPath() + "/[http://search.yahoo.com/mrss]thumbnail", new String[] { "url" }));
    rules.add(new ContentThumbnailRule(this, com.b.a.a.c.ATTRIBUTE, getItemPath() + "/[http://search.yahoo.com/mrss/]content/[http://search.yahoo.com/mrss/]thumbnail", new String[] { "url" }));
    // The length attribute is passed, but EnclosureRule ignores index 2.
    rules.add(new EnclosureRule(this, com.b.a.a.c.ATTRIBUTE, getItemPath() + "/enclosure", new String[] { "type", "url", "length" }));
    if (imageContent)
      rules.add(new ContentImageRule(this, com.b.a.a.c.ATTRIBUTE, getItemPath() + "/[http://search.yahoo.com/mrss/]content", new String[] { "url", "type" }));
    rules.add(new AtomLinkRule(this, com.b.a.a.c.ATTRIBUTE, getItemPath() + "/[http://www.w3.org/2005/Atom]link", new String[] { "type", "rel", "href" }));
    EntryFieldsBuilder.addStringField(rules, "thumb", getItemPath() + "/image/url");
    EntryFieldsBuilder.addStringField(rules, "thumb", getItemPath() + "/image");
    if (groupThumbnails)
      rules.add(new GroupThumbnailRule(this, com.b.a.a.c.ATTRIBUTE, getGroupPath() + "/[http://search.yahoo.com/mrss/]thumbnail", new String[] { "url" }));
  }

  public abstract String getItemPath();

  public void addGroupRules(ArrayList<com.b.a.a.b<FeedEntry>> rules)
  {
    // Targets the same group thumbnail path as GroupThumbnailRule in addMediaRules. Calling both
    // with groupThumbnails true registers two thumb writers for one element.
    rules.add(new ItemGroupThumbnailRule(this, com.b.a.a.c.ATTRIBUTE, getGroupPath() + "/[http://search.yahoo.com/mrss/]thumbnail", new String[] { "url" }));
    rules.add(new MediaFormatRule(this, com.b.a.a.c.ATTRIBUTE, getGroupPath() + "/[http://search.yahoo.com/mrss/]content", new String[] { "url", "[http://gdata.youtube.com/schemas/2007]format" }));
    EntryFieldsBuilder.addStringField(rules, "updated", getGroupPath() + "/[http://gdata.youtube.com/schemas/2007]uploaded");
    EntryFieldsBuilder.addStringField(rules, "description", getGroupPath() + "/[http://search.yahoo.com/mrss/]description");
  }

  public String getGroupPath()
  {
    return getItemPath() + "/[http://search.yahoo.com/mrss/]group";
  }
}
