package com.mivorio.dev295341.app288690;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

/**
 * Sets a loaded drawable on an ImageView only if the view still waits for that URL.
 */
public final class ImageViewDrawableCallback implements DrawableCallback2 {
	/*
	 *  Keep only a soft reference to the ImageView to avoid memory leaks.
	 */
	private final SoftReference<ImageView> viewRef;
	private final String expectedUrl;

	public ImageViewDrawableCallback(ImageView view, String expectedUrl) {
		this.viewRef = new SoftReference<ImageView>(view);
		this.expectedUrl = expectedUrl;
	}

    @Override
	public final void onDrawableLoaded(Drawable image) {
		final ImageView view = this.viewRef.get();
		/* 
		 * Check if the view is still available, in case it
		 * was garbage collected, and also if it is currently looking
		 * for the Drawable we are passing.
		 * The view's tag holds the URL it is waiting for, so a late
		 * result does not overwrite a newer image.
		 */
		if (view != null) {
			final String url  = (String) view.getTag();
			// The URL match ignores case. Clearing the tag marks the view as filled, so a later
			// result finds no tag and is dropped.
			if (url != null && url.equalsIgnoreCase(this.expectedUrl)) {
				view.setImageDrawable(image);
				view.setTag(null);
			}

		}
	}
}
