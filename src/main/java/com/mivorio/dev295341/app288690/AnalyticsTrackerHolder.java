/*
 * Holds the AnalyticsTracker that getInstance returns, made on first class load.
 */
package com.mivorio.dev295341.app288690;

final class AnalyticsTrackerHolder {
    public static final AnalyticsTracker instance = new AnalyticsTracker();
}
