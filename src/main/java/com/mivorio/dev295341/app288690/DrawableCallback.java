/*
 * Receives a loaded drawable; delivery tasks call it on the main handler.
 */
package com.mivorio.dev295341.app288690;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
	void onDrawableLoaded(Drawable d);
}
