package com.mivorio.dev295341.app288690;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Base for ad providers: a subclass reports whether an ad is available, which layout to inflate
 * and how to fill it, and may override the activity hooks that AdNetworkManager forwards. showAd
 * inflates and fills the ad view and adds it to the parent. On small screens it also schedules the
 * view to slide out of sight 20 seconds later, in the direction given.
 */
public abstract class AdNetwork {
	/**
	 * Set to true, together with listener, by AdNetworkManager.loadFallbackNetwork when it picks
	 * this network.
	 */
	boolean shown = false;
	AdNetworkListener listener;
	private boolean closed = false;

	protected abstract boolean isAvailable();

	protected abstract int getLayoutResId();

	protected void onActivityAttached(Activity a) {
	}

	protected void onActivityResumed(Activity a) {
	}

	protected void onActivityDestroyed(Activity a) {
	}

	protected abstract boolean fillView(Activity activity, View adView);

	public boolean showAd(Activity activity, ViewGroup parent, ScrollDirection scrollDirection) {
		boolean result = false;

		if (activity != null && parent != null) {
			boolean show = false;
			LayoutInflater inflater = activity.getLayoutInflater();
			int layoutResId = getLayoutResId();
			View adView = null;

			if (isAvailable() && inflater != null) {
				adView = inflater.inflate(layoutResId, null);
				if (adView != null) {
					// show becomes true whatever fillView returns; only a failed availability
					// check or a null inflation keeps the view out of the parent.
					fillView(activity, adView);
					show = true;
				}
			}
			if (show && adView != null) {
					parent.addView(adView);
					switch (scrollDirection) {
					case DOWN:
						if (ScreenSizeCheck.isSmallScreen(activity)) {
							Handler handler = new Handler();
							// Y goes from 0 to 1.0 of the view's own height, so over 500 ms the ad
							// slides down by exactly its height; the UP case uses -1.0 to slide it
							// up instead.
							Animation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
									0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
									Animation.RELATIVE_TO_SELF, 0.0f,
									Animation.RELATIVE_TO_SELF, 1.0f);
							anim.setDuration(500L);
							anim.setInterpolator(new AccelerateInterpolator(1.0f));
							anim.setAnimationListener(new HideAfterAnimation(adView));
							// The Handler posts to the calling thread's looper and the runnable
							// fires after 20000 ms; it holds the view weakly, so the wait does not
							// keep a removed ad alive.
							handler.postDelayed(new DelayedAnimationRunnable(adView, anim), 20000L);
						} 
						break;
					case UP:
						if (ScreenSizeCheck.isSmallScreen(activity)) {
							Handler handler = new Handler();
							Animation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
									0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
									Animation.RELATIVE_TO_SELF, 0.0f,
									Animation.RELATIVE_TO_SELF, -1.0f);
							anim.setDuration(500L);
							anim.setInterpolator(new AccelerateInterpolator(1.0f));
							anim.setAnimationListener(new HideAfterAnimation(adView));
							handler.postDelayed(new DelayedAnimationRunnable(adView, anim), 20000L);
						}
						break;
					default:
						break;
					}
					
					// True once the view is added, even when no slide-out was scheduled, as on
					// larger screens or with another scroll direction.
					result = true;
			}
		}
		return result;
	}
}
