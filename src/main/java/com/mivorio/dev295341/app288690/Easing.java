/*
 * Cubic ease-out from 0 at t=0 to c at t=d; t=d/2 gives 0.875c.
 */
package com.mivorio.dev295341.app288690;

public final class Easing {         
    public static float easeOutCubic(float t, float c, float d) {
        t = t / d - 1;
        return c * (t * t * t + 1);
    }
}
