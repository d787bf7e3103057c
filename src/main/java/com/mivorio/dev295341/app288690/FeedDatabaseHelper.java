package com.mivorio.dev295341.app288690;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.os.Environment;

import java.io.File;

/**
 * Open helper for the local feed database. Handles creation and upgrade of the
 * <i>rssfeed_channel</i> and <i>rssfeed_entry</i> tables.
 **/
final class FeedDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Constructing the helper opens the writable database at once. This runs onCreate or
     * onUpgrade, then trims entries before any caller uses it.
     */
    FeedDatabaseHelper(Context context) {
        // Version 4. Raising it sends existing databases through onUpgrade, which must then handle
        // the new number.
        super(context, "rssfeed.db", null, 4);

        // trim to limit database size per channel
        trimOldEntries();
    }

    /**
     * Deletes the files, not subdirectories, in the app's cache folder on external storage. Called
     * only when the tables are rebuilt.
     */
    private static void clearCache() {
        // clean cache directory
        File cacheDirectory = new File(Environment.getExternalStorageDirectory() + "/Android/data/com.mivorio.dev295341.app288690/cache");
        if (cacheDirectory.isDirectory()) {
            String[] children = cacheDirectory.list();
            for (int i = 0; i < children.length; i++) {
                new File(cacheDirectory, children[i]).delete();
            }
        }
    }

    /*
     * For each channel with more than 200 entries, keep the 100 most recent entries and delete all others.
     */
    private void trimOldEntries() {
        // A channel is trimmed only once it holds more than 200 entries, and then back to its 100
        // newest. Example: 201 entries leaves 100, while 200 entries leaves all 200.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = null;
        Cursor toBeDeleted = null;

        // get all channels
        c = db.rawQuery("SELECT * FROM rssfeed_channel", null);

        if (c != null && c.moveToFirst()){
            do {
                // Column 0 is _id, the first column in the rssfeed_channel definition.
                final long channelId = c.getLong(0);

                // first check if table contains more than 200 entries, if so, delete all but the most recent 100
                SQLiteStatement numberQuery = db.compileStatement(
                    "SELECT COUNT(*) FROM rssfeed_entry WHERE channel_id=" + channelId
                    );

                // run query and delete entries if number exceeds limit
                final long numberEntries = numberQuery.simpleQueryForLong();
                numberQuery.close();

                // In SQLite, LIMIT -1 OFFSET 100 selects every row after the first 100. pubdate is
                // TEXT, so "newest" follows the string order of the stored dates.
                if (numberEntries > 200) {
                    // locate entries to be deleted
                    toBeDeleted = db.rawQuery(
                        "SELECT * FROM rssfeed_entry" +
                        " WHERE _id in( SELECT _id FROM rssfeed_entry WHERE channel_id="
                            + channelId + " ORDER BY pubdate DESC LIMIT -1 OFFSET 100)",
                        null
                    );

                    // delete all media files associated with deleted entries
                    if (toBeDeleted.moveToFirst()) {
                        do {
                            // Files named in _data are removed before the rows, because the paths
                            // are lost once the rows are deleted.
                            final int pathCol = toBeDeleted.getColumnIndex("_data");
                            if (pathCol != -1 && !toBeDeleted.isNull(pathCol)) {
                                final String imagePath = toBeDeleted.getString(pathCol);

                                final File imageFile = new File(imagePath);
                                if (imageFile.exists()) {
                                    imageFile.delete();
                                }
                            }
                        } while (toBeDeleted.moveToNext());
                    }
                    toBeDeleted.close();

                    // delete everything beyond the allowed offset
                    db.execSQL("DELETE FROM rssfeed_entry" +
                            " WHERE _id in( SELECT _id FROM rssfeed_entry WHERE channel_id="
                            + channelId + " ORDER BY pubdate DESC LIMIT -1 OFFSET 100)");
                }
            }
            while(c.moveToNext());
        }

        // close cursors
        if (c != null) {
            c.close();
        }
        if (toBeDeleted != null) {
            toBeDeleted.close();
        }
    }

    /*
     * Creates the channel and entry tables.
     **/
    @Override
    public final void onCreate(SQLiteDatabase db) {
        // Title and link are UNIQUE, so inserting a channel with an existing title or link fails
        // with a constraint error.
        db.execSQL("CREATE TABLE rssfeed_channel (" +
                   "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                   "title TEXT UNIQUE," +
                   "link TEXT UNIQUE," +
                   "last_update TEXT);");

        // _data holds a file path, and trimOldEntries deletes that file together with the row.
        db.execSQL("CREATE TABLE rssfeed_entry (" +
                   "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                   "channel_id INTEGER," +
                   "title TEXT," +
                   "description TEXT," +
                   "summary TEXT," +
                   "content TEXT," +
                   "link TEXT," +
                   "pubdate TEXT," +
                   "updated TEXT," +
                   "author TEXT," +
                   "thumb TEXT," +
                   "has_been_read boolean," +
                   "media_link TEXT," +
                   "guid TEXT," +
                   "last_update TEXT," +
                   "_data TEXT" +
               ");");
    }

    /*
     * Called if database exists but requested version number is larger.
     * Versions 1 to 3 are upgraded by adding the missing columns.
     **/
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // only valid upgrade is 4
        assert newVersion == 4;

        // add missing columns for known versions; otherwise drop & create
        if (newVersion == 4 && oldVersion > 0 && oldVersion <= 4) {
            // Cases fall through on purpose. Version 1 gets media_link, guid and last_update,
            // version 2 gets the last two, and version 3 gets only last_update.
            switch (oldVersion) {
                default:
                    return;

                case 1:
                    try {
                        // A failed ALTER, for example when the column already exists, is ignored
                        // so the remaining columns are still added.
                        db.execSQL("ALTER TABLE rssfeed_entry ADD COLUMN media_link TEXT");
                    } catch(SQLException e) {
                        // do nothing
                    }

                    // fall through

                case 2:
                    try {
                        db.execSQL("ALTER TABLE rssfeed_entry ADD COLUMN guid TEXT");
                    } catch(SQLException e) {
                        // do nothing
                    }

                    // fall through

                case 3:
                    try {
                        db.execSQL("ALTER TABLE rssfeed_entry ADD COLUMN last_update TEXT");
                    } catch(SQLException e) {
                        // do nothing
                    }

                    // fall through

                case 4:
                    // already up to date
                    break;
            }
        }
        else {
            // drop any existing table and recreate for unknown versions
            db.execSQL("DROP TABLE IF EXISTS rssfeed_channel");
            // Any version outside 1 to 4 loses all channels and entries. Cached images are removed
            // too, so no orphaned files remain.
            db.execSQL("DROP TABLE IF EXISTS rssfeed_entry");

            // clear image cache (for otherwise orphaned download files)
            clearCache();

            // create db from scratch
            onCreate(db);
        }
    }
}
