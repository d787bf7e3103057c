/*
 * Click listener that hands its fixed url to the owning About28967 through openLink.
 */
package com.mivorio.dev295341.app288690;

import android.view.View;

final class LinkClickListener implements View.OnClickListener
{
	final String url;
	final About28967 owner;

	LinkClickListener(About28967 activity, String url)
	{
		this.owner = activity;
		this.url = url;
	}

	@Override
	public final void onClick(View view)
	{
		owner.openLink(this.url);
	}
}
