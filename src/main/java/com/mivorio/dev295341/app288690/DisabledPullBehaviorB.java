package com.mivorio.dev295341.app288690;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * AdNetwork stub: never available, layout id 0, and fill and show always return false.
 */
public final class DisabledPullBehaviorB extends AdNetwork {
	@Override
	protected final boolean isAvailable() {
		return false;
	}

	@Override
	protected final int getLayoutResId() {
		return 0;
	}

	@Override
	protected final boolean fillView(Activity activity, View root) {
		return false;
	}

	@Override
	public final boolean showAd(Activity activity, ViewGroup container, ScrollDirection direction) {
		return false;
	}
}
