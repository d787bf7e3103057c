/*
 * Holds the content URI for the channels table and inherits the _ID and _COUNT column names from
 * BaseColumns.
 */
package com.mivorio.dev295341.app288690;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Content URI for channels table.
 */
public final class ChannelsColumns implements BaseColumns {
	public static final Uri CHANNELS_URI = Uri.parse("content://com.mivorio.dev295341.app288690.provider.RSSFeed/channels");
}
