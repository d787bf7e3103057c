package com.mivorio.dev295341.app288690;

/**
 * Whether the share item is shown.
 */
interface ShareMenuVisibility {
	boolean isVisible();
}
