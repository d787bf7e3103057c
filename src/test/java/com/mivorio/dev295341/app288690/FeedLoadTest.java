/*
 * Robolectric tests for feed loading and storage against the local stub server. load starts
 * RssService for a URL with a ResultReceiver on the main looper and waits for its result code.
 * entries and entry read a channel's stored rows through the content provider, newest pubdate
 * first, and storedThumbnail reads an entry's image back through the provider. The tests cover RSS
 * and Atom parsing, reloads without duplicates, trimming of large channels at the next start,
 * failure toasts, and date parsing and relative formatting.
 */
package com.mivorio.dev295341.app288690;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import java.io.InputStream;
import java.util.Date;

import localstub.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedLoadTest {
    private static final String RSS = StubServer.BASE + "/feeds/rss.xml";
    private static final String ATOM = StubServer.BASE + "/feeds/atom.xml";

    private StubServer server;
    private ContentResolver resolver;

    /**
     * Each test keeps the stub server so it can change a feed's text with setFeed between loads.
     */
    @Before
    public void setUp() throws Exception {
        server = TestSupport.host();
        resolver = TestSupport.app().getContentResolver();
    }

    static int load(String url, boolean mediaGroups) {
        // -1 means no result yet, and the one-element array lets the receiver write a value the
        // waiting code can read.
        final int[] result = { -1 };
        Intent intent = new Intent(TestSupport.app(), RssService.class);
        intent.putExtra(RssService.EXTRA_URL, url);
        intent.putExtra(RssService.EXTRA_MEDIA_GROUPS, mediaGroups);
        // The receiver's Handler is on the main looper, so onReceiveResult runs there while
        // waitFor polls for the code.
        intent.putExtra(RssService.EXTRA_RECEIVER, new ResultReceiver(new Handler(Looper.getMainLooper())) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                result[0] = resultCode;
            }
        });
        TestSupport.app().startService(intent);
        TestSupport.waitFor(() -> result[0] != -1);
        return result[0];
    }

    private Cursor entries(String url) {
        long channel = RSSFeedProvider.channelId(resolver, url);
        // pubdate is stored as fixed-width year-month-day hour:minute:second text, so sorting it
        // as a string gives newest first in time order.
        return resolver.query(EntriesColumns.ENTRIES_URI, null, "channel_id=?", new String[] { Long.toString(channel) },
                "pubdate DESC");
    }

    /**
     * Returns the cursor left on the matching row; the caller reads fields from it and closes it.
     */
    private Cursor entry(String url, String title) {
        Cursor c = entries(url);
        while (c.moveToNext()) {
            if (title.equals(c.getString(c.getColumnIndexOrThrow("title")))) {
                return c;
            }
        }
        throw new AssertionError("no entry " + title);
    }

    private static String field(Cursor c, String column) {
        return c.getString(c.getColumnIndexOrThrow(column));
    }

    private Bitmap storedThumbnail(Cursor c) throws Exception {
        // The thumbnail is read as a stream from the entry's own URI, which is the entries URI
        // plus its _id. The stream is closed even when decoding throws.
        InputStream in = resolver.openInputStream(
                ContentUris.withAppendedId(EntriesColumns.ENTRIES_URI, c.getLong(c.getColumnIndexOrThrow("_id"))));
        try {
            return BitmapFactory.decodeStream(in);
        } finally {
            in.close();
        }
    }

    @Test
    public void rssFeedIsStoredWithThumbnailsAndDatesAndNoDuplicates() throws Exception {
        assertEquals(RssService.RESULT_LOADED, load(RSS, false));
        assertEquals(5, TestSupport.count(entries(RSS)));
        Cursor channel = resolver.query(ChannelsColumns.CHANNELS_URI, null, "link=?", new String[] { RSS }, null);
        channel.moveToFirst();
        // The channel's last_update must be in the stored date format that parseDate accepts.
        assertTrue(DateFormatter.parseDate(field(channel, "last_update")) != null);
        channel.close();

        Cursor harbour = entry(RSS, "Harbour reopens after storm");
        assertEquals("http://127.0.0.1:18089/news/harbour", field(harbour, "link"));
        assertEquals("news-harbour", field(harbour, "guid"));
        // Feed dates are stored in UTC in that fixed format;
        // datesAreReadFromFeedsAndShownAsTimePassed shows the conversions.
        assertEquals("2026-12-15 08:30:00", field(harbour, "pubdate"));
        assertEquals("The harbour opened again this morning after two days of repairs.", field(harbour, "summary"));
        assertEquals(StubServer.BASE + "/images/harbour.png", field(harbour, "thumb"));
        Bitmap thumbnail = storedThumbnail(harbour);
        // 480x320 is sampled down by 4 towards 100 pixels
        assertEquals(120, thumbnail.getWidth());
        assertEquals(80, thumbnail.getHeight());
        harbour.close();

        Cursor market = entry(RSS, "Farmers market moves indoors");
        assertEquals(StubServer.BASE + "/images/market.png", field(market, "thumb"));
        assertEquals("2026-12-14 16:00:00", field(market, "pubdate"));
        assertEquals(160, storedThumbnail(market).getWidth());
        market.close();

        Cursor concerts = entry(RSS, "Concert season announced");
        assertTrue(field(concerts, "content").contains("<b>March</b>"));
        assertEquals(StubServer.BASE + "/images/concert.png", field(concerts, "thumb"));
        assertEquals("2026-12-13 11:00:00", field(concerts, "pubdate"));
        concerts.close();

        Cursor bridge = entry(RSS, "New footbridge over the river");
        assertEquals(StubServer.BASE + "/images/bridge.png", field(bridge, "thumb"));
        bridge.close();

        // no date: the fetch time; no image: the channel's
        Cursor library = entry(RSS, "Library extends opening hours");
        // An item with no date is stored with the time of the fetch, so it must be within 60000
        // ms, one minute, of now.
        Date fetched = DateFormatter.parseDate(field(library, "pubdate"));
        assertTrue(Math.abs(fetched.getTime() - System.currentTimeMillis()) < 60000);
        assertEquals(StubServer.BASE + "/images/channel.png", field(library, "thumb"));
        library.close();

        // a second run adds only what is new
        String feed = server.getFeed("rss.xml");
        server.setFeed("rss.xml", feed.replace("</channel>", "<item><title>Late news</title>"
                + "<link>http://127.0.0.1:18089/news/late</link><guid>news-late</guid>"
                + "<pubDate>Wed, 16 Dec 2026 07:00:00 +0000</pubDate><description>Just in.</description></item></channel>"));
        assertEquals(RssService.RESULT_LOADED, load(RSS, false));
        assertEquals(6, TestSupport.count(entries(RSS)));
        // The list URI is queried instead of entries(), so this checks the order the list itself
        // returns.
        Cursor list = resolver.query(RSSFeedProvider.entriesListUri(RSSFeedProvider.channelId(resolver, RSS)), null, null, null, null);
        list.moveToPosition(1);
        assertEquals("Late news", field(list, "title"));
        list.close();
    }

    @Test
    public void atomFeedIsStoredWithItsLinks() throws Exception {
        assertEquals(RssService.RESULT_LOADED, load(ATOM, false));
        assertEquals(2, TestSupport.count(entries(ATOM)));

        Cursor solar = entry(ATOM, "Town hall gets solar roof");
        assertEquals("http://127.0.0.1:18089/updates/solar", field(solar, "link"));
        assertEquals("urn:mivorio:atom:solar", field(solar, "guid"));
        // Even with media groups off, the Atom entry's image link lands in media_link. It is the
        // harbour image, so its thumbnail is likewise sampled to 120 wide.
        assertEquals(StubServer.BASE + "/images/harbour.png", field(solar, "media_link"));
        assertEquals("2026-12-15 09:00:00", field(solar, "pubdate"));
        assertEquals(120, storedThumbnail(solar).getWidth());
        solar.close();

        Cursor cycle = entry(ATOM, "Cycle lanes on Main Street");
        assertEquals("http://127.0.0.1:18089/updates/cycle", field(cycle, "link"));
        assertEquals("2026-12-14 13:30:00", field(cycle, "pubdate"));
        cycle.close();

        // an entry's xml:base leaves absolute https links as they are
        server.setFeed("atom.xml", server.getFeed("atom.xml").replace("</feed>", "<entry xml:base=\"updates/\">"
                + "<title>Secure page</title><id>urn:mivorio:atom:secure</id><link href=\"https://127.0.0.1:9/secure\"/>"
                + "<link rel=\"enclosure\" type=\"image/png\" href=\"https://127.0.0.1:9/secure.png\"/></entry></feed>"));
        assertEquals(RssService.RESULT_LOADED, load(ATOM, false));
        Cursor secure = entry(ATOM, "Secure page");
        assertEquals("https://127.0.0.1:9/secure", field(secure, "link"));
        assertEquals("https://127.0.0.1:9/secure.png", field(secure, "media_link"));
        secure.close();
    }

    @Test
    public void aChannelOverTwoHundredEntriesIsTrimmedToItsNewestHundredAtTheNextStart() throws Exception {
        StringBuilder items = new StringBuilder();
        // Item i gets i / 60 hours and i % 60 minutes, so Item 0 is at 00:00 and Item 200 at
        // 03:20, and a higher index is always newer.
        for (int i = 0; i < 201; i++) {
            items.append(String.format("<item><title>Item %d</title><link>http://127.0.0.1:18089/news/%d</link>"
                    + "<pubDate>Tue, 15 Dec 2026 %02d:%02d:00 +0000</pubDate></item>", i, i, i / 60, i % 60));
        }
        server.setFeed("many.xml", "<rss version=\"2.0\"><channel><title>Many</title>" + items + "</channel></rss>");
        String many = StubServer.BASE + "/feeds/many.xml";
        assertEquals(RssService.RESULT_LOADED, load(many, false));
        assertEquals(201, TestSupport.count(entries(many)));

        // the oldest entry lost its file path, as when the app stopped between its insert and the path
        SQLiteDatabase db = SQLiteDatabase.openDatabase(TestSupport.app().getDatabasePath("rssfeed.db").getPath(), null,
                SQLiteDatabase.OPEN_READWRITE);
        db.execSQL("UPDATE rssfeed_entry SET _data=NULL WHERE title=?", new Object[] { "Item 0" });
        db.close();

        // Creating and closing a FeedDatabaseHelper is the next start. With 201 rows, the channel
        // must drop to its 100 newest, Items 101 to 200, including the row whose path was cleared.
        new FeedDatabaseHelper(TestSupport.app()).close();
        assertEquals(100, TestSupport.count(entries(many)));
        Cursor oldest = entries(many);
        // Entries are ordered newest first, so the last row is the oldest one kept, Item 101.
        oldest.moveToLast();
        assertEquals("Item 101", field(oldest, "title"));
        oldest.close();
    }

    @Test
    public void failedLoadsShowAToastAndKeepTheEntries() throws Exception {
        // An unreachable address and a missing file both return RESULT_FAILED, and in the 404 case
        // the toast names the status.
        assertEquals(RssService.RESULT_FAILED, load("http://127.0.0.1:9/feeds/none.xml", false));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Could not load the feed"));

        assertEquals(RssService.RESULT_FAILED, load(StubServer.BASE + "/feeds/missing.xml", false));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("HTTP 404"));

        assertEquals(RssService.RESULT_LOADED, load(RSS, false));
        server.setFeed("rss.xml", server.getFeed("broken.xml"));
        // The toast shadow is reset so the next check can only pass on a toast from the broken
        // load. The five entries from the earlier load must survive that failure.
        ShadowToast.reset();
        assertEquals(RssService.RESULT_FAILED, load(RSS, false));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Could not load the feed"));
        assertEquals(5, TestSupport.count(entries(RSS)));
    }

    @Test
    public void datesAreReadFromFeedsAndShownAsTimePassed() {
        // Zones are converted to UTC, so 16:00 EST becomes 21:00 and 14:30 at +01:00 becomes
        // 13:30. Surrounding spaces are ignored, and text that is not a date, or has an impossible
        // month and day, gives an empty string.
        assertEquals("2026-12-15 08:30:00", DateFormatter.parse("Tue, 15 Dec 2026 08:30:00 +0000"));
        assertEquals("2026-12-14 21:00:00", DateFormatter.parse("Mon, 14 Dec 2026 16:00:00 EST"));
        assertEquals("2026-12-14 16:00:00", DateFormatter.parse(" 14 Dec 2026 16:00:00 GMT "));
        assertEquals("2026-12-15 07:00:00", DateFormatter.parse("2026-12-15T07:00:00.000Z"));
        assertEquals("2026-12-14 13:30:00", DateFormatter.parse("2026-12-14T14:30:00+01:00"));
        assertEquals("", DateFormatter.parse("yesterday"));
        assertEquals("", DateFormatter.parse("2026-13-45T00:00:00Z"));
        assertNull(DateFormatter.parseDate(""));
        // now() is compared as a string, which orders correctly because the format is fixed-width.
        assertTrue(DateFormatter.now().compareTo("2026-01-01 00:00:00") > 0);

        Date now = DateFormatter.parseDate("2026-12-16 12:00:00");
        // Relative times round down: 30 s is just now, 60 s is 1 minute, 3 h 30 min is 3 hours and
        // 2 days 2 hours is 2 days. A gap of months shows a date containing the year instead.
        assertEquals("just now", DateFormatter.formatRelative(DateFormatter.parseDate("2026-12-16 11:59:30"), now));
        assertEquals("1 minute ago", DateFormatter.formatRelative(DateFormatter.parseDate("2026-12-16 11:59:00"), now));
        assertEquals("3 hours ago", DateFormatter.formatRelative(DateFormatter.parseDate("2026-12-16 08:30:00"), now));
        assertEquals("2 days ago", DateFormatter.formatRelative(DateFormatter.parseDate("2026-12-14 10:00:00"), now));
        assertTrue(DateFormatter.formatRelative(DateFormatter.parseDate("2026-10-01 10:00:00"), now).contains("2026"));
    }
}
