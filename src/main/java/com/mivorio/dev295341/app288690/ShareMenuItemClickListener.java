/*
 * Handles a share menu click. It builds an intent for the clicked item's id from the provider's
 * context and share source, and starts it only if one was built. It returns true in every case, so
 * the click counts as handled.
 */
package com.mivorio.dev295341.app288690;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

final class ShareMenuItemClickListener implements MenuItem.OnMenuItemClickListener
{
	final ShareActionProvider provider;

	ShareMenuItemClickListener(ShareActionProvider provider)
	{
		this.provider = provider;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem item)
	{
		Intent shareIntent = ShareIntents.create(provider.context, provider.shareSource).forMenuItem(item.getItemId());
		if(shareIntent != null)
		{
			provider.context.startActivity(shareIntent);
		}

		return true;                    
	}
}
