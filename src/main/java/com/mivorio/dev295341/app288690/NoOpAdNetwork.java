/*
 * AdNetwork that never shows an ad: it reports unavailable, layout id 0 and false from fillView,
 * and its showAd returns false without inflating or touching the parent.
 */
package com.mivorio.dev295341.app288690;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NoOpAdNetwork extends AdNetwork {

    @Override
    protected final boolean isAvailable() {
        return false;
    }

    @Override
    protected final boolean fillView(Activity activity, View view) {
        return false;
    }

    @Override
    public final boolean showAd(Activity activity, ViewGroup parent, ScrollDirection scrollDirection) {
        return false;
    }

    @Override
    protected final int getLayoutResId() {
        return 0;
    }
}
