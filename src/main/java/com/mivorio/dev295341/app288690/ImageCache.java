/*
 * Contract for a bitmap store keyed by URL.
 */
package com.mivorio.dev295341.app288690;

import android.graphics.Bitmap;

public interface ImageCache {
    Bitmap getBitmap(String url);
    void putBitmap(String url, Bitmap bm);
    boolean containsBitmap(String url);
}
