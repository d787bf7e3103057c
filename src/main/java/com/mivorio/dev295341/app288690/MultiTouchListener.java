package com.mivorio.dev295341.app288690;

public interface MultiTouchListener {
	/**
	 * Receives the detector so span and focus can be read from it.
	 */
	public boolean onScale(MultiTouchDetector multiTouchDetector);
}
