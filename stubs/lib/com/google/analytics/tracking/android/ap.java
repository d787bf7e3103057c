/*
 * Stand-in for the Google Analytics SDK (no served jar): the GoogleAnalytics role. Keeps the app's
 * opt-out flag and its trackers in memory; sends nothing anywhere.
 */
package com.google.analytics.tracking.android;

import android.content.Context;

import java.util.HashMap;

public class ap {
    private static ap instance;
    private final HashMap<String, bi> trackers = new HashMap<String, bi>();
    private boolean optOut;

    /** getInstance */
    public static synchronized ap a(Context context) {
        if (instance == null) {
            instance = new ap();
        }
        return instance;
    }

    /** getTracker */
    public synchronized bi a(String trackingId) {
        bi tracker = trackers.get(trackingId);
        if (tracker == null) {
            tracker = new bi(this);
            trackers.put(trackingId, tracker);
        }
        return tracker;
    }

    /** setAppOptOut */
    public synchronized void b(boolean optOut) {
        this.optOut = optOut;
    }

    /** getAppOptOut */
    public synchronized boolean c() {
        return optOut;
    }
}
