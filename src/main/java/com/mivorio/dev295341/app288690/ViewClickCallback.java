/*
 * Callback notified with the view that was clicked.
 */
package com.mivorio.dev295341.app288690;

import android.view.View;

public interface ViewClickCallback {
	public void onViewClicked(View view);
}
