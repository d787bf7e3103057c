/*
 * Lists app stores with numeric ids; detect checks the constants in declaration order and returns
 * the first whose id is zero, falling back to GOOGLE_PLAY.
 */
package com.mivorio.dev295341.app288690;

public enum AppStore {
	GOOGLE_PLAY(0),
	AMAZON_APP_STORE(1),
	SAMSUNG_APP_STORE(2);

	public static AppStore detect() {
		if (GOOGLE_PLAY.storeId == 0)
			return GOOGLE_PLAY;
		if (AMAZON_APP_STORE.storeId == 0)
			return AMAZON_APP_STORE;
		if (SAMSUNG_APP_STORE.storeId == 0)
			return SAMSUNG_APP_STORE;
		return GOOGLE_PLAY;
	}

	private final int storeId;

	AppStore(final int storeId) {
		this.storeId = storeId;
	}
}
