/*
 * Runs on the loader's thread and drains requests until nextRequest returns null. A cached
 * drawable is delivered through CacheDeliveryTask; otherwise the icon array, obtained again if
 * collected, supplies the drawable, which is cached and then delivered through
 * DrawableDeliveryTask. A missing context or array, an index out of range or a NotFoundException
 * leaves the request with no callback.
 */
package com.mivorio.dev295341.app288690;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class LoadWorker
implements Runnable {
	LoadWorker(DrawableLoader owner) {
		this.owner = owner;
	}

	final DrawableLoader owner;
	
	@Override
	public final void run() {
		// Several threads can run this same worker, since the loader reuses it for each new
		// thread; the lock lets only one drain the queue at a time.
		synchronized (this) {
			LoadRequest request;
			while ((request = this.owner.nextRequest()) != null) {
				if (request != null) {
					// Both checks are needed: the entry may exist while getDrawable still returns
					// null once the context is gone.
					if (this.owner.cache.containsDrawable(request.resId) && this.owner.cache.getDrawable(request.resId) != null) {
						this.owner.mainHandler.post(new CacheDeliveryTask(this, request));
					} else {
						Context context = null;
						if (this.owner.contextRef != null) {
							context = this.owner.contextRef.get();
						}
						TypedArray iconArray = null;
						if (this.owner.iconsRef != null) {
							iconArray = this.owner.iconsRef.get();
						}
						// The weak array was collected; reload it from the context's resources and
						// read the new reference.
						if (iconArray == null && context != null) {
							this.owner.reloadIcons(context.getResources());
							if (this.owner.iconsRef != null) {
								iconArray = this.owner.iconsRef.get();
							}
						}
						
						// The index must be non-negative, below 16777215 and below the array
						// length; for an array of 10 icons, 0 to 9 pass.
						if (context != null && iconArray != null && request != null && request.resId >= 0 && request.resId < 16777215 && request.resId < iconArray.length()) {
							try {
								Drawable drawable = iconArray.getDrawable(request.resId);
								if (drawable != null) {
									this.owner.cache.putDrawable(request.resId, drawable);
									this.owner.mainHandler.post(new DrawableDeliveryTask(this, request, drawable));
								} 
							} catch (Resources.NotFoundException e) {
							}
						}
					}
				}
			}
		}
	}
}
