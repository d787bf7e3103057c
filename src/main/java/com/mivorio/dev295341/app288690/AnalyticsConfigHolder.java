/*
 * Holds one shared AnalyticsConfigType, created when the class first loads.
 */
package com.mivorio.dev295341.app288690;

final class AnalyticsConfigHolder {
	public static final AnalyticsConfigType configType = new AnalyticsConfigType();
}
