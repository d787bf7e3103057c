package com.mivorio.dev295341.app288690;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Parcelable that carries no data; AudioItemCreator builds it.
 */
final class AudioItem implements Parcelable {
	public static final Parcelable.Creator<AudioItem> CREATOR = new AudioItemCreator();

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
	}
}
