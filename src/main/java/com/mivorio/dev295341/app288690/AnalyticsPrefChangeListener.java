/*
 * On a consent checkbox change, sets AnalyticsTracker's opt-out to the inverse of the new value,
 * sending the disable event before that call and the enable event after it.
 */
package com.mivorio.dev295341.app288690;

import android.preference.Preference;

final class AnalyticsPrefChangeListener implements Preference.OnPreferenceChangeListener {

	@Override
	public final boolean onPreferenceChange(Preference preference,
			Object newValue) {
		
		boolean optOut = !((Boolean) newValue).booleanValue();
		if(optOut) {
			Analytics.sendEventEverywhere("Analytics", "Disabled in Prefs", null);
			com.google.analytics.tracking.android.w.a().c();
		}
		
		AnalyticsTracker.getInstance().setOptOut(optOut);
		
		if (!optOut) {
			Analytics.sendEventEverywhere("Analytics", "Enabled in Prefs", null);
		}
		
		return true;
	}

}
