/*
 * MultiTouchListener that accepts every scale event by returning true.
 */
package com.mivorio.dev295341.app288690;

public class SimpleMultiTouchListener implements MultiTouchListener {
	@Override
	public boolean onScale(MultiTouchDetector multiTouchDetector) {
		return true;
	}

}
