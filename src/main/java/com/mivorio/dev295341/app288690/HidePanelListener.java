/*
 * Animation listener that hides a SlidingPanel by setting it to GONE when the animation ends. It
 * ignores start and repeat events and holds the panel by a strong reference.
 */
package com.mivorio.dev295341.app288690;

import android.view.View;
import android.view.animation.Animation;

final class HidePanelListener implements Animation.AnimationListener
{
	final SlidingPanel panel;

	HidePanelListener(SlidingPanel panel)
	{
		this.panel = panel;
	}

	@Override
	public final void onAnimationEnd(Animation animation)
	{
		this.panel.setVisibility(View.GONE);
	}

	@Override
	public final void onAnimationRepeat(Animation animation){}

	@Override
	public final void onAnimationStart(Animation animation)
	{
	}
}
