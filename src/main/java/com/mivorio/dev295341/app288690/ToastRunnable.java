/*
 * Shows the stored message as a short Toast, using the service as Context. It must run on a thread
 * with a Looper, such as the main thread.
 */
package com.mivorio.dev295341.app288690;

import android.widget.Toast;

final class ToastRunnable implements Runnable {
	final RssService service;
	String message;

	public ToastRunnable(RssService rssService, String message) {
		this.service = rssService;
		this.message = message;
	}

	@Override
	public final void run() {
		Toast.makeText(this.service, message, Toast.LENGTH_SHORT).show();
	}
}
