/*
 * Placeholder AdNetwork whose every override declines: isAvailable, fillView and showAd all return
 * false, and getLayoutResId returns 0, meaning no layout to inflate.
 */
package com.mivorio.dev295341.app288690;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NoAdStubFour extends AdNetwork
{

	@Override
	protected final boolean fillView(Activity activity,
		View adBaseView)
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
