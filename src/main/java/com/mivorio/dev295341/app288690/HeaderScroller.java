/*
 * Runnable that animates a pull-to-refresh header from one scroll offset to another over about 190
 * ms. It reposts itself on the handler every 16 ms and passes each eased offset to
 * PullToRefreshBase.setHeaderScroll. The first run only records the start time; later runs compute
 * progress from it. stop clears the running flag and removes pending posts, so the animation can
 * be cancelled partway.
 */
package com.mivorio.dev295341.app288690;

import android.os.Handler;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

final class HeaderScroller implements Runnable {
	public HeaderScroller(PullToRefreshBase refreshView, Handler handler, int scrollFrom, int scrollTo) {
		this.refreshView = refreshView;
		this.continueRunning = true;
		this.interpolationStartTime = -1;
		this.lastHeaderScroll = -1;
		this.handler = handler;
		fromHeaderScroll = scrollFrom;
		toHeaderScroll = scrollTo;
		interpolator = new AccelerateDecelerateInterpolator();
	}

	public final void stop() {
		this.continueRunning = false;
		this.handler.removeCallbacks(this);
	}

	public final void run() {
		// If interpolationStartTime == -1 then it's the first run. Set start time to now.
		if (interpolationStartTime == -1)
			interpolationStartTime = System.currentTimeMillis();
		else {
			// We can use linear as we will apply the interpolated value
			// to an interpolator later.
			final long normalizedTime = (1000 * (System.currentTimeMillis() - interpolationStartTime)) / SCROLL_DURATION_MS;
			// Progress is counted in thousandths and clamped to 0..1000 before easing; for
			// example, 95 ms after start gives 1000*95/190 = 500, which is halfway.
			final long clampedTime = Math.max(Math.min(normalizedTime, 1000), 0);

			final int deltaSrcToDest = fromHeaderScroll - toHeaderScroll;
			final int deltaDestToInterpolated = Math.round(deltaSrcToDest * interpolator.getInterpolation(clampedTime / 1000f));
			lastHeaderScroll = fromHeaderScroll - deltaDestToInterpolated;
			refreshView.setHeaderScroll(lastHeaderScroll);
		}
		// Reposting stops after stop() or once the last offset equals the target, which happens
		// when clamped progress reaches 1000.
		if (continueRunning && toHeaderScroll != lastHeaderScroll)
			this.handler.postDelayed(this, 16L);
	}

	final PullToRefreshBase refreshView;

	private final Interpolator interpolator;
	private final int fromHeaderScroll;
	private final int toHeaderScroll;
	private final Handler handler;
	private long interpolationStartTime;
	private int lastHeaderScroll;
	private boolean continueRunning;
	private static final int SCROLL_DURATION_MS = 190;
}
