package com.mivorio.dev295341.app288690;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.Collections;
import java.util.List;

/**
 * The apps that take a share intent, and the intent for one of them.
 */
final class ShareIntents {
	private final Context context;
	private final Intent shareSource;

	private ShareIntents(Context context, Intent shareSource) {
		this.context = context;
		this.shareSource = shareSource;
	}

	static ShareIntents create(Context context, Intent shareSource) {
		return new ShareIntents(context, shareSource);
	}

	final List<ResolveInfo> apps() {
		if (shareSource == null) {
			return Collections.emptyList();
		}
		return context.getPackageManager().queryIntentActivities(shareSource, 0);
	}

	/**
	 * The share intent for the app of the sub menu item with the given id; null when there is none.
	 */
	final Intent forMenuItem(int itemId) {
		List<ResolveInfo> apps = apps();
		if (itemId < 0 || itemId >= apps.size()) {
			return null;
		}
		ActivityInfo app = apps.get(itemId).activityInfo;
		Intent intent = new Intent(shareSource);
		intent.setComponent(new ComponentName(app.packageName, app.name));
		return intent;
	}
}
