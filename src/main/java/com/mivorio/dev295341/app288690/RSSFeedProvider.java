/*
 * Stores feed channels and entries in SQLite behind a UriMatcher. query serves both tables, insert
 * adds channels and deduplicated entries, update changes one channel, and delete is refused. Right
 * after insert, each entry row gets a _data path to its own thumbnail file, which openFile hands
 * to openFileHelper. Returned cursors listen on their URI, and insert and update notify it. The
 * database opens on first use, not in onCreate.
 */
package com.mivorio.dev295341.app288690;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Content provider over FeedDatabaseHelper: channels (one per feed URL), entries (each with its own
 * thumbnail file, served by openFile) and entrieslist/#, a channel's entries newest first.
 */
public final class RSSFeedProvider extends ContentProvider {
	static final String AUTHORITY = "com.mivorio.dev295341.app288690.provider.RSSFeed";

	private static final int CHANNELS = 1;
	private static final int CHANNEL_ID = 2;
	private static final int ENTRIES = 3;
	private static final int ENTRY_ID = 4;
	private static final int ENTRIES_LIST = 5;

	private static final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);

	static {
		// # matches a numeric segment, so entries/42 gives ENTRY_ID and idArg yields "42".
		// channels/# is handled by update only; query and insert throw on it.
		matcher.addURI(AUTHORITY, "channels", CHANNELS);
		matcher.addURI(AUTHORITY, "channels/#", CHANNEL_ID);
		matcher.addURI(AUTHORITY, "entries", ENTRIES);
		matcher.addURI(AUTHORITY, "entries/#", ENTRY_ID);
		matcher.addURI(AUTHORITY, "entrieslist/#", ENTRIES_LIST);
	}

	/**
	 * The columns of a channel's entry list: those EntryCursorAdapter and RssPagerAdapter read.
	 */
	static final String[] LIST_COLUMNS = { "_id", "title", "summary", "description", "content", "link",
		"pubdate", "thumb", "media_link" };

	private FeedDatabaseHelper helper;

	/**
	 * The id of the channel whose link is the given feed URL; the channel is added when there is none.
	 */
	static long channelId(ContentResolver resolver, String feedUrl) {
		Cursor c = resolver.query(ChannelsColumns.CHANNELS_URI, new String[] { "_id" }, "link=?",
				new String[] { feedUrl }, null);
		try {
			if (c != null && c.moveToFirst()) {
				return c.getLong(0);
			}
		} finally {
			if (c != null) {
				c.close();
			}
		}
		// No row has this link, so a new channel is inserted with the URL as its title too. Its id
		// is read back from the URI that insert returns: channels/5 gives 5.
		ContentValues values = new ContentValues();
		values.put("title", feedUrl);
		values.put("link", feedUrl);
		return ContentUris.parseId(resolver.insert(ChannelsColumns.CHANNELS_URI, values));
	}

	static Uri entriesListUri(long channelId) {
		return ContentUris.withAppendedId(EntriesColumns.ENTRIES_LIST_URI, channelId);
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	/**
	 * Synchronized so that concurrent callers create only one helper; getWritableDatabase is
	 * called on every use.
	 */
	private synchronized SQLiteDatabase db() {
		if (helper == null) {
			helper = new FeedDatabaseHelper(getContext());
		}
		return helper.getWritableDatabase();
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		Cursor c;
		switch (matcher.match(uri)) {
		case CHANNELS:
			c = db().query("rssfeed_channel", projection, selection, selectionArgs, null, null, sortOrder);
			break;
		case ENTRIES:
			c = db().query("rssfeed_entry", projection, selection, selectionArgs, null, null, sortOrder);
			break;
		case ENTRY_ID:
			c = db().query("rssfeed_entry", projection, "_id=?", idArg(uri), null, null, null);
			break;
		case ENTRIES_LIST:
			// The caller's projection, selection and sort are ignored. A list always has
			// LIST_COLUMNS and the entries of the channel in the URI, newest pubdate first, with
			// the higher _id first on equal dates.
			c = db().query("rssfeed_entry", LIST_COLUMNS, "channel_id=?", idArg(uri), null, null,
					"pubdate DESC, _id DESC");
			break;
		default:
			throw new IllegalArgumentException("Unknown URI " + uri);
		}
		// Lets a notifyChange on this URI, as insert and update send, reach the observers of the
		// returned cursor.
		c.setNotificationUri(getContext().getContentResolver(), uri);
		return c;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		SQLiteDatabase db = db();
		Uri result;
		switch (matcher.match(uri)) {
		case CHANNELS:
			result = ContentUris.withAppendedId(ChannelsColumns.CHANNELS_URI, db.insertOrThrow("rssfeed_channel", null, values));
			break;
		case ENTRIES:
			// Copied so the caller's values keep has_date; the key is dropped before the lookup
			// and the insert, so it never reaches the table.
			values = new ContentValues(values);
			values.remove("has_date");
			long existing = findEntry(db, values);
			// A duplicate returns null and sends no notification.
			if (existing != -1) {
				return null;
			}
			long id = db.insertOrThrow("rssfeed_entry", null, values);
			ContentValues data = new ContentValues();
			// The id is only known after the insert, so the thumbnail path is set by a second
			// update. For example, id 42 gives thumbnails/42.jpg under the app's files directory.
			data.put("_data", new File(thumbnailDir(), id + ".jpg").getPath());
			db.update("rssfeed_entry", data, "_id=?", new String[] { Long.toString(id) });
			result = ContentUris.withAppendedId(EntriesColumns.ENTRIES_URI, id);
			break;
		default:
			throw new IllegalArgumentException("Unknown URI " + uri);
		}
		getContext().getContentResolver().notifyChange(uri, null);
		// entrieslist/# is not under entries, so list cursors need their own notification for the
		// entry's channel.
		if (values.containsKey("channel_id")) {
			getContext().getContentResolver().notifyChange(entriesListUri(values.getAsLong("channel_id")), null);
		}
		return result;
	}

	/**
	 * The id of an entry of the same channel with the same guid, or with the same link where the guid
	 * is empty; -1 when there is none.
	 */
	private static long findEntry(SQLiteDatabase db, ContentValues values) {
		// Example: guid "abc" gives the selection channel_id=? AND guid=? with the args [channel
		// id, "abc"]. A null or empty guid falls back to matching the link.
		String guid = values.getAsString("guid");
		boolean byGuid = guid != null && !guid.equals("");
		Cursor c = db.query("rssfeed_entry", new String[] { "_id" },
				"channel_id=? AND " + (byGuid ? "guid=?" : "link=?"),
				new String[] { values.getAsString("channel_id"), byGuid ? guid : values.getAsString("link") },
				null, null, null);
		try {
			return c.moveToFirst() ? c.getLong(0) : -1;
		} finally {
			c.close();
		}
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		int count;
		switch (matcher.match(uri)) {
		case CHANNEL_ID:
			// Updates exactly one channel by its id; selection and selectionArgs are ignored.
			count = db().update("rssfeed_channel", values, "_id=?", idArg(uri));
			break;
		default:
			throw new IllegalArgumentException("Unknown URI " + uri);
		}
		getContext().getContentResolver().notifyChange(uri, null);
		return count;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException("Entries are trimmed by FeedDatabaseHelper");
	}

	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		if (matcher.match(uri) != ENTRY_ID) {
			throw new FileNotFoundException(uri.toString());
		}
		// The directory is created first so that a write-mode open can create the file.
		// openFileHelper finds the path by calling query on this entries/# URI and reading its
		// _data column.
		thumbnailDir().mkdirs();
		return openFileHelper(uri, mode);
	}

	private File thumbnailDir() {
		return new File(getContext().getFilesDir(), "thumbnails");
	}

	private static String[] idArg(Uri uri) {
		return new String[] { uri.getLastPathSegment() };
	}
}
