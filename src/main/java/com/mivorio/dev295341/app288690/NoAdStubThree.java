/*
 * AdNetwork that does nothing: availability, view filling and ad display each answer false, and
 * the layout resource it names is 0.
 */
package com.mivorio.dev295341.app288690;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NoAdStubThree extends AdNetwork
{

	@Override
	protected final boolean fillView(Activity activity, View adBaseView)
	{
		return false;
	}

	@Override
	protected final int getLayoutResId()
	{
		return 0;
	}

	@Override
	protected final boolean isAvailable()
	{
		return false;
	}

	@Override
	public final boolean showAd(Activity activity, ViewGroup containerView, ScrollDirection dir)
	{
		return false;
	}
	
}
