/*
 * Parcelable creator for AudioItem: it reads nothing from the parcel and returns a fresh
 * AudioItem; newArray makes an empty array of the size asked.
 */
package com.mivorio.dev295341.app288690;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioItemCreator
implements Parcelable.Creator<AudioItem> {

	@Override
	public final AudioItem createFromParcel(Parcel source) {
		return new AudioItem();
	}

	@Override
	public final AudioItem[] newArray(int size) {
		return new AudioItem[size];
	}

}
