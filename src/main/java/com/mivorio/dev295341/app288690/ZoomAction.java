package com.mivorio.dev295341.app288690;

/**
 * Five constants with no fields or methods, named Center, Move, Zoom, Layout and Reset.
 */
public enum ZoomAction {
	Center,
	Move,
	Zoom,
	Layout,
	Reset,
}
