/*
 * Holds one tweet row's child views and is stored as the row's tag, so the adapter finds them
 * without calling findViewById on each bind.
 */
package com.mivorio.dev295341.app288690;

import android.widget.ImageView;
import android.widget.TextView;

final class TweetViewHolder
{
	TextView  nameView       = null;
	TextView  screenNameView = null;
	TextView  textView       = null;
	TextView  dateView       = null;
	ImageView thumbnailView  = null;
	int       position       = 0;
}
