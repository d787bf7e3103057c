/*
 * Tests the video list: two entries load and one row's fields and thumbnail are checked. A tap on
 * an entry with a format 5 video must play that video, while a tap on one without must open the
 * entry's link. A long press must share the title and link with a subject, and the refresh menu
 * item must reload the same two entries.
 */
package com.mivorio.dev295341.app288690;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YouTubeScreenTest {
    @Test
    public void videosShowAndATapPlaysOneAndALongPressSharesIt() throws Exception {
        TestSupport.host();
        Youtube75430 screen = Robolectric.buildActivity(Youtube75430.class).setup().get();
        // The first load runs through services and the looper, which waitFor drives.
        TestSupport.waitFor(() -> !screen.isLoading());
        ListView list = screen.getListView();
        // The two entries plus the extra row give 3.
        assertEquals(2 + 1, list.getCount());

        View harbour = RssScreenTest.row(list, "Harbour repairs in two minutes");
        assertEquals("Time lapse of the harbour repairs.", RssScreenTest.text(harbour, R.id.entry_description));
        assertTrue(RssScreenTest.text(harbour, R.id.entry_date).endsWith("ago"));
        ImageView thumbnail = (ImageView) harbour.findViewById(R.id.thumbnail);
        TestSupport.waitFor(() -> thumbnail.getDrawable() != null && thumbnail.getTag() == null);

        int position = list.getPositionForView(harbour);
        list.performItemClick(harbour, position, list.getItemIdAtPosition(position));
        // Reading the started intent removes it from the queue, so the next read sees only the
        // later tap.
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("http://127.0.0.1:18089/v/harbour", play.getDataString());

        // without a format 5 video the entry's link is opened
        View choir = RssScreenTest.row(list, "Winter choir rehearsal");
        position = list.getPositionForView(choir);
        list.performItemClick(choir, position, list.getItemIdAtPosition(position));
        assertEquals("http://127.0.0.1:18089/watch?v=choir", shadowOf(screen).getNextStartedActivity().getDataString());

        // The listener is called directly on the choir row, reusing its position from the tap.
        list.getOnItemLongClickListener().onItemLongClick(list, choir, position, list.getItemIdAtPosition(position));
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Winter choir rehearsal http://127.0.0.1:18089/watch?v=choir", share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Winter choir rehearsal - YouTube", share.getStringExtra(Intent.EXTRA_SUBJECT));

        // clickMenuItem runs the activity's menu handling, so loading is already true before
        // waitFor runs.
        shadowOf(screen).clickMenuItem(R.id.menu_refresh);
        assertTrue(screen.isLoading());
        TestSupport.waitFor(() -> !screen.isLoading());
        // The count stays at 2 + 1 because the reload shows the same feed and does not append to
        // what was there.
        assertEquals(2 + 1, list.getCount());
    }
}
