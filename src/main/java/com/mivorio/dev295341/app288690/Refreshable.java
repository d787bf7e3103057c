package com.mivorio.dev295341.app288690;

/**
 * Declares one method, refresh, for types that can reload content.
 */
public interface Refreshable {

	/**
	 * Refreshes content.
	 */
	void refresh();

}
