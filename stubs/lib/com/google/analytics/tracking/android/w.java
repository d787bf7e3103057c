/*
 * Stand-in for the Google Analytics SDK (no served jar): the GAServiceManager role. Hits are kept
 * in memory by the trackers, so there is nothing to send; it only keeps the settings it is given.
 */
package com.google.analytics.tracking.android;

public final class w {
    private static final w instance = new w();
    private int dispatchPeriod = 1800;
    private int dispatches;

    /** getInstance */
    public static w a() {
        return instance;
    }

    /** setLocalDispatchPeriod */
    public synchronized void a(int seconds) {
        dispatchPeriod = seconds;
    }

    /** dispatchLocalHits */
    public synchronized void c() {
        dispatches++;
    }
}
