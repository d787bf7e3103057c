/*
 * Stand-in for the Google Analytics SDK (no served jar): the GAServiceManager role. The trackers keep
 * their hits in memory, so there is nothing to dispatch.
 */
package com.google.analytics.tracking.android;

public final class w {
    private static final w instance = new w();

    /** getInstance */
    public static w a() {
        return instance;
    }

    /** setLocalDispatchPeriod */
    public void a(int seconds) {
    }

    /** dispatchLocalHits */
    public void c() {
    }
}
