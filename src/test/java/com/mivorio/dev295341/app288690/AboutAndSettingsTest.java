/*
 * Robolectric tests for the About links and the analytics opt-out. The first test clicks each
 * About view and reads the next started activity. The second opens the dashboard and checks for a
 * screen-view hit, then unchecks the setting through the settings list. It checks that the stored
 * preference is false and that opening another screen adds no hit, then builds a new dashboard to
 * see the stored choice applied at start.
 */
package com.mivorio.dev295341.app288690;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.widget.ListView;

import com.google.analytics.tracking.android.ap;
import com.google.analytics.tracking.android.p;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutAndSettingsTest {
    @Test
    public void eachAboutLinkOpensItsUrl() {
        About28967 about = Robolectric.buildActivity(About28967.class).setup().get();
        // ids and urls are parallel, so the view at ids[i] must open urls[i]; both arrays must
        // keep the same order and length.
        int[] ids = { R.id.about_website, R.id.about_email, R.id.about_privacy, R.id.about_terms, R.id.about_licenses };
        String[] urls = { "http://127.0.0.1:18089/", "mailto:support@example.com", "http://127.0.0.1:18089/privacy",
                "http://127.0.0.1:18089/terms", "http://127.0.0.1:18089/licenses" };
        for (int i = 0; i < ids.length; i++) {
            about.findViewById(ids[i]).performClick();
            // getNextStartedActivity consumes one started intent per call, so each click is
            // checked against its own intent.
            Intent intent = shadowOf(about).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(urls[i], intent.getDataString());
        }
    }

    @Test
    public void screensAreTrackedUntilTheUserOptsOutAndTheOptOutHoldsAtTheNextStart() {
        ap analytics = ap.a(TestSupport.app());
        analytics.b(false);
        Dashboard_000 dashboard = Robolectric.buildActivity(Dashboard_000.class).setup().get();
        boolean tracked = false;
        for (Map<String, String> hit : p.a(dashboard).c()) {
            // The OR collects over every hit, so a single appview hit naming the dashboard class
            // is enough, whatever else was recorded.
            tracked |= "appview".equals(hit.get("&t")) && Dashboard_000.class.getName().equals(hit.get("&cd"));
        }
        assertTrue(tracked);

        shadowOf(dashboard).clickMenuItem(R.id.menu_settings);
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        CheckBoxPreference pref = (CheckBoxPreference) settings.findPreference("enable_analytics");
        assertTrue(pref.isChecked());
        ListView list = settings.getListView();
        // Clicking row 0 of the preference list toggles the first preference, which must be the
        // enable_analytics checkbox for the asserts that follow to hold.
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        assertFalse(pref.isChecked());
        assertTrue(analytics.c());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean("enable_analytics", true));
        // hits is counted after the opt-out, and building the About screen afterwards must leave
        // that count unchanged.
        int hits = p.a(settings).c().size();
        Robolectric.buildActivity(About28967.class).setup();
        assertEquals(hits, p.a(settings).c().size());

        // a new process starts opted in; its first screen applies the stored choice
        analytics.b(false);
        new ActivityHelper().onActivityCreated(Robolectric.buildActivity(Dashboard_000.class).setup().get(), null);
        assertTrue(analytics.c());
    }
}
