/*
 * A preference screen filled by Analytics.addPreferences, which runs after the base onCreate has
 * set the activity up.
 */
package com.mivorio.dev295341.app288690;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockPreferenceActivity;

/**
 * The settings screen: the analytics opt-out.
 */
public class SettingsActivity extends SherlockPreferenceActivity {
	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		Analytics.addPreferences(this);
	}
}
