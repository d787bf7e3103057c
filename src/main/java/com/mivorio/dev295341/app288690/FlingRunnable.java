/*
 * Each run computes the scale from the elapsed time and reposts itself on the view's handler until
 * the duration has passed.
 */
package com.mivorio.dev295341.app288690;

/**
 * Animates the scale linearly over the duration around a pivot point.
 */
final class FlingRunnable implements Runnable {
    final float scaleVelocity;
    final long startTime;
    final float startScale;
    final float duration;
    final float pivotX;
    final float pivotY;
    final ImageViewTouchBase view;

    FlingRunnable(ImageViewTouchBase view, float maxZoomDuration, long startTime, float startScale, float scaleVelocity, float pivotX, float pivotY) {
        this.view = view;
        duration = maxZoomDuration;
        this.startTime = startTime;
        this.startScale = startScale;
        this.scaleVelocity = scaleVelocity;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
    }

    public final void run() {
        long currentMs = System.currentTimeMillis();
        // Clamping makes the final step land exactly on startScale + scaleVelocity * duration. For
        // example, start 1, velocity 0.002 per ms and duration 500 end at scale 2.
        float elapsedMs = Math.min(duration, currentMs - startTime);
        float targetScale = startScale + (scaleVelocity * elapsedMs);
        view.zoomTo(targetScale, pivotX, pivotY);
        // The step that reaches the duration is the last one and is not reposted.
        if (elapsedMs < duration) {
            view.handler.post(this);
        }
    }
}
