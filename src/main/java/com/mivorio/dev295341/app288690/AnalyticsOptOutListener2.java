package com.mivorio.dev295341.app288690;

import android.preference.Preference;

import com.google.analytics.tracking.android.w;

/**
 * The new value must be a Boolean, or the cast throws; returning true always lets the preference
 * save it.
 */
final class AnalyticsOptOutListener2 implements Preference.OnPreferenceChangeListener {
    @Override
    public final boolean onPreferenceChange(Preference paramPreference, Object paramObject) {
        boolean bl = false;
        if (!((Boolean)paramObject).booleanValue())
            bl = true;
        // The disabled event is sent before w.a().c() runs.
        if (bl) {
            Analytics.sendEventEverywhere("Analytics", "Disabled in Prefs", null);
            w.a().c();
        }
        AnalyticsConfigType localAnalyticsConfigType = AnalyticsConfigHolder.configType;
        if (!bl)
            Analytics.sendEventEverywhere("Analytics", "Enabled in Prefs", null);
        return true;
    }
}
