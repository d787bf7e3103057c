/*
 * One queued image load, holding the URL to fetch and the callback to notify.
 */
package com.mivorio.dev295341.app288690;

final class ImageRequest {
	final ImageLoader loader;
	public String url;
	public DrawableCallback2 callback;
	
	ImageRequest(ImageLoader loader) {
		this.loader = loader;
	}
}
