/*
 * Runnable posted to the main handler after a download. It wraps the decoded bitmap in a
 * BitmapDrawable for the request's callback, and does nothing when the request has no callback.
 */
package com.mivorio.dev295341.app288690;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

final class BitmapLoadedRunnable implements Runnable {
	final Bitmap bitmap;
	final ImageLoadRunnable runner;
	final ImageRequest request;
    
	BitmapLoadedRunnable(ImageLoadRunnable runner, ImageRequest request, Bitmap bitmap) {
		this.runner = runner;
		this.request = request;
		this.bitmap = bitmap;
	}
	
	@Override
	public final void run() {
		if (request.callback != null) {
            request.callback.onDrawableLoaded(new BitmapDrawable(bitmap));
        }
			
	}
}
