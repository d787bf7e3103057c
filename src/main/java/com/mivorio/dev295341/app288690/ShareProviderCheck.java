package com.mivorio.dev295341.app288690;

/**
 * Menu visibility follows the provider's current visibility check.
 */
final class ShareProviderCheck implements ShareMenuVisibility
{
	final ShareActionProvider provider;

	ShareProviderCheck(ShareActionProvider provider)
	{
		this.provider = provider;
	}

	@Override
	public final boolean isVisible()
	{
		// false until a visibility check is set on the provider
		boolean canShare = false;

		if(provider.visibilityCheck != null)
		{
			canShare = provider.visibilityCheck.canShare();
		}
		return canShare;
	}
}
