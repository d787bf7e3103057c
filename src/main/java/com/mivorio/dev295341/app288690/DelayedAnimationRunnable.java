/*
 * Starts a stored animation on a view when run, as AdNetwork posts it 20 seconds after adding an
 * ad. The view is held weakly, so a collected view or one set to GONE gets no animation.
 */
package com.mivorio.dev295341.app288690;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class DelayedAnimationRunnable implements Runnable {

    private final WeakReference<View> viewRef;
    private final Animation animation;

    public DelayedAnimationRunnable(View view, Animation anim) {
        this.viewRef = new WeakReference<View>(view);
        this.animation = anim;
    }

    @Override
    public final void run() {
        View view = viewRef.get();
        Animation anim = this.animation;
        if (view != null && anim != null) {
            if (view.getVisibility() != View.GONE) {
                view.startAnimation(anim);
            }
        }
    }
}
