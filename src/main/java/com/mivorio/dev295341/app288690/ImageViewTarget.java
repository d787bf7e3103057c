/*
 * Callback that sets a loaded drawable on an ImageView only while the view's Integer tag still
 * equals the tag given here, so a view reused for another item keeps its image. On a match the tag
 * is cleared, so later deliveries for the same tag are ignored. The view is held softly.
 */
package com.mivorio.dev295341.app288690;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ImageViewTarget implements DrawableCallback {
	private final SoftReference<ImageView> imageViewRef;
	
	private final int targetTag;
	
	public ImageViewTarget(ImageView target, int tag) {
		this.imageViewRef = new SoftReference<ImageView>(target);
		this.targetTag = tag;
	}

	@Override
	public final void onDrawableLoaded(Drawable d) {
		ImageView target = this.imageViewRef.get();
		if (target != null) {
			Object objTag = target.getTag();
			if (objTag != null && objTag instanceof Integer) {
				int intTag = ((Integer) objTag).intValue();
				if (intTag == this.targetTag) {
					target.setTag(null);
					target.setImageDrawable(d);
				}
			}
		}
	}
}
