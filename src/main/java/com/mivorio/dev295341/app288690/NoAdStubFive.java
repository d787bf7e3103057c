/*
 * AdNetwork that never serves ads: it reports itself unavailable, has no layout (resource id 0),
 * fills no view and shows nothing, returning false each time.
 */
package com.mivorio.dev295341.app288690;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NoAdStubFive extends AdNetwork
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
