package com.mivorio.dev295341.app288690;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;

/**
 * Async task for loading stored entry thumbnail images through the content resolver in a background thread.
 */
final class ThumbnailLoader extends AsyncTask<Uri, Void, Bitmap> {
    /**
     * Set in the background step and read in onPostExecute. AsyncTask orders these calls, so no
     * extra synchronization is needed.
     */
    private Uri uri = null;
    private final WeakReference<ImageView> imageViewRef;
    final EntryCursorAdapter adapter;

    /**
     * Constructor; create loader and reference the view to load thumbnail in.
     *
     * @param adapter   host entry cursor adapter
     * @param iv        view to load thumbnail image to
     */
    public ThumbnailLoader(EntryCursorAdapter adapter, ImageView iv) {
        super();
        this.adapter = adapter;
        // Lets a scrolled-away row be collected while the load runs. onPostExecute then finds null
        // and only caches the bitmap.
        imageViewRef = new WeakReference<ImageView>(iv);        // weak reference to prevent keeping view from being garbage collected
    }

    private Bitmap loadBitmap(Uri... params) {
        Bitmap bm = null;
        // Only the first URI is used. It is the entry URI, where ThumbnailEntryHandler wrote the
        // downsampled JPEG.
        uri = params[0];

        // load the stored image through the content resolver
        try {
            InputStream content = adapter.context.getContentResolver().openInputStream(uri);
            BufferedInputStream bis = new BufferedInputStream(content, 4096);
            bm = BitmapFactory.decodeStream(bis);
            bis.close();
            content.close();
        } catch (Exception e) {
            // do nothing
        }

        return bm;
    }

    /**
     * Load thumbnail in background.
     *
     * @param params    URI of the entry
     * @return          thumbnail image, null if load fails
     */
    @Override
    protected final Bitmap doInBackground(Uri... params) {
        return loadBitmap(params);
    }

    /**
     * Cache the loaded image and show it if the view has not been reused for another entry.
     *
     * @param bitmap    loaded image
     */
    @Override
    protected final void onPostExecute(Bitmap bitmap) {
        // if thumb was loaded successfully, cache it under the entry URI
        if (bitmap != null) {
            // Cached under the same entry URI string that bindView looks up, even when the view
            // has since been reused.
            adapter.bitmapCache.put(uri.toString(),
                    new SoftReference<Bitmap>(bitmap));
        }

        // only set image if stored reference is still valid (i.e. view isn't reused for other entry)
        if (imageViewRef != null) {
            ImageView imageView = imageViewRef.get();

            if (imageView != null) {
                ThumbnailLoader loader = (ThumbnailLoader) imageView.getTag();

                // Identity check: bindView replaces or clears the tag whenever it rebinds the
                // view, so a stale task cannot overwrite a newer row.
                if (this == loader) {
                    if (bitmap != null) {
                        imageView.setImageBitmap(bitmap);
                    } else {
                        // set placeholder image if loading failed
                        imageView.setImageResource(R.drawable.rss_feed_default);
                    }

                    imageView.setTag(null);
                }
            }
        }
    }
}
