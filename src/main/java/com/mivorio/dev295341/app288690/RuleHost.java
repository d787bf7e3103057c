/*
 * Maps Atom entry fields to element paths whose steps carry the Atom namespace in brackets.
 * getFieldPaths builds each path as the entry path plus one child, so title becomes
 * /[ATOM]feed/[ATOM]entry/[ATOM]title, and ITEM is the entry itself. addRules adds the attribute
 * rules: the feed's and each entry's xml:base, and the entry links' rel, type and href.
 */
package com.mivorio.dev295341.app288690;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Rule set for Atom entries, all found under /feed/entry: links through LinkRule, and the xml:base of
 * the feed and of each entry for relative links.
 */
public final class RuleHost extends BaseEntryRules {
	private static final String ATOM = "[http://www.w3.org/2005/Atom]";
	private static final String XML_BASE = "[http://www.w3.org/XML/1998/namespace]base";

	@Override
	public final Map<String, String> getFieldPaths() {
		String item = getItemPath();
		HashMap<String, String> paths = new HashMap<String, String>();
		paths.put("title", item + "/" + ATOM + "title");
		// guid is filled from Atom's id element; pubdate comes from published, while updated keeps
		// its own key.
		paths.put("guid", item + "/" + ATOM + "id");
		paths.put("description", item + "/" + ATOM + "summary");
		paths.put("content", item + "/" + ATOM + "content");
		paths.put("pubdate", item + "/" + ATOM + "published");
		paths.put("updated", item + "/" + ATOM + "updated");
		paths.put("ITEM", item);
		return paths;
	}

	@Override
	public final String getItemPath() {
		return "/" + ATOM + "feed/" + ATOM + "entry";
	}

	@Override
	public final void addRules(ArrayList<com.b.a.a.b<FeedEntry>> rules) {
		rules.add(new FeedXmlBaseHandler(this, com.b.a.a.c.ATTRIBUTE, "/" + ATOM + "feed", XML_BASE));
		rules.add(new XmlBaseHandler(this, com.b.a.a.c.ATTRIBUTE, getItemPath(), XML_BASE));
		rules.add(new LinkRule(this, com.b.a.a.c.ATTRIBUTE, getItemPath() + "/" + ATOM + "link", "rel", "type", "href"));
	}
}
