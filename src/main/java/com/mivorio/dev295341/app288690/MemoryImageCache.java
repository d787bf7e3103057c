/*
 * Stores bitmaps by URL in a HashMap through soft references, so the garbage collector may reclaim
 * them.
 */
package com.mivorio.dev295341.app288690;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashMap;

/**
 * Image cache handler. This is a bare bones implementation, and is not thread-safe.
 */
public final class MemoryImageCache implements ImageCache {
	private final HashMap<String, SoftReference<Bitmap>> bitmaps = new HashMap<String, SoftReference<Bitmap>>();

    @Override
	public final Bitmap getBitmap(String url) {
        // Once a reference is cleared, containsBitmap can still be true while this returns null,
        // so callers check both.
        return bitmaps.get(url).get();
	}

    @Override
	public final void putBitmap(String url, Bitmap bitmap) {
		bitmaps.put(url, new SoftReference<Bitmap>(bitmap));
	}

    @Override
	public final boolean containsBitmap(String url) {
		return bitmaps.containsKey(url);
	}
}
