package com.mivorio.dev295341.app288690;

import android.app.Activity;
import android.view.View;

/**
 * What an ad network calls back: to start the fallback order over, or to fill the view with the
 * next network in it.
 */
public interface AdNetworkListener {
	void resetFallbackIndex();

	void loadFallbackNetwork(Activity activity, View view);
}
