package com.mivorio.dev295341.app288690;

import android.app.Application;

public final class MivorioApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		registerActivityLifecycleCallbacks(new ActivityHelper());
	}
}
