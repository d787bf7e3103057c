/*
 * Click listener that sends a tap on any view to About28967.openLink, passing the URL fixed at
 * construction.
 */
package com.mivorio.dev295341.app288690;

import android.view.View;

final class AboutLinkClickListener3 implements View.OnClickListener {
	final About28967 about;
	final String url;

	AboutLinkClickListener3(About28967 about, String url) {
		this.about = about;
		this.url = url;
	}

	public final void onClick(View v) {
		about.openLink(url);
	}
}
