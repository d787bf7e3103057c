/*
 * Loader-thread body that drains the ImageLoader's queue. It downloads bitmaps missing from the
 * cache, stores them, and posts the callbacks to the main handler.
 */
package com.mivorio.dev295341.app288690;

import android.graphics.Bitmap;

final class ImageLoadRunnable implements Runnable {
	final ImageLoader loader;
	
	ImageLoadRunnable(ImageLoader loader) {
		this.loader = loader;
	}

	@Override
	public final void run() {
        ImageRequest request;
        Bitmap bitmap;

		synchronized (this) {
	        // nextRequest returns null once the queue is empty, which ends the loop and the
	        // thread.
	        while ((request = loader.nextRequest()) != null) {
	            // A URL counts as missing when it is absent or when its cached bitmap has been
	            // reclaimed.
	            if (!loader.cache.containsBitmap(request.url) || loader.cache.getBitmap(request.url) == null) {
	                bitmap = BitmapDownloader.downloadBitmap(request.url);
	                // A failed download posts no callback.
	                if (bitmap != null) {
	                	loader.cache.putBitmap(request.url, bitmap);
	                	loader.mainHandler.post(new BitmapLoadedRunnable(this,request,bitmap));
	                }
	            } else {
	                // Already in cache, just call back.
	            	loader.mainHandler.post(new CachedBitmapRunnable(this,request));
	            }
	        }
		}
    }
}
