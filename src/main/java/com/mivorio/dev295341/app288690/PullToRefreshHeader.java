/*
 * Pull-to-refresh header that inflates its layout into itself and switches between pull, release
 * and refreshing states. Each state method sets the label text and the arrow. releaseToRefresh
 * flips the arrow up, and pullToRefresh flips it back. setRefreshing hides the arrow and shows the
 * progress bar, and reset shows the arrow again and hides the progress bar. The label setters only
 * store new text, which appears the next time a state method runs.
 */
package com.mivorio.dev295341.app288690;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class PullToRefreshHeader extends FrameLayout {
	public PullToRefreshHeader(Context context, int mode, String releaseToRefresh, String pullHere, String refreshing) {
		super(context);

		LayoutInflater li = LayoutInflater.from(context);
		// Passing this as the root attaches the layout to the header, so the returned view is this
		// FrameLayout and the lookups below search inside it.
		ViewGroup header = (ViewGroup) li.inflate(R.layout.pull_to_refresh_header, this);
		this.pullText = (TextView) header.findViewById(R.id.pull_to_refresh_text);

		this.arrowImage = (ImageView) header.findViewById(R.id.pull_to_refresh_image);

		this.progressBar = (ProgressBar) header.findViewById(R.id.pull_to_refresh_progress);

		// Load all of the animations we need in code rather than through XML
		float rotatePivotX = 0.5f;
		float rotatePivotY = 0.5f;
		LinearInterpolator interpolator = new LinearInterpolator();

		this.flipUpAnimation = new RotateAnimation(0, -180, Animation.RELATIVE_TO_SELF, rotatePivotX, Animation.RELATIVE_TO_SELF, rotatePivotY);
		this.flipUpAnimation.setInterpolator(interpolator);
		this.flipUpAnimation.setDuration(150);
		// fillAfter holds the arrow at its end angle after the 150 ms flip, so it stays pointing
		// the other way until the next animation.
		this.flipUpAnimation.setFillAfter(true);

		this.flipDownAnimation = new RotateAnimation(-180, 0, Animation.RELATIVE_TO_SELF, rotatePivotX, Animation.RELATIVE_TO_SELF, rotatePivotY);
		this.flipDownAnimation.setInterpolator(interpolator);
		this.flipDownAnimation.setDuration(150);
		this.flipDownAnimation.setFillAfter(true);

		this.releaseLabel = releaseToRefresh;
		this.pullLabel = pullHere;
		this.refreshingLabel = refreshing;

		// Mode 2 shows the up arrow; every other mode, including unknown values, shows the down
		// arrow.
		switch (mode) {
		case 0x2:
			arrowImage.setImageResource(R.drawable.pulltorefresh_up_arrow);
			break;

		default:
			arrowImage.setImageResource(R.drawable.pulltorefresh_down_arrow);
			break;
		}
	}

	public final void reset() {
		this.pullText.setText(this.pullLabel);
		this.arrowImage.setVisibility(VISIBLE);
		this.progressBar.setVisibility(GONE);
	}

	public final void releaseToRefresh() {
		this.pullText.setText(this.releaseLabel);
		// Clearing first stops any flip still running, so the new one starts from its own start
		// angle instead of partway through a rotation.
		this.arrowImage.clearAnimation();
		this.arrowImage.startAnimation(this.flipUpAnimation);
	}

	public final void setRefreshing() {
		this.pullText.setText(this.refreshingLabel);
		this.arrowImage.clearAnimation();
		this.arrowImage.setVisibility(INVISIBLE);
		this.progressBar.setVisibility(VISIBLE);
	}

	public final void pullToRefresh() {
		this.pullText.setText(this.pullLabel);
		this.arrowImage.clearAnimation();
		this.arrowImage.startAnimation(this.flipDownAnimation);
	}

	public final void setPullLabel(String pullLabel) {
		this.pullLabel = pullLabel;
	}

	public final void setRefreshingLabel(String refreshingLabel) {
		this.refreshingLabel = refreshingLabel;
	}

	public final void setReleaseLabel(String releaseLabel) {
		this.releaseLabel = releaseLabel;
	}

	public final void setTextColor(int color) {
		this.pullText.setTextColor(color);
	}

	private final Animation flipDownAnimation;
	private final Animation flipUpAnimation;
	private final ProgressBar progressBar;
	private final ImageView arrowImage;
	private final TextView pullText;
	private String refreshingLabel;
	private String releaseLabel;
	private String pullLabel;
}
