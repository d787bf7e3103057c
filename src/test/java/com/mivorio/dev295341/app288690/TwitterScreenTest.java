/*
 * Tests the timeline screens with the stub server. On a fresh screen with no token, a pull to
 * refresh must start a VIEW intent to the authorize page. The test plays the browser by fetching
 * that page without following redirects and hands the redirect back through newIntent. The loaded
 * rows, the coloured mention, the thumbnail, and the tap and long-press intents are then checked.
 * A second test stores a rejected token first and expects a toast with the list left empty and not
 * refreshing.
 */
package com.mivorio.dev295341.app288690;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TwitterScreenTest {
    @Test
    public void refreshSignsInThenTheTimelineShowsAndATapOpensATweet() throws Exception {
        TestSupport.host();
        // The controller is kept so that newIntent can later reach this same activity instance.
        ActivityController<Twitter15819> controller = Robolectric.buildActivity(Twitter15819.class).setup();
        Twitter15819 screen = controller.get();
        assertTrue(!screen.auth.isLoggedIn());

        // These are the same four events as in RssScreenTest: down, a small move, a move past the
        // release point, then up.
        RssScreenTest.drag(screen.pullRefreshList, 100, 100, MotionEvent.ACTION_DOWN);
        RssScreenTest.drag(screen.pullRefreshList, 100, 130, MotionEvent.ACTION_MOVE);
        RssScreenTest.drag(screen.pullRefreshList, 100, 400, MotionEvent.ACTION_MOVE);
        RssScreenTest.drag(screen.pullRefreshList, 100, 400, MotionEvent.ACTION_UP);
        // A one-element array lets the lambda store the intent it finds.
        Intent[] authorize = new Intent[1];
        TestSupport.waitFor(() -> (authorize[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, authorize[0].getAction());
        assertTrue(authorize[0].getDataString().startsWith("http://127.0.0.1:18089/oauth/authorize?oauth_token="));

        // the browser: the user approves and is sent back to the screen's callback
        HttpURLConnection browser = (HttpURLConnection) new URL(authorize[0].getDataString()).openConnection();
        // Without this, the 302 would be followed, and the callback in the Location header could
        // not be read.
        browser.setInstanceFollowRedirects(false);
        assertEquals(302, browser.getResponseCode());
        String callback = browser.getHeaderField("Location");
        assertTrue(callback.startsWith("mivorio-app288690://twitter/Twitter15819?"));
        // The callback URI reaches the running screen the way a browser hand-back would, through a
        // VIEW intent.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(callback)));

        ListView list = screen.pullRefreshList.getRefreshableView();
        // There are three posts plus the extra row; the second condition waits until the rows past
        // index 0 are laid out.
        TestSupport.waitFor(() -> list.getCount() == 3 + 1 && list.getChildCount() > 1);
        assertTrue(screen.auth.isLoggedIn());
        // Child 1 holds the first post, because child 0 is the extra row.
        View row = list.getChildAt(1);
        assertEquals("Mivorio News", ((TextView) row.findViewById(R.id.twitter_name)).getText().toString());
        assertEquals("@mivorio_news", ((TextView) row.findViewById(R.id.twitter_screenname)).getText().toString());
        TextView text = (TextView) row.findViewById(R.id.twitter_description);
        assertEquals("Thanks @cityworks for the quick repairs #harbour", text.getText().toString());
        Spanned spanned = (Spanned) text.getText();
        ForegroundColorSpan[] spans = spanned.getSpans(0, spanned.length(), ForegroundColorSpan.class);
        // There are two coloured ranges, and only the first, the mention, is checked for its text.
        assertEquals(2, spans.length);
        assertEquals("@cityworks", spanned.subSequence(spanned.getSpanStart(spans[0]), spanned.getSpanEnd(spans[0])).toString());
        // The colour is written as ARGB with alpha 0xFF, meaning fully opaque.
        assertEquals(0xFF0084C1, spans[0].getForegroundColor());
        assertTrue(((TextView) row.findViewById(R.id.twitter_date)).getText().toString().endsWith("ago"));
        // the row's image is shown; a late image from an earlier request leaves it
        ImageView thumbnail = (ImageView) row.findViewById(R.id.thumbnail);
        TestSupport.waitFor(() -> thumbnail.getDrawable() != null && thumbnail.getTag() == null);
        Drawable shown = thumbnail.getDrawable();
        // The callback carries a URL other than the row's, and assertSame then checks that the
        // very same drawable object stays in place.
        new ImageViewDrawableCallback(thumbnail, "http://127.0.0.1:18089/images/old.png").onDrawableLoaded(new ColorDrawable());
        assertSame(shown, thumbnail.getDrawable());

        // Position 1 matches child 1 above.
        list.performItemClick(row, 1, list.getItemIdAtPosition(1));
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals("https://mobile.twitter.com/mivorio_news/status/5003", open.getDataString());

        // The listener is called directly rather than through a touch gesture.
        list.getOnItemLongClickListener().onItemLongClick(list, row, 1, list.getItemIdAtPosition(1));
        assertEquals("Thanks @cityworks for the quick repairs #harbour -- Mivorio News (@mivorio_news)",
                shadowOf(screen).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aRejectedTokenShowsAMessageAndKeepsTheList() throws Exception {
        TestSupport.host();
        TwitterAuth auth = new TwitterAuth(TestSupport.app());
        // The token is saved before the screen is built, so the screen starts signed in with a
        // token the server refuses.
        auth.setAccessToken(new twitter4j.auth.AccessToken("revoked-token", "secret"));
        Twitter15820 screen = Robolectric.buildActivity(Twitter15820.class).setup().get();
        // The failure is reported asynchronously, so the test waits for a toast to appear.
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Could not reach Twitter"));
        // Only the extra row remains, which gives 0 + 1.
        assertEquals(0 + 1, screen.pullRefreshList.getRefreshableView().getCount());
        assertTrue(!screen.pullRefreshList.isRefreshing());
    }
}
