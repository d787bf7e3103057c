/*
 * Click listener that hands the link string fixed at construction to About28967.openLink on every
 * tap.
 */
package com.mivorio.dev295341.app288690;

import android.view.View;

final class AboutLinkClickListener2 implements View.OnClickListener {
	final About28967 about;
	final String link;	
	
	AboutLinkClickListener2(About28967 about, String link) {
		this.about = about;
		this.link = link;
	}

	public final void onClick(View v) {
		about.openLink(link);
	}
}
