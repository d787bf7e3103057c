/*
 * Main-thread runnable for a request whose URL was already cached. It reads the bitmap from the
 * loader's cache when it runs and passes it to the callback.
 */
package com.mivorio.dev295341.app288690;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

final class CachedBitmapRunnable implements Runnable {
	final ImageLoadRunnable runner;
	final ImageRequest request;
	
	CachedBitmapRunnable(ImageLoadRunnable runner, ImageRequest request) {
		this.runner = runner;
		this.request = request;
	}

	@Override
	public final void run() {
		if (request.callback != null) {
            final Bitmap b = runner.loader.cache.getBitmap(request.url);
            // The bitmap is read again at run time, so if its soft reference was cleared after
            // queuing, the callback is not called.
            if (b != null) {
            	request.callback.onDrawableLoaded(new BitmapDrawable(b));
            }
        }
	}

}
