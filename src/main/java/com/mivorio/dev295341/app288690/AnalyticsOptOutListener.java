/*
 * Checkbox listener that passes the inverse of the new Boolean value to the Google Analytics
 * library for the given activity; returning true lets the preference store the value.
 */
package com.mivorio.dev295341.app288690;

import android.preference.Preference;

import com.actionbarsherlock.app.SherlockPreferenceActivity;

final class AnalyticsOptOutListener  implements Preference.OnPreferenceChangeListener
{
	final SherlockPreferenceActivity activity;

	AnalyticsOptOutListener(SherlockPreferenceActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final boolean onPreferenceChange(Preference preference, Object newValue)
	{
		boolean b = !((Boolean) newValue).booleanValue();
		com.google.analytics.tracking.android.ap.a(activity).b(b);
		return true;
	}
}
