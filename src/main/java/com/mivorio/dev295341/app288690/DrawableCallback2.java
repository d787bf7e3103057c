/*
 * Callback that receives a drawable once it has been loaded.
 */
package com.mivorio.dev295341.app288690;

import android.graphics.drawable.Drawable;

public interface DrawableCallback2 {
	void onDrawableLoaded(Drawable image);
}
