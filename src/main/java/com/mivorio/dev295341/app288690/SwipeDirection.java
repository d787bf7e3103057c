package com.mivorio.dev295341.app288690;

/**
 * Three constants, NONE, LEFT and RIGHT, with no fields or behavior.
 */
enum SwipeDirection
{
	NONE,
	LEFT,
	RIGHT
}
