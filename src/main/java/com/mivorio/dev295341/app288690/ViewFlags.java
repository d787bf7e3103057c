/*
 * Two static int flags start at 0, and isDisabled always returns false.
 */
package com.mivorio.dev295341.app288690;

public final class ViewFlags
{
	public static int	flagOne = 0;
	public static int	flagTwo = 0;
	
	public static boolean isDisabled() {
		return false;
	}
}
