package com.mivorio.dev295341.app288690;

/**
 * Has no methods; implementing it only marks a type.
 */
public interface Selectable {
}
