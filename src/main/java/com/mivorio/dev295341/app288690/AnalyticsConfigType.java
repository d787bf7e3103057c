package com.mivorio.dev295341.app288690;

/**
 * Empty type; its shared instance lives in AnalyticsConfigHolder.
 */
public final class AnalyticsConfigType {
}
