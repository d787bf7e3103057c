/*
 * Stand-in for the Google Analytics SDK (no served jar): the MapBuilder role, which builds a hit's
 * parameters.
 */
package com.google.analytics.tracking.android;

import java.util.HashMap;
import java.util.Map;

public final class av {
    private final HashMap<String, String> params = new HashMap<String, String>();

    private av set(String key, String value) {
        if (value != null) {
            params.put(key, value);
        }
        return this;
    }

    /** createEvent */
    public static av a(String category, String action, String label, Long value) {
        return new av().set("&t", "event").set("&ec", category).set("&ea", action).set("&el", label)
                .set("&ev", value == null ? null : value.toString());
    }

    /** createAppView */
    public static av b() {
        return new av().set("&t", "appview");
    }

    /** build */
    public Map<String, String> a() {
        return new HashMap<String, String>(params);
    }
}
