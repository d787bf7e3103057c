package com.mivorio.dev295341.app288690;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Data holder class with references to entry views
 */
public final class ViewHolder {
    TextView titleView = null;
    TextView summaryView = null;
    TextView dateView = null;
    ImageView thumbView = null;         // if applicable
    /**
     * Entry _id of the bound row. onContentChanged reads it to restore the scroll position.
     */
    int entryId = 0;

    protected ViewHolder() {}
}
