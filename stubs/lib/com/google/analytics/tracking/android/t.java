/*
 * Stand-in for the Google Analytics SDK (no served jar): the ExceptionReporter role. Sends an
 * exception hit for an uncaught exception, then hands it to the handler it replaced.
 */
package com.google.analytics.tracking.android;

import android.content.Context;

import java.util.HashMap;

public final class t implements Thread.UncaughtExceptionHandler {
    private final bi tracker;
    private final w serviceManager;
    private final Thread.UncaughtExceptionHandler previous;

    public t(bi tracker, w serviceManager, Thread.UncaughtExceptionHandler previous, Context context) {
        this.tracker = tracker;
        this.serviceManager = serviceManager;
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        HashMap<String, String> hit = new HashMap<String, String>();
        hit.put("&t", "exception");
        hit.put("&exd", error.getClass().getName());
        hit.put("&exf", "1");
        tracker.a(hit);
        serviceManager.c();
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}
