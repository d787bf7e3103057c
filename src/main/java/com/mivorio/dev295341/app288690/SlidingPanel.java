/*
 * LinearLayout panel that slides itself up by its own full height over 300 ms and keeps, through
 * saved state, whether it was VISIBLE. slideAway starts the animation and hands the panel to a
 * HidePanelListener. onSaveInstanceState parcels the flag through SavedState as an int, and
 * onRestoreInstanceState turns it back into VISIBLE or GONE.
 */
package com.mivorio.dev295341.app288690;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

/**
 * A panel that slides up out of sight, then is GONE; whether it is open survives a rotation.
 */
public final class SlidingPanel extends LinearLayout {
	public SlidingPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public final void slideAway() {
		// Y moves from 0 to -1 of the panel's own height, so the panel ends exactly one panel
		// height above where it started.
		Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
				Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f);
		animation.setDuration(300);
		animation.setAnimationListener(new HidePanelListener(this));
		startAnimation(animation);
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		SavedState state = new SavedState(super.onSaveInstanceState());
		// Only VISIBLE counts as open, so an INVISIBLE panel is saved as closed and comes back
		// GONE.
		state.open = getVisibility() == View.VISIBLE;
		return state;
	}

	@Override
	protected void onRestoreInstanceState(Parcelable parcelable) {
		SavedState state = (SavedState) parcelable;
		super.onRestoreInstanceState(state.getSuperState());
		setVisibility(state.open ? View.VISIBLE : View.GONE);
	}

	static final class SavedState extends BaseSavedState {
		public static final Parcelable.Creator<SavedState> CREATOR = new SlidingPanelStateCreator();

		boolean open;

		SavedState(Parcelable superState) {
			super(superState);
		}

		SavedState(Parcel source) {
			super(source);
			open = source.readInt() == 1;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			out.writeInt(open ? 1 : 0);
		}
	}
}
