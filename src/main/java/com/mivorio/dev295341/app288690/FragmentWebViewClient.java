package com.mivorio.dev295341.app288690;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class FragmentWebViewClient extends WebViewClient {
	public final void onPageFinished(WebView view, String url) {
		this.fragment.isLoading = false;
		this.fragment.hideProgress();
	}

	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		this.fragment.isLoading = true;
		this.fragment.showProgress();
	}

	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		// ACTION_DIAL only prefills the dialer with the number; if no activity starts, the URL
		// loads in the WebView instead.
		if (url.startsWith("tel:")) {
			try {
				Intent i = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
				this.fragment.startActivity(i);
			} catch (Exception e) {
				view.loadUrl(url);
			}
		} else if (url.startsWith("mailto:") || url.startsWith("geo:") || url.startsWith("market://")) {
			try {
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				this.fragment.startActivity(i);
			} catch (Exception e) {
				view.loadUrl(url);
			}
		} else {
			WebView.HitTestResult result = view.getHitTestResult();
			// Hit-test type UNKNOWN_TYPE means no link was tapped, so the URL stays in the WebView.
			boolean linkClicked = (result != null && result.getType() != WebView.HitTestResult.UNKNOWN_TYPE);
			if (linkClicked) {
				try {
					// Asset URLs stay in the WebView; other tapped links go to LinkOpener, and an
					// ActivityNotFoundException or any other exception makes the link load in
					// place.
					if (!URLUtil.isAssetUrl(url)) {
						try {
							LinkOpener.openLink(view.getContext(), url);
						} catch (ActivityNotFoundException ex) {
							view.loadUrl(url);
						}
					} else
						view.loadUrl(url);
				} catch (Exception e) {
					view.loadUrl(url);
				}
			} else
				view.loadUrl(url);
		}
		// Returning true claims every URL, so each branch above must load or launch it itself.
		return true;
	}

	FragmentWebViewClient(RSSContentFragment fragment) {
		this.fragment = fragment;
	}

	final RSSContentFragment fragment;
}
