package com.mivorio.dev295341.app288690;

import java.lang.ref.SoftReference;
import java.util.HashMap;

final class SoftMapThreadLocal extends ThreadLocal {
	/**
	 * Each thread starts with a softly held empty map of formats.
	 */
	protected final Object initialValue() {
		return new SoftReference(new HashMap());
	}
}
