/*
 * Loads icon drawables off the main thread from a resource array. It owns the cache, a queue of
 * LoadRequest, a Handler for delivery and one LoadWorker that runs on loaderThread and drains the
 * queue through nextRequest. The icon TypedArray is held weakly, and the worker obtains it again
 * through reloadIcons when it has been collected.
 */
package com.mivorio.dev295341.app288690;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class DrawableLoader {
	final DrawableCache cache;
	
	/**
	 * Handled first-in, first-out: nextRequest, synchronized on this loader, removes from index 0.
	 */
	final ArrayList<LoadRequest> pendingRequests;
	
	/**
	 * Built with no arguments, so it posts to the looper of the thread that creates the loader;
	 * delivery tasks run there.
	 */
	final Handler mainHandler = new Handler();
	
	final LoadWorker loaderTask = new LoadWorker(this);
	
	WeakReference<Context> contextRef = null;

	/**
	 * Weak, so the array can be collected between loads; LoadWorker calls reloadIcons when get()
	 * returns null.
	 */
	WeakReference<TypedArray> iconsRef = null;
	
	private int iconsResId = 0;

	/**
	 * A Thread can be started only once, so nextRequest swaps in a new one each time the queue
	 * drains.
	 */
	Thread loaderThread = new Thread(this.loaderTask);
	
	DrawableLoader(DrawableCache target, Context context) {
		this.cache = target;
		this.pendingRequests = new ArrayList<LoadRequest>();
		// Kept so reloadIcons can obtain the same array again.
		this.iconsResId = R.array.activity_000_icons;
		this.contextRef = new WeakReference<Context>(context);
		Resources res = context.getResources();
		if (res != null) {
			this.iconsRef = new WeakReference<TypedArray>(res.obtainTypedArray(R.array.activity_000_icons));
		}
	}

	public final void recycleIcons() {
		if (this.iconsRef != null) {
			TypedArray iconArray = this.iconsRef.get();
			if (iconArray != null) {
				iconArray.recycle();
			}
		}
	}
	
	/**
	 * Takes the next queued request. When the queue is empty it returns null and readies a new
	 * thread, which the next queued request starts.
	 */
	final synchronized LoadRequest nextRequest() {
		if (pendingRequests.isEmpty()) {
			loaderThread = new Thread(loaderTask);
			return null;
		}
		return pendingRequests.remove(0);
	}

	public final void reloadIcons(Resources resources) {
		// The old array is recycled before the reference is replaced, so only the newest array is
		// live.
		recycleIcons();
		if (resources != null) {
			iconsRef = new WeakReference<TypedArray>(resources.obtainTypedArray(this.iconsResId));
		} 
	}
}
