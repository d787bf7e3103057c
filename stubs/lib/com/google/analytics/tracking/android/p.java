/*
 * Stand-in for the Google Analytics SDK (no served jar): the EasyTracker role, the app's one
 * tracker.
 */
package com.google.analytics.tracking.android;

import android.content.Context;

public final class p {
    private p() {
    }

    /** getInstance */
    public static bi a(Context context) {
        return ap.a(context).a("easy-tracker");
    }
}
