/*
 * Tracks a two-finger gesture. updateFromEvent compares each event with the stored startEvent to
 * derive the span between pointers, the focus midpoint, the elapsed time and the summed pressure.
 * Span lengths are computed lazily, with -1 marking them stale after each update. startEvent must
 * be set before updateFromEvent, and reset recycles both held events.
 */
package com.mivorio.dev295341.app288690;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class MultiTouchDetector {
	Context context;
	MultiTouchListener listener;

	float focusX;
	float focusY;

	float totalPressure;
	float startPressure;

	long timeDelta;
	private float spanX;
	private float spanY;
	private float startSpanX;
	private float startSpanY;
	private float spanCache;
	private float startSpanCache;
	float angleCache;
	float edgeSlop;

	boolean pinching;
	boolean active;

	float extraX;
	float extraY;

	MotionEvent startEvent;
	private MotionEvent prevEvent;
	
	public MultiTouchDetector(Context context, MultiTouchListener listener) {
		final ViewConfiguration configuration = ViewConfiguration.get(context);
		this.context = context;
		this.listener = listener;
		// Edge slop comes from the platform's scaled view configuration for this context.
		this.edgeSlop = configuration.getScaledEdgeSlop();
	}

	static float getSpanX(MotionEvent event) {
		// Estimates the second pointer's raw x by adding the first pointer's raw-to-view offset to
		// the second pointer's view x.
		return (event.getRawX() - event.getX()) + event.getX(1);
	}

	static float getSpanY(MotionEvent event) {
		// Does the same as getSpanX, on the y axis.
		return (event.getRawY() - event.getY()) + event.getY(1);
	}
	
	final void reset() {
		if (this.startEvent != null) {
			this.startEvent.recycle();
			this.startEvent = null;
		}

		if (this.prevEvent != null) {
			this.prevEvent.recycle();
			this.prevEvent = null;
		}
		
		pinching = false;
		active = false;
	}
	
	public final float getSpan() {
		// -1 means not yet computed since the last update. For example, spans of 3 and 4 give 5.
		if (this.spanCache == -1) {
			this.spanCache = (float) Math.sqrt((this.spanX * this.spanX) + (this.spanY * this.spanY));
		}
		return this.spanCache;
	}
	
	public final float getStartSpan() {
		if (this.startSpanCache == -1) {
			this.startSpanCache = (float) Math.sqrt((this.startSpanX * this.startSpanX) + (this.startSpanY * this.startSpanY));
		}
		return this.startSpanCache;
	}

	final void updateFromEvent(MotionEvent event) {
		if (this.prevEvent != null) {
			this.prevEvent.recycle();
		}
		// A copy is kept because the passed event may be recycled by its owner, and the previous
		// copy is recycled first.
		this.prevEvent = MotionEvent.obtain(event);
		// Invalidates the lazily computed spans and angle for the new event.
		this.spanCache = -1.0f;
		this.startSpanCache = -1.0f;
		this.angleCache = -1.0f;
		MotionEvent firstEvent = this.startEvent;
		float firstX0 = firstEvent.getX(0);
		float firstY0 = firstEvent.getY(0);
		float firstX1 = firstEvent.getX(1);
		float firstY1 = firstEvent.getY(1);
		float thisX0 = event.getX(0);
		float thisY0 = event.getY(0);
		float thisX1 = event.getX(1);
		float thisY1 = event.getY(1);
		float spanX = thisX1 - thisX0;
		float spanY = thisY1 - thisY0;
		this.startSpanX = firstX1 - firstX0;
		this.startSpanY = firstY1 - firstY0;
		this.spanX = spanX;
		this.spanY = spanY;
		// The focus is the midpoint between the two pointers. For example, x0 100 and x1 300 give
		// 200.
		this.focusX = thisX0 + (spanX * 0.5f);
		this.focusY = thisY0 + (spanY * 0.5f);
		// Time and pressure are measured against the first event of the gesture.
		this.timeDelta = event.getEventTime() - firstEvent.getEventTime();
		this.totalPressure = event.getPressure(0) + event.getPressure(1);
		this.startPressure = firstEvent.getPressure(0) + firstEvent.getPressure(1);
	}
}
