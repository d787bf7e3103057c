/*
 * Drawable store keyed by int id, used by DrawableLoader and LoadWorker.
 */
package com.mivorio.dev295341.app288690;

import android.graphics.drawable.Drawable;

public interface DrawableCache {
	Drawable getDrawable(int resId);

	void putDrawable(int resId, Drawable drawable);
	
	boolean containsDrawable(int resId);
}
