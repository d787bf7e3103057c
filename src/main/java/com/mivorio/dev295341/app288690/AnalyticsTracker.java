package com.mivorio.dev295341.app288690;

import android.content.Context;

import com.google.analytics.tracking.android.ap;
import com.google.analytics.tracking.android.av;
import com.google.analytics.tracking.android.bi;
import com.google.analytics.tracking.android.t;
import com.google.analytics.tracking.android.w;

/**
 * Single shared tracker; sends do nothing until init has built tracker.
 */
public final class AnalyticsTracker {
    private static boolean debug = false;
    private bi tracker;
    private ap analytics;
    private Context appContext;
    private static boolean enabled = true;

    private AnalyticsTracker() {
    }

    AnalyticsTracker(byte unused) {
        this();
    }

    public static AnalyticsTracker getInstance() {
        return AnalyticsTrackerHolder.instance;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public final void init(Context paramContext) {
        boolean bl = false;
        // bl records whether this is the first init, before appContext can be set below.
        if (appContext == null)
            bl = true;
        // Tracker is only built when a context is given and debug is true; otherwise tracker stays
        // null.
        if ((paramContext != null) && (debug)) {
            appContext = paramContext.getApplicationContext();
            analytics = ap.a(paramContext);
            tracker = analytics.a("UA-00000000-0");
            tracker.a("&aip", "1");
            tracker.a("&av", "4.5.1");
        }

        // First successful init only; the current default handler is passed to t before t replaces
        // it.
        if ((bl) && (tracker != null)) {
            boolean bl2 = !ap.a(appContext).c();
            Analytics.saveEnabledPref(appContext, bl2);
            w.a().a(300);
            Thread.setDefaultUncaughtExceptionHandler(
                    new t(tracker, w.a(),
                            Thread.getDefaultUncaughtExceptionHandler(),
                            appContext));
        }
    }

    public final void trackScreen(String paramString) {
        if (!enabled)
            sendScreenView(paramString);
    }

    public final void sendEvent(String paramString1, String paramString2, String paramString3, Long paramLong) {
        if ((tracker != null) && (debug)) {
            // A null label falls back to the package name.
            if (paramString3 == null)
                paramString3 = "com.mivorio.dev295341.app288690";
            tracker.a(av.a(paramString1, paramString2, paramString3, paramLong).a());
        }
    }

    public final void setOptOut(boolean paramBoolean) {
        // Does nothing until init has created analytics.
        if (analytics != null)
            analytics.b(paramBoolean);
    }

    public final void sendScreenView(String paramString) {
        if ((tracker != null) && (debug) && (!enabled)) {
            tracker.a("&cd", paramString);
            tracker.a(av.b().a());
        }
    }

    public final void sendPing() {
        if (!enabled)
            sendEvent("", "", "", Long.valueOf(0L));
    }
}
