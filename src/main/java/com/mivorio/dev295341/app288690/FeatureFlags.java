package com.mivorio.dev295341.app288690;

import android.content.Context;
import android.content.res.Resources;

/**
 * Named features, each switched on or off by a bool resource "feature_" + name.
 */
public final class FeatureFlags {
	public boolean isEnabled(Context context, String name) {
		Resources res = context.getResources();
		int id = res.getIdentifier("feature_" + name, "bool", context.getPackageName());
		return id != 0 && res.getBoolean(id);
	}
}
