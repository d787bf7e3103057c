package com.mivorio.dev295341.app288690;

import android.view.View;

final class AboutLinkClickListener
implements View.OnClickListener {
	/**
	 * Each click hands the stored url to about.openLink.
	 */
	AboutLinkClickListener(About28967 about, String url) {
		this.about = about;
		this.url = url;
	}

	final About28967 about;

	final String url;
	
	@Override
	public final void onClick(View view) {
		this.about.openLink(this.url);
	}
}
