package com.mivorio.dev295341.app288690;

public final class AnalyticsConfigType {
    /**
     * The byte constructor lets same-package code create it while this one stays private.
     */
    private AnalyticsConfigType() {
    }

    AnalyticsConfigType(byte unused) {
        this();
    }
}
