/*
 * Holds two content URIs that share one provider authority.
 */
package com.mivorio.dev295341.app288690;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Content URIs for entries table.
 */
public final class EntriesColumns implements BaseColumns {
	/**
	 * ThumbnailEntryHandler inserts new entries here, and EntryCursorAdapter appends an entry ID
	 * to this URI to key its thumbnail cache.
	 */
	public static final Uri ENTRIES_URI = Uri.parse("content://com.mivorio.dev295341.app288690.provider.RSSFeed/entries");

    public static final Uri ENTRIES_LIST_URI = Uri.parse("content://com.mivorio.dev295341.app288690.provider.RSSFeed/entrieslist");
}
