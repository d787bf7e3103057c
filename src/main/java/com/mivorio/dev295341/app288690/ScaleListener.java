/*
 * Applies pinch zoom to an ImageViewTouch by multiplying its stored scaleFactor by each gesture
 * factor, clamping the result, and zooming around the focus.
 */
package com.mivorio.dev295341.app288690;

/**
 * Scale listener.
 */
final class ScaleListener implements OnScaleListener {
    final ImageViewTouch view;

    ScaleListener(ImageViewTouch imageViewTouch) {
        view = imageViewTouch;
    }

    @Override
    public final boolean onScale(float scaleFactor, float focusX, float focusY) {
        // The scaling flag makes GestureListener ignore long presses during the pinch.
        view.scaling = true;
        float targetScale = view.scaleFactor * (scaleFactor);
        // For example, a stored 2 with a pinch of 1.5 gives 3, capped at max zoom, with 0.9 as the
        // floor.
        targetScale = Math.min(view.getMaxZoom(), Math.max(targetScale, 0.9f));
        view.zoomTo(targetScale, focusX, focusY);
        view.scaleFactor = Math.min(view.getMaxZoom(), Math.max(targetScale, 0.9f));
        view.scaleState = 1;

        view.invalidate();
        return true;
    }
}
