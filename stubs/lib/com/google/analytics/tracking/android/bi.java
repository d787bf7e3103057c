/*
 * Stand-in for the Google Analytics SDK (no served jar): the Tracker role. Keeps the fields set and
 * the hits sent in memory; a hit sent while the app is opted out is dropped.
 */
package com.google.analytics.tracking.android;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class bi {
    private final ap analytics;
    private final HashMap<String, String> fields = new HashMap<String, String>();
    private final ArrayList<Map<String, String>> hits = new ArrayList<Map<String, String>>();

    bi(ap analytics) {
        this.analytics = analytics;
    }

    /** set */
    public synchronized void a(String key, String value) {
        fields.put(key, value);
    }

    /** send: the hit's own parameters over the fields set */
    public synchronized void a(Map<String, String> params) {
        if (analytics.c()) {
            return;
        }
        HashMap<String, String> hit = new HashMap<String, String>(fields);
        hit.putAll(params);
        hits.add(hit);
        fields.remove("&sc");
    }

    /** activityStart: the next hit starts a new session */
    public synchronized void a() {
        fields.put("&sc", "start");
    }

    /** activityStart(Activity): sends an app view named after the activity */
    public void a(Activity activity) {
        a("&cd", activity.getClass().getName());
        a(av.b().a());
    }

    /** the hits sent so far */
    public synchronized List<Map<String, String>> c() {
        return new ArrayList<Map<String, String>>(hits);
    }
}
