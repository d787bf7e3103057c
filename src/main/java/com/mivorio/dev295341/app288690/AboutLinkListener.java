package com.mivorio.dev295341.app288690;

import android.view.View;

/**
 * Click listener that passes its stored link to the about screen.
 */
final class AboutLinkListener implements View.OnClickListener {
    final String url;
    final About28967 about;
    AboutLinkListener(About28967 about, String url) {
        this.about = about;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        // The link is fixed at construction, so every click passes the same URL to the about
        // screen.
        about.openLink(url);
    }
}
