package com.mivorio.dev295341.app288690;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * The zoomable image: a pinch zooms (ScaleListener), a double tap zooms in steps and back
 * (GestureListener), a drag or fling pans.
 */
public final class ImageViewTouch extends ImageViewTouchBase {
	boolean scaling = false;
	float scaleFactor = 1f;
	int scaleState = 0;
	final ScaleGestureDetector scaleDetector;
	private final GestureDetector gestureDetector;

	public ImageViewTouch(Context context, AttributeSet attrs) {
		super(context, attrs);
		final OnScaleListener scaleListener = new ScaleListener(this);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				return scaleListener.onScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
			}
		});
		gestureDetector = new GestureDetector(context, new GestureListener(this));
		setLongClickable(true);
	}

	/**
	 * A long press on the image is reported through the view's long click listener; there is
	 * nothing else to tell.
	 */
	static void notifyLongPress() {
	}

	/**
	 * The next step of a double tap: one more zoom level, or back to 1 past the maximum.
	 */
	final float nextDoubleTapScale(float scale, float maxZoom) {
		return (scale + 1f <= maxZoom) ? scale + 1f : 1f;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		if (!scaleDetector.isInProgress()) {
			gestureDetector.onTouchEvent(event);
		}
		if (event.getActionMasked() == MotionEvent.ACTION_UP) {
			scaling = false;
			if (getScale() < 1f) {
				scaleFactor = 1f;
				zoomTo(1f, getWidth() / 2f, getHeight() / 2f, 50);
			}
		}
		return true;
	}
}
