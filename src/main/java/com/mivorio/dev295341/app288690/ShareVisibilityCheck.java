package com.mivorio.dev295341.app288690;

/**
 * Tells ShareActionProvider whether its current share source can be shared.
 */
public interface ShareVisibilityCheck {
	/**
	 * returns whether the current share source can be shared.
	 */
	boolean canShare();
}
