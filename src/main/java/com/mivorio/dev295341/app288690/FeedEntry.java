/*
 * Collects one feed item's fields as a parser passes them to setField by name, and resolves
 * relative links against a base URL built from feed-level and item-level xml:base values. reset
 * clears the per-item fields but keeps the feed base, the channel image and the fetch time. The
 * fetch time also serves as pubDate until a date field arrives. extractThumbnail takes the first
 * img from the HTML when no thumbnail was given.
 */
package com.mivorio.dev295341.app288690;

import android.content.ContentResolver;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public final class FeedEntry {
	String title;
	String guid;
	String link;
	String mediaLink;
	boolean strictDates = false;

	String description;
	String content;
	String pubDate;
	String updatedDate;
	String thumbUrl;
	String encodedContent;
	String fetchedDate;

	boolean valid;
	boolean fullContent;
	ContentResolver resolver;

	long id;

	boolean dated;

	boolean thumbnailsEnabled;

	boolean upscaleThumbnails;

	private String baseUrl;

	private String feedBaseUrl;

	String channelImage;

	FeedEntry(ContentResolver resolver, long id, boolean fullContent, boolean strictDates) {
		this.fullContent = fullContent;
		this.resolver = resolver;
		this.id = id;
		this.strictDates = strictDates;
		this.fetchedDate = "";

		this.fetchedDate = DateFormatter.now();

		// Must come after the fetchedDate assignment, because reset copies fetchedDate into
		// pubDate.
		this.reset();
		this.feedBaseUrl = "";
		this.channelImage = "";
	}

	public final void reset() {
		title = "";
		guid = "";
		link = "";
		mediaLink = "";
		thumbUrl = "";
		description = "";
		content = "";
		pubDate = this.fetchedDate;
		updatedDate = "";
		encodedContent = "";
		this.baseUrl = "";
		valid = true;
		dated = false;
	}

	/**
	 * Names are matched with ==, so a branch is taken only when fieldName is the same String
	 * object as its literal. Names that match no branch are ignored.
	 */
	public final void setField(String fieldName, String value) {
		if (fieldName == "title") {
			this.title = value;
		} else if (fieldName == "guid") {
			this.guid = value;
		} else if (fieldName == "link") {
			if (value.startsWith("/")) {
				value = value.substring(1);
			}
			if (value != null) {
				if (!this.baseUrl.equals("") && value.indexOf("http://") == -1 && value.indexOf("https://") == -1) {
					this.link = this.baseUrl + "/" + value;
				} else {
					this.link = value;
				}
			}
			this.link = this.link.replaceAll("\0", "");
			this.link = this.link.trim();
		} else if (fieldName == "media_link") {
			if (value.startsWith("/")) {
				value = value.substring(1);
			}
			if (value != null) {
				if (!this.baseUrl.equals("") && value.indexOf("http://") == -1 && value.indexOf("https://") == -1) {
					this.mediaLink = this.baseUrl + "/" + value;
				} else {
					this.mediaLink = value;
				}
			}
			this.mediaLink = this.mediaLink.replaceAll("\0", "");
		} else if (fieldName == "description") {
			if (!description.equals("")) {
				description += " ";
			}
			description += value;
		} else if (fieldName == "content") {
			if (!content.equals("")) {
				content += " ";
			}
			content += value;
		} else if (fieldName == "pubdate") {
			this.dated = true;
			this.pubDate = DateFormatter.parse(value);
		} else if (fieldName == "updated") {
			this.dated = true;
			this.updatedDate = DateFormatter.parse(value);
		} else if (fieldName == "thumb") {
			this.thumbUrl = value;
		} else if (fieldName == "encoded") {
			this.encodedContent = value;
		} else if (fieldName == "xmlbase") {
			// One leading and one trailing slash are trimmed, then the value extends the item
			// base. With feed base F, xmlbase /news/ gives F/news, and a later xmlbase img gives
			// F/news/img.
			if (value.startsWith("/")) {
				value = value.substring(1);
			}
			if (value.endsWith("/")) {
				value = value.substring(0, value.length() - 1);
			}

			if (this.baseUrl.equals("")) {
				if (!this.feedBaseUrl.equals("")) {
					this.baseUrl = this.feedBaseUrl + "/" + value;
				} else {
					this.baseUrl = value;
				}
			} else {
				this.baseUrl += "/" + value;
			}
		} else if (fieldName == "feed_xmlbase") {
			// If the last path segment contains a dot, it is treated as a file name and cut off,
			// so B/feeds/rss.xml becomes B/feeds. One trailing slash is then removed.
			int index = value.lastIndexOf("/");

			if (index != -1 && value.indexOf(".", index) != -1) {
				value = value.substring(0, index);
			}

			this.feedBaseUrl = (value.endsWith("/") ? value.substring(0, value.length()-1) : value);
		} else if (fieldName == "channel_image") {
			this.channelImage = value;
		}
	}

	/**
	 * Acts only when thumbUrl is empty. It returns true only if the first img in content has a
	 * non-empty src, which then becomes thumbUrl.
	 */
	final boolean extractThumbnail(final String content) {
		boolean result = false;
		if (this.thumbUrl == null || this.thumbUrl.equals("")) {
			Document doc = Jsoup.parse(content);
			if(doc == null) {
				doc = Jsoup.parseBodyFragment(content);
			}

			if(doc != null) {
				Element firstImage = doc.select("img").first();
				if (firstImage != null) {
					this.thumbUrl = firstImage.attr("src");
				}
			}

			if (this.thumbUrl != null && !this.thumbUrl.equals("")) {
				result = true;
			}
		}
		return result;
	}
}
