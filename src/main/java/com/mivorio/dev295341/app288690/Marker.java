/*
 * Declares no members; implementing it only tags a type.
 */
package com.mivorio.dev295341.app288690;

public interface Marker {
}
