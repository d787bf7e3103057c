package com.mivorio.dev295341.app288690;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds SlidingPanel.SavedState objects when saved view state is restored from a Parcel.
 */
final class SlidingPanelStateCreator implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel(Parcel source)
	{
		return new SlidingPanel.SavedState(source);
	}

	@Override
	public final Object[] newArray(int size)
	{
		return new SlidingPanel.SavedState[size];
	}
}
