package com.mivorio.dev295341.app288690;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The About screen: the app's about text and its links, each opened with ACTION_VIEW.
 */
public class About28967 extends SherlockActivity {
	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.about);
		String website = getString(R.string.about_website_url);
		String email = getString(R.string.about_email_url);
		String privacy = getString(R.string.about_privacy_url);
		String terms = getString(R.string.about_terms_url);
		String licenses = getString(R.string.about_licenses_url);
		findViewById(R.id.about_website).setOnClickListener(new AboutLinkClickListener(this, website));
		findViewById(R.id.about_email).setOnClickListener(new AboutLinkClickListener2(this, email));
		findViewById(R.id.about_privacy).setOnClickListener(new AboutLinkClickListener3(this, privacy));
		findViewById(R.id.about_terms).setOnClickListener(new AboutLinkListener(this, terms));
		findViewById(R.id.about_licenses).setOnClickListener(new LinkClickListener(this, licenses));
	}

	final void openLink(String url) {
		ActivityLauncher.launchActivity(this, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
