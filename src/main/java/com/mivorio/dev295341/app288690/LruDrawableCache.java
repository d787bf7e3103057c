package com.mivorio.dev295341.app288690;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

/**
 * DrawableCache backed by a Picasso LruCache of bitmaps, keyed by the decimal string of the id.
 * Storing turns any drawable into a bitmap. Each lookup wraps the bitmap in a new BitmapDrawable
 * with the current resources, so callers get separate drawables that share one bitmap. The context
 * is held weakly and only supplies those resources.
 */
public final class LruDrawableCache implements DrawableCache {
	private final LruCache lruCache;

	private WeakReference<Context> contextRef = null;

	public LruDrawableCache(Context context) {
		this.lruCache = new LruCache(context);
		this.contextRef = new WeakReference<Context>(context);
	}

	@Override
	public final Drawable getDrawable(int resId) {
		// The key is the decimal text of the id, so id 12 is stored under "12".
		Bitmap bitmap = this.lruCache.get(Integer.toString(resId));

		Resources resources = null;
		if (contextRef != null) {
			Context context = this.contextRef.get();
			if (context != null) {
				resources = context.getResources();
			}
		}

		// Null when the bitmap is missing or the context is gone, so a cached entry can still read
		// as absent.
		return (bitmap == null || resources == null) ? null
				: new BitmapDrawable(resources, bitmap);
	}

	@Override
	public final void putDrawable(int resId, Drawable drawable) {
		Bitmap bitmap;
		// A BitmapDrawable is stored by its own bitmap, with no copy made here.
		if (drawable instanceof BitmapDrawable) {
			bitmap = ((BitmapDrawable) drawable).getBitmap();
		} else {
			int intrinsicWidth = drawable.getIntrinsicWidth();
			// Sizes of 0 or less, as a ColorDrawable reports -1, become 1 so createBitmap gets
			// valid dimensions.
			if (intrinsicWidth <= 0) {
				intrinsicWidth = 1;
			}
			int intrinsicHeight = drawable.getIntrinsicHeight();
			if (intrinsicHeight <= 0) {
				intrinsicHeight = 1;
			}
			bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			// Bounds cover the whole canvas so the drawable fills the bitmap it is drawn into.
			drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
			drawable.draw(canvas);
		}

		if (bitmap != null) {
			this.lruCache.set(Integer.toString(resId), bitmap);
		}
	}

	@Override
	public final boolean containsDrawable(int resId) {
		// True only when a bitmap is stored, even if getDrawable would return null for lack of a
		// context.
		return this.lruCache.get(Integer.toString(resId)) != null;
	}
}
