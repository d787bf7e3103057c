/*
 * Turns gestures on an ImageViewTouch into zoom, pan and click actions. A double tap zooms to the
 * next step, fling and scroll move the image, and a long press or single tap fires the view's
 * click handlers. Fling and scroll are ignored while more than one pointer is down or a scale
 * gesture is in progress.
 */
package com.mivorio.dev295341.app288690;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Gesture detection listener.
 */
final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    final ImageViewTouch touch;

    GestureListener(ImageViewTouch view) {
        super();
        touch = view;
    }
    
    @Override
    public boolean onDoubleTap(MotionEvent e) {
        float scale = touch.getScale();
		float targetScale = touch.nextDoubleTapScale(scale, touch.getMaxZoom());
        // Clamps the scale to the range 0.9 to max zoom. With a max of 3, a computed 4 becomes 3.
        targetScale = Math.min(touch.getMaxZoom(), Math.max(targetScale, 0.9f));

        // scaleFactor is updated too, because pinch scaling multiplies against it.
        touch.scaleFactor = targetScale;
        touch.zoomTo(targetScale, e.getX(), e.getY(), 200);
        touch.invalidate();
        return super.onDoubleTap(e);
    }

    @Override
     public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (e1.getPointerCount() > 1 || e2.getPointerCount() > 1 || touch.scaleDetector.isInProgress()) return false;

        // A third of the fling velocity is used as the scroll distance.
        touch.smoothScrollBy(velocityX / 3, velocityY / 3);
        touch.invalidate();

        return super.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        super.onLongPress(e);
        // Long presses are suppressed while a pinch is marked as scaling.
        if (!touch.scaling) {
        	touch.performLongClick();
			ImageViewTouch.notifyLongPress();
        }
    }

    @Override
     public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (e1 == null || e2 == null) return false;
        if (e1.getPointerCount() > 1 || e2.getPointerCount() > 1 || touch.scaleDetector.isInProgress()) return false;
        // At scale 1 the image is not panned, and the event is reported as unhandled.
        if (touch.getScale() == 1f) return false;

        // Distances are negated because the detector reports the previous position minus the
        // current one.
        touch.scrollBy(-distanceX, -distanceY);
        touch.invalidate();

        return super.onScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return touch.performClick() || super.onSingleTapConfirmed(e);
    }
}
