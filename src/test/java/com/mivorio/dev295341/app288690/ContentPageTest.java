/*
 * Robolectric tests for the article pager, its links and share item, and the image zoom screen.
 * openEntry loads the stub feed through the RSS list screen and waits for it. It then opens the
 * content activity at a position in that channel and keeps the controller so a test can recreate
 * the activity. touch feeds synthetic motion events to the swipe and double-tap tests.
 */
package com.mivorio.dev295341.app288690;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.reflect.Proxy;

import localstub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ContentPageTest {
    /**
     * Each event comes from the MotionEvent pool with meta state 0 and is recycled once
     * dispatched; the shared downTime ties the events of one gesture together.
     */
    private static void touch(View view, long downTime, long time, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, time, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private ActivityController<RSSClassicContentActivity> controller;

    /**
     * Waiting until the list screen stops loading ensures the channel and its entries are stored
     * before its channelId is passed to the content screen.
     */
    private RSSClassicContentActivity openEntry(int index) throws Exception {
        TestSupport.host();
        Rss42379 screen = Robolectric.buildActivity(Rss42379.class).setup().get();
        TestSupport.waitFor(() -> !screen.isLoading());
        Intent intent = new Intent(TestSupport.app(), RSSClassicContentActivity.class);
        intent.putExtra(RSSClassicContentActivity.EXTRA_CHANNEL_ID, screen.channelId);
        intent.putExtra(RSSClassicContentActivity.EXTRA_POSITION, index);
        controller = Robolectric.buildActivity(RSSClassicContentActivity.class, intent).setup();
        return controller.get();
    }

    @Test
    public void pagesShowTheirEntryAndSwipeToTheNext() throws Exception {
        RSSClassicContentActivity activity = openEntry(1);
        View page = RssScreenTest.currentPage(activity);
        assertEquals("Harbour reopens after storm", RssScreenTest.text(page, R.id.content_title));
        assertTrue(RssScreenTest.text(page, R.id.content_time).endsWith("ago"));
        WebView web = (WebView) page.findViewById(R.id.content_webview);
        ShadowWebView.LoadDataWithBaseURL loaded = shadowOf(web).getLastLoadDataWithBaseURL();
        assertEquals("The harbour opened again this morning after two days of repairs.", loaded.data);
        assertEquals("http://127.0.0.1:18089/news/harbour", loaded.baseUrl);

        // a tap slides the info box away, and it stays away after a rotation
        page.findViewById(R.id.content_panel).performClick();
        TestSupport.waitFor(() -> page.findViewById(R.id.content_panel).getVisibility() == View.GONE);
        // recreate runs the save and restore path, so the panel coming back GONE depends on
        // SlidingPanel saving open as false for a hidden panel.
        activity = controller.recreate().get();
        assertEquals(View.GONE, RssScreenTest.currentPage(activity).findViewById(R.id.content_panel).getVisibility());

        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        // The swipe goes right to left at y 200. It goes down at x 300, moves through 280, 240 and
        // so on to 40 at 20, 60 and so on to 260 ms, and lifts at x 20 at 300 ms. That leftward
        // drag of 280 pixels must turn to the next page.
        long down = SystemClock.uptimeMillis();
        touch(pager, down, down, MotionEvent.ACTION_DOWN, 300, 200);
        for (int x = 280; x >= 20; x -= 40) {
            touch(pager, down, down + (300 - x), MotionEvent.ACTION_MOVE, x, 200);
        }
        touch(pager, down, down + 300, MotionEvent.ACTION_UP, 20, 200);
        // The pager settles with an animation, so the test polls for page 2 instead of reading it
        // at once.
        TestSupport.waitFor(() -> pager.getCurrentItem() == 2);
        assertEquals("Farmers market moves indoors", RssScreenTest.text(RssScreenTest.currentPage(controller.get()), R.id.content_title));
    }

    @Test
    public void linksOpenTheirScreensAndTheShareItemSharesTitleAndLink() throws Exception {
        RSSClassicContentActivity activity = openEntry(3);
        View page = RssScreenTest.currentPage(activity);
        assertEquals("Concert season announced", RssScreenTest.text(page, R.id.content_title));
        WebView web = (WebView) page.findViewById(R.id.content_webview);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<b>March</b>"));
        // Calling the client's shouldOverrideUrlLoading directly drives the link handling without
        // a real tap.
        WebViewClient client = shadowOf(web).getWebViewClient();

        client.shouldOverrideUrlLoading(web, "mailto:tickets@example.com");
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals("mailto:tickets@example.com", mail.getDataString());

        String programme = "http://127.0.0.1:18089/news/concerts/programme";
        // The hit-test result is first set to an anchor with the same URL, the state a real tap on
        // that link leaves behind.
        shadowOf(web).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, programme));
        client.shouldOverrideUrlLoading(web, programme);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(programme, view.getDataString());

        // the share item lists the apps that take text, and a chosen one gets title and link
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "com.example.mail";
        app.activityInfo.name = "com.example.mail.Compose";
        // With one app registered for the provider's shareSource intent, the share item must
        // report itself visible.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(activity.shareProvider.shareSource, app);
        assertTrue(activity.shareProvider.menuVisibility.isVisible());
        // The proxy MenuItem answers getItemId with 0 and every other method with null. Id 0 must
        // select the one registered app, and the started intent must carry that app's component.
        com.actionbarsherlock.view.MenuItem item = (com.actionbarsherlock.view.MenuItem) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] { com.actionbarsherlock.view.MenuItem.class },
                (proxy, method, args) -> method.getName().equals("getItemId") ? 0 : null);
        new ShareMenuItemClickListener(activity.shareProvider).onMenuItemClick(item);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.example.mail.Compose", share.getComponent().getClassName());
        // The shared text is the title, a space and the entry's own link, not the programme link
        // opened above.
        assertEquals("Concert season announced http://127.0.0.1:18089/news/concerts", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void anImageLinkOpensTheImageScreenWhereADoubleTapZoomsIn() throws Exception {
        TestSupport.host();
        String image = StubServer.BASE + "/images/harbour.png";
        // A PNG path under the stub server's base must start ImageZoomActivity.
        LinkOpener.openLink(TestSupport.app(), image);
        Intent intent = shadowOf(TestSupport.app()).getNextStartedActivity();
        assertEquals(ImageZoomActivity.class.getName(), intent.getComponent().getClassName());

        ImageZoomActivity activity = Robolectric.buildActivity(ImageZoomActivity.class, intent).setup().get();
        ImageViewTouch view = activity.imageView;
        // The image loads asynchronously, and the scale only means something once the view has a
        // drawable and a width.
        TestSupport.waitFor(() -> view.getDrawable() != null && view.getWidth() > 0);
        assertEquals(1f, view.getScale(), 0.001f);
        // Two taps land at the same point, with the second down coming 100 ms after the first up,
        // well inside the platform's double-tap timeout. The scale must go from 1 to 2 through an
        // animation, which is why the test waits.
        long t = SystemClock.uptimeMillis();
        touch(view, t, t, MotionEvent.ACTION_DOWN, 160, 200);
        touch(view, t, t + 50, MotionEvent.ACTION_UP, 160, 200);
        touch(view, t + 150, t + 150, MotionEvent.ACTION_DOWN, 160, 200);
        touch(view, t + 150, t + 200, MotionEvent.ACTION_UP, 160, 200);
        TestSupport.waitFor(() -> Math.abs(view.getScale() - 2f) < 0.001f);
    }
}
