package com.mivorio.dev295341.app288690;

import java.util.ArrayList;
import java.util.Map;

/**
 * Builds the parse rules for feed entry fields.
 */
public final class EntryFieldsBuilder {
    /**
     * Create simple field rule for text entry content.
     *
     * @param rules     rules list
     * @param fieldId   field name
     * @param path      XML path for field.
     */
    public static void addStringField(ArrayList<com.b.a.a.b<FeedEntry>> rules, String fieldId, String path) {
        // Every text field uses the same rule shape; only the field name and XML path differ.
        rules.add(new StringFieldHandler(com.b.a.a.c.CHARACTER, path, new String[]{}, fieldId));
    }

    /**
     * Add fields to entry rules list. Field paths are taken from the constraints parameter.
     *
     * @param rules     rules list
     * @param constraints   constraint collection
     * @param supportImages flag set to add media rules when group rules are not added
     * @param supportMediaList flag set to add group rules instead of media rules
     * @param defaultGuid flag passed on to the media rules
     */
    public final void addEntryFields(ArrayList<com.b.a.a.b<FeedEntry>> rules, BaseEntryRules constraints, boolean supportImages, boolean supportMediaList, boolean defaultGuid) {
        // Keys without a path are skipped, so a feed definition gets rules only for the fields it
        // maps.
        Map<String, String> entryRules = constraints.getFieldPaths();

        String path;

        if ((path = entryRules.get("title")) != null) {
            addStringField(rules, "title", path);
        }
        if ((path = entryRules.get("guid")) != null) {
            addStringField(rules, "guid", path);
        }
        if ((path = entryRules.get("link")) != null) {
            addStringField(rules, "link", path);
        }
        if ((path = entryRules.get("description")) != null) {
            addStringField(rules, "description", path);
        }
        if ((path = entryRules.get("content")) != null) {
            addStringField(rules, "content", path);
        }
        if ((path = entryRules.get("pubdate")) != null) {
            addStringField(rules, "pubdate", path);
        }
        if ((path = entryRules.get("updated")) != null) {
            addStringField(rules, "updated", path);
        }
        if ((path = entryRules.get("encoded")) != null) {
            addStringField(rules, "encoded", path);
        }
        // "ITEM" is the one uppercase key. Its handler inserts the completed entry rather than
        // setting a field.
        if ((path = entryRules.get("ITEM")) != null) {
            // rule for the entry element itself, stores the completed entry
            rules.add(new ThumbnailEntryHandler(this, com.b.a.a.c.TAG, path));
        }

        // implement rules specified by feed definition
        constraints.addRules(rules);

        // Group rules take precedence over media rules. In the media branch supportMediaList is
        // false, so addMediaRules always receives true.
        if (supportMediaList) {
             constraints.addGroupRules(rules);
        } else if (supportImages) {
            constraints.addMediaRules(rules, !supportMediaList, defaultGuid);
        }
    }
}
