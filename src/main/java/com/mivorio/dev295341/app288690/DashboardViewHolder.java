/*
 * Holds a grid row's child views. It is stored as the row's tag, so getView skips repeated
 * findViewById lookups.
 */
package com.mivorio.dev295341.app288690;

import android.widget.ImageView;
import android.widget.TextView;

final class DashboardViewHolder {
	TextView titleView = null;
	TextView subtitleView = null;
	ImageView thumbnailView = null;
	int position = 0;
}
