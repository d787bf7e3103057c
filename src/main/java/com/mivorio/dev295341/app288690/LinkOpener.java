package com.mivorio.dev295341.app288690;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Locale;

/**
 * Opens a link: an image (jpg, jpeg, png, gif) in the app's image screen, anything else with
 * ACTION_VIEW.
 */
public final class LinkOpener {
	public static void openLink(Context context, String url) {
		String path = Uri.parse(url).getPath();
		path = (path == null) ? "" : path.toLowerCase(Locale.US);
		Intent intent;
		if (path.endsWith(".jpg") || path.endsWith(".jpeg") || path.endsWith(".png") || path.endsWith(".gif")) {
			intent = new Intent(context, ImageZoomActivity.class);
			intent.putExtra(ImageZoomActivity.EXTRA_URL, url);
		} else {
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		}
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}
}
