/*
 * Declares no members of its own; it only extends ClassNamesProvider.
 */
package com.mivorio.dev295341.app288690;

public interface ContentHost extends ClassNamesProvider {
}
