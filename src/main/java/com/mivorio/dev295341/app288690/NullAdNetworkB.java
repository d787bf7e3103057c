/*
 * Ad network that does nothing: not available, layout id 0, fillView and showAd both return false
 * for any input.
 */
package com.mivorio.dev295341.app288690;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NullAdNetworkB extends AdNetwork
{
	@Override
	protected final int getLayoutResId()
	{
		return 0x0;
	}

	@Override
	protected final boolean fillView(Activity activity, View view)
	{
		return false;
	}

	@Override
	protected final boolean isAvailable()
	{
		return false;
	}

	@Override
	public final boolean showAd(Activity activity, ViewGroup container, ScrollDirection scrollDirection)
	{
		return false;
	}
}
