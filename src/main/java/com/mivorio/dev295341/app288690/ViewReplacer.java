/*
 * Replaces a view with a newly inflated layout at the same child index of the same parent and
 * returns it; with no view, inflater or parent it returns null and changes nothing.
 */
package com.mivorio.dev295341.app288690;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewReplacer {

    public static View inflateInPlace(View oldView, int layoutResId) {
		if(oldView != null) {
			LayoutInflater inflater = (LayoutInflater) oldView.getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
			
			if(inflater != null) {
				ViewGroup parent = (ViewGroup) oldView.getParent();
				
				if(parent != null) {
					int idx = parent.indexOfChild(oldView);
					parent.removeView(oldView);
					View view = inflater.inflate(layoutResId, parent, false);
					
					parent.addView(view, idx);
					
					return view;
				}
			} 
		}
		
		return null;
	}
    
}
