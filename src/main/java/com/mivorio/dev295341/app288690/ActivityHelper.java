package com.mivorio.dev295341.app288690;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * What every screen's lifecycle tells analytics and the ad networks, in one place: MivorioApplication
 * registers it for all activities.
 */
final class ActivityHelper implements Application.ActivityLifecycleCallbacks {
	private boolean analyticsStarted = false;

	/**
	 * Runs before every in-app activity start.
	 */
	static void beforeActivityStart() {
		Analytics.flushPending();
	}

	@Override
	public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		if (!analyticsStarted) {
			analyticsStarted = true;
			Analytics.init(activity.getApplicationContext());
			Analytics.applyOptOut(activity);
		}
		AdNetworkManager.notifyActivityStart(activity);
	}

	@Override
	public final void onActivityStarted(Activity activity) {
		Analytics.startSession(activity);
		Analytics.trackScreen(activity, String.valueOf(activity.getTitle()));
	}

	@Override
	public final void onActivityResumed(Activity activity) {
		AdNetworkManager.notifyActivityResume(activity);
	}

	@Override
	public final void onActivityPaused(Activity activity) {
	}

	@Override
	public final void onActivityStopped(Activity activity) {
		AdNetworkManager.notifyActivityStop(activity);
	}

	@Override
	public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}

	@Override
	public final void onActivityDestroyed(Activity activity) {
	}
}
