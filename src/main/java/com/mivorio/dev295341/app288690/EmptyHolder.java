/*
 * Declares a final class that has no fields, methods or constructors of its own.
 */
package com.mivorio.dev295341.app288690;

public final class EmptyHolder {
}
