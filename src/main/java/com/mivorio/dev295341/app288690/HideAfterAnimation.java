/*
 * Animation listener that sets a view to GONE when the animation ends. It holds the view through a
 * WeakReference, so it does not keep the view alive and does nothing once the view is collected.
 */
package com.mivorio.dev295341.app288690;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class HideAfterAnimation implements Animation.AnimationListener {
	final WeakReference<View> viewRef;
	final int hiddenVisibility;

	public HideAfterAnimation(View view) {
		this.viewRef = new WeakReference<View>(view);
		this.hiddenVisibility = View.GONE;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		View view = this.viewRef.get();
		if (view != null) {
			view.setVisibility(this.hiddenVisibility);
		}
	}
	@Override
	public final void onAnimationRepeat(Animation animation) {}
	@Override
	public final void onAnimationStart(Animation animation) {}
}
