package com.mivorio.dev295341.app288690;

public final class HandleUtils {
	/**
	 * Removes @ signs from the beginning of a Twitter handle.
	 *
	 * @param handle String representing Twitter's username
	 * @return null or empty handle as is,
	 *         otherwise the trimmed handle string without leading @-signs
	 */
	public static String stripLeadingAt(String handle) {
		if(handle != null && !handle.equals("")) {
			handle = handle.trim();
			if(handle != null) {
				int start = 0;
				// Strips any number of leading @ signs, then trims again. "@ name" gives "name",
				// and "@@" gives "".
				while(start < handle.length() && handle.charAt(start) == '@') {
					start++;
				}
				handle = handle.substring(start);
				handle = handle.trim();
			}
		}
		return handle;
	}
}
