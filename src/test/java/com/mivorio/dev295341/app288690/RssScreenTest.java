/*
 * Tests the feed list screen against the stub server. Five entries load, and one row's
 * description, relative date and thumbnail are checked. The served feed then gains an entry, and
 * synthetic touch events pull the list, with the header label followed through its three states.
 * Once the reload brings in the new entry, a tap on it must open the content screen showing that
 * entry. The static helpers row, text, currentPage and drag are shared with the other screen
 * tests.
 */
package com.mivorio.dev295341.app288690;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import localstub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RssScreenTest {
    /**
     * Only rows currently attached to the list are searched, not the adapter, so this returns null
     * for an entry that is scrolled away or not yet laid out.
     */
    static View row(ListView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView titleView = (TextView) list.getChildAt(i).findViewById(R.id.entry_title);
            if (titleView != null && titleView.getText().toString().equals(title)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * This assumes the view holds a TextView with that id; a missing id gives
     * NullPointerException.
     */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The view of the page the pager shows. */
    static View currentPage(RSSClassicContentActivity activity) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        // The lookup relies on the pager's fragments being registered under the tag
        // android:switcher:<pager id>:<position>; it fails with NullPointerException if the page's
        // fragment has not been created.
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + pager.getCurrentItem()).getView();
    }

    /**
     * Each call sends one event at x 100 and y toY with the down and event times both set to now,
     * so a gesture needs DOWN, then MOVEs, then UP, in that order.
     */
    static void drag(View view, float fromY, float toY, int action) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 100, toY, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void entriesShowAndPullToRefreshAddsNewOnesAndATapOpensOne() throws Exception {
        StubServer server = TestSupport.host();
        Rss42379 screen = Robolectric.buildActivity(Rss42379.class).setup().get();
        // The first load runs through started services and the looper, which waitFor drives.
        TestSupport.waitFor(() -> !screen.isLoading());
        PullToRefreshListView pull = (PullToRefreshListView) screen.findViewById(R.id.pull_refresh_list);
        ListView list = pull.getRefreshableView();
        // The list counts one row beyond the entries, so five entries give 6.
        assertEquals(5 + 1, list.getCount());

        View harbour = row(list, "Harbour reopens after storm");
        assertEquals("The harbour opened again this morning after two days of repairs.", text(harbour, R.id.entry_description));
        assertTrue(text(harbour, R.id.entry_date).endsWith("ago"));
        ImageView thumbnail = (ImageView) harbour.findViewById(R.id.thumbnail);
        // The check waits until an image is set and the view's tag has been cleared.
        TestSupport.waitFor(() -> thumbnail.getDrawable() != null && thumbnail.getTag() == null);

        // An item is appended before </channel>, so the next fetch serves six entries.
        server.setFeed("rss.xml", server.getFeed("rss.xml").replace("</channel>", "<item><title>Late news</title>"
                + "<link>http://127.0.0.1:18089/news/late</link><guid>news-late</guid>"
                + "<pubDate>Wed, 16 Dec 2026 07:00:00 +0000</pubDate><description>Just in.</description></item></channel>"));
        TextView label = (TextView) pull.header.findViewById(R.id.pull_to_refresh_text);
        // This is a touch down at y 100; the 30 pixel move that follows should show the pull
        // label, and the 300 pixel move should pass the release point.
        drag(pull, 100, 100, MotionEvent.ACTION_DOWN);
        drag(pull, 100, 130, MotionEvent.ACTION_MOVE);
        assertEquals("Pull to refresh…", label.getText().toString());
        drag(pull, 100, 400, MotionEvent.ACTION_MOVE);
        assertEquals("Release to refresh…", label.getText().toString());
        drag(pull, 100, 400, MotionEvent.ACTION_UP);
        assertEquals("Loading…", label.getText().toString());
        // Loading is already true on release, before waitFor has run any service.
        assertTrue(screen.isLoading());
        // This waits for the reload to end and also for the new row to be laid out, because row()
        // only sees attached children.
        TestSupport.waitFor(() -> !screen.isLoading() && row(list, "Late news") != null);
        assertEquals("Pull to refresh…", label.getText().toString());
        assertEquals(6 + 1, list.getCount());

        View late = row(list, "Late news");
        int position = list.getPositionForView(late);
        // The tapped row's adapter position picks the entry handed to the content screen.
        list.performItemClick(late, position, list.getItemIdAtPosition(position));
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(RSSClassicContentActivity.class.getName(), intent.getComponent().getClassName());
        RSSClassicContentActivity page = Robolectric.buildActivity(RSSClassicContentActivity.class, intent).setup().get();
        assertEquals("Late news", text(currentPage(page), R.id.content_title));
    }
}
