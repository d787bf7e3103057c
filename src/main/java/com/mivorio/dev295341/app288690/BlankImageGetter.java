package com.mivorio.dev295341.app288690;

import android.graphics.drawable.Drawable;
import android.text.Html;

/**
 * Image getter for Html.fromHtml that returns the same placeholder drawable for every image.
 */
final class BlankImageGetter implements Html.ImageGetter {
    /**
     * Return instance of static placeholder drawable from feed entry cursor adapter.
     *
     * @param source    String used to find drawable; ignored here
     * @return          placeholder drawable
     */
    @Override
    public final Drawable getDrawable(String source) {
        // Every source, null included, maps to the one shared transparent drawable. Nothing is
        // loaded and source is never read.
        return EntryCursorAdapter.placeholderDrawable;
    }
}
