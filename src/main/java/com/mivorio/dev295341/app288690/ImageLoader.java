package com.mivorio.dev295341.app288690;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import java.util.ArrayList;

/**
 * Must be created on a thread with a Looper, since new Handler() binds to it and results are
 * posted there.
 */
public class ImageLoader {
	final Handler mainHandler;
    final ImageCache cache;

    final ArrayList<ImageRequest> pendingRequests;
    private final ImageLoadRunnable queueRunnable;
    private Thread loaderThread;

	private static final String TAG = ImageLoader.class.getName();
	
	private ImageLoader(ImageCache cache) {
		mainHandler = new Handler();
		queueRunnable = new ImageLoadRunnable(this);
		loaderThread = new Thread(queueRunnable);
		
		this.cache = cache;
        pendingRequests = new ArrayList<ImageRequest>();
	}
	
	/**
	 * Creates a basic ImageLoader that uses a memory-based, non thread-safe cache.
	 * @return ImageLoader instance
	 */
	public static ImageLoader create() {
		return new ImageLoader(new MemoryImageCache());
	}
	
	/**
     * @param url image url
     * @param callback drawable loader callback
     * @return the cached Drawable, or null if it has to be loaded first
     */
    public final synchronized Drawable loadDrawable(String url, DrawableCallback2 callback) {
        // A key can remain after its soft bitmap is cleared; the image is then queued again.
        if (cache.containsBitmap(url)) {
            final Bitmap cachedBitmap = cache.getBitmap(url);
            if (cachedBitmap != null) {
                return new BitmapDrawable(cachedBitmap);
            }
        }

        final ImageRequest request = new ImageRequest(this);
        request.url = url;
        request.callback = callback;
        pendingRequests.add(request);

        // A finished thread can't be restarted, so a new one runs the same runnable.
        if (loaderThread.getState() == Thread.State.NEW) {
        	loaderThread.start();
        } else {
        	if (loaderThread.getState() == Thread.State.TERMINATED) {
        		loaderThread = new Thread(queueRunnable);
        		loaderThread.start();
        	}
        }

        // null means the drawable comes later through the callback, and only if the download
        // succeeds.
        return null;
    }

    /**
     * Takes the next queued request. When the queue is empty it returns null and readies a new
     * thread, which the next loadDrawable starts.
     */
    final synchronized ImageRequest nextRequest() {
        if (pendingRequests.isEmpty()) {
            loaderThread = new Thread(queueRunnable);
            return null;
        }
        return pendingRequests.remove(0);
    }
    
   
}
