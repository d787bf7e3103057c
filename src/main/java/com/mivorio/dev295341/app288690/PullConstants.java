/*
 * Final class with no members, fields or methods.
 */
package com.mivorio.dev295341.app288690;

public final class PullConstants {
}
