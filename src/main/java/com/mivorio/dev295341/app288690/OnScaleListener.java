package com.mivorio.dev295341.app288690;

/**
 * Told of each step of a pinch: the step's scale factor and its focus.
 */
interface OnScaleListener {
	boolean onScale(float scaleFactor, float focusX, float focusY);
}
