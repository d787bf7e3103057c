/*
 * Posted to the main handler by LoadWorker after it loads and caches a drawable; it passes that
 * drawable to the request's callback if one is set.
 */
package com.mivorio.dev295341.app288690;

import android.graphics.drawable.Drawable;

final class DrawableDeliveryTask
implements Runnable {
	DrawableDeliveryTask(LoadWorker worker, LoadRequest request, Drawable drawable) {
		this.worker = worker;
		this.request = request;
		this.drawable = drawable;
	}

	final LoadWorker worker;

	final Drawable drawable;
	
	final LoadRequest request;
	
	@Override
	public final void run() {
		if (this.request.callback != null) {
			this.request.callback.onDrawableLoaded(this.drawable);
		}
	}
}
