/*
 * Each run eases the offset toward the target with a cubic ease-out over 500 ms, and reposts
 * itself until the time is up.
 */
package com.mivorio.dev295341.app288690;

import android.graphics.RectF;

/**
 * Animates scrolling the image by the target offsets, then re-centers it.
 */
final class ScrollRunnable implements Runnable {
    final ImageViewTouchBase view;
    final float duration;
    final float targetX;
    final float targetY;
    final long startTime;
    float lastX;
    float lastY;

    ScrollRunnable(ImageViewTouchBase imageViewTouchBase, long startTime, float targetX, float targetY) {
        view = imageViewTouchBase;
        duration = 500f;
        this.startTime = startTime;
        this.targetX = targetX;
        this.targetY = targetY;
        lastX = 0.0f;
        lastY = 0.0f;
    }

    public final void run() {
        long currentMs = System.currentTimeMillis();
        float elapsedMs = Math.min(duration, currentMs - startTime);
        float newX = Easing.easeOutCubic(elapsedMs, targetX, duration);
        float newY = Easing.easeOutCubic(elapsedMs, targetY, duration);
        // Panning by the change since the last step keeps the total movement equal to the target.
        // For example, eased x values of 60 and then 80 pan by 20.
        view.panBy(newX - lastX, newY - lastY);
        lastX = newX;
        lastY = newY;

        if (elapsedMs < duration) {
            view.handler.post(this);
        } else {
            // After the last step, a non-zero left or top from getCenter is applied as a final
            // scroll.
            final RectF centerRect = view.getCenter();
            if (centerRect.left != 0 || centerRect.top != 0) {
                view.scrollBy(centerRect.left, centerRect.top);
            }
        }
    }
}
