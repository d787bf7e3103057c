/*
 * Contract for supplying an array of class names for a given Context.
 */
package com.mivorio.dev295341.app288690;

import android.content.Context;

public interface ClassNamesProvider {
	public String[] getClassNamesArray(Context context);
}
