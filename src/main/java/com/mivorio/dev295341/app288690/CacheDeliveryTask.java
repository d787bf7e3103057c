/*
 * Posted to the main handler by LoadWorker when a request's drawable is already cached. It reads
 * the cache again when it runs and calls back only if a callback is set and the drawable is still
 * there; if it was evicted meanwhile, nothing is delivered.
 */
package com.mivorio.dev295341.app288690;

import android.graphics.drawable.Drawable;

final class CacheDeliveryTask implements Runnable {
    final LoadWorker worker;
    final LoadRequest request;

    CacheDeliveryTask(LoadWorker worker, LoadRequest request) {
        this.worker = worker;
        this.request = request;
    }

    @Override
    public final void run() {
        if (this.request.callback != null) {
            Drawable drawable = this.worker.owner.cache.getDrawable(this.request.resId);
            if (drawable != null) {
                this.request.callback.onDrawableLoaded(drawable);
            }
        }
    }
}
