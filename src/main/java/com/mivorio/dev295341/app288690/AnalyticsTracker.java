/*
 * Single tracker reached through getInstance, wrapping the analytics library objects. init builds
 * the tracker from a context and, on the first init that yields one, saves the enabled preference
 * and installs an uncaught-exception handler. The send methods check tracker, debug and sometimes
 * enabled before sending anything.
 */
package com.mivorio.dev295341.app288690;

import android.content.Context;

import com.google.analytics.tracking.android.ap;
import com.google.analytics.tracking.android.av;
import com.google.analytics.tracking.android.bi;
import com.google.analytics.tracking.android.t;
import com.google.analytics.tracking.android.w;

public final class AnalyticsTracker {
    /**
     * Gates tracker creation in init and every send; it starts false and no shown method sets it.
     */
    private static boolean debug = false;
    private bi tracker;
    private ap analytics;
    private Context appContext;
    /**
     * Returned by isEnabled; trackScreen, sendScreenView and sendPing act only while it is false.
     */
    private static boolean enabled = true;

    /**
     * Package-private so that the instance is made by AnalyticsTrackerHolder and reached through
     * getInstance.
     */
    AnalyticsTracker() {
    }

    public static AnalyticsTracker getInstance() {
        return AnalyticsTrackerHolder.instance;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public final void init(Context context) {
        // Whether this is the first init, recorded before appContext can be set below.
        boolean firstInit = appContext == null;
        // A null context or a false debug leaves analytics and tracker as they were; otherwise the
        // tracker gets "&aip" set to "1" and an "&av" value.
        if ((context != null) && (debug)) {
            appContext = context.getApplicationContext();
            analytics = ap.a(context);
            tracker = analytics.a("UA-00000000-0");
            tracker.a("&aip", "1");
            tracker.a("&av", "4.5.1");
        }

        // Runs only once there is a tracker after the first init: it saves the enabled preference
        // derived from ap.a(appContext).c(), then installs a t handler that is passed the previous
        // default handler.
        if ((firstInit) && (tracker != null)) {
            boolean enabledInPrefs = !ap.a(appContext).c();
            Analytics.saveEnabledPref(appContext, enabledInPrefs);
            w.a().a(300);
            Thread.setDefaultUncaughtExceptionHandler(
                    new t(tracker, w.a(),
                            Thread.getDefaultUncaughtExceptionHandler(),
                            appContext));
        }
    }

    public final void trackScreen(String screenName) {
        if (!enabled)
            sendScreenView(screenName);
    }

    public final void sendEvent(String category, String action, String label, Long value) {
        if ((tracker != null) && (debug)) {
            // A null label is replaced by the app's package name string.
            if (label == null)
                label = "com.mivorio.dev295341.app288690";
            tracker.a(av.a(category, action, label, value).a());
        }
    }

    public final void setOptOut(boolean optOut) {
        // Before init has built analytics this does nothing.
        if (analytics != null)
            analytics.b(optOut);
    }

    public final void sendScreenView(String screenName) {
        // Needs tracker, debug and a false enabled; the screen name is set as "&cd" before the
        // view is sent.
        if ((tracker != null) && (debug) && (!enabled)) {
            tracker.a("&cd", screenName);
            tracker.a(av.b().a());
        }
    }

    public final void sendPing() {
        if (!enabled)
            sendEvent("", "", "", Long.valueOf(0L));
    }
}
