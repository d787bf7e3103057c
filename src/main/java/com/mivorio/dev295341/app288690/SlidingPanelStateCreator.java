/*
 * Parcelable.Creator that rebuilds SlidingPanel.SavedState through its Parcel constructor and
 * allocates typed arrays of it, as Android needs to restore saved view state.
 */
package com.mivorio.dev295341.app288690;

import android.os.Parcel;
import android.os.Parcelable;

final class SlidingPanelStateCreator implements Parcelable.Creator<SlidingPanel.SavedState>
{
	@Override
	public final SlidingPanel.SavedState createFromParcel(Parcel source)
	{
		return new SlidingPanel.SavedState(source);
	}

	@Override
	public final SlidingPanel.SavedState[] newArray(int size)
	{
		return new SlidingPanel.SavedState[size];
	}
}
