/*
 * Reacts to changes of a Boolean preference, where false means analytics is switched off.
 * Switching off sends a "Disabled in Prefs" event and then calls w.a().c(); switching on sends
 * "Enabled in Prefs". Returning true lets the preference store the new value.
 */
package com.mivorio.dev295341.app288690;

import android.preference.Preference;

import com.google.analytics.tracking.android.w;

final class AnalyticsOptOutListener2 implements Preference.OnPreferenceChangeListener {
    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        // newValue must be a Boolean, or the cast throws; true means enabled, so optOut is its
        // negation.
        boolean optOut = !((Boolean) newValue).booleanValue();
        if (optOut) {
            Analytics.sendEventEverywhere("Analytics", "Disabled in Prefs", null);
            w.a().c();
        }
        AnalyticsConfigType type = AnalyticsConfigHolder.configType;
        if (!optOut)
            Analytics.sendEventEverywhere("Analytics", "Enabled in Prefs", null);
        return true;
    }
}
