/*
 * AdNetwork that never serves ads: it reports itself unavailable, has layout resource id 0, fills
 * no view, and showAd always returns false.
 */
package com.mivorio.dev295341.app288690;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NullAdNetwork extends AdNetwork {
	@Override
	protected final int getLayoutResId() {
		return 0x0;
	}

	@Override
	protected final boolean fillView(Activity activity, View view) {
		return false;
	}

	@Override
	protected final boolean isAvailable() {
		return false;
	}

	@Override
	public final boolean showAd(Activity activity, ViewGroup container, ScrollDirection scrollDirection) {
		return false;
	}
}
