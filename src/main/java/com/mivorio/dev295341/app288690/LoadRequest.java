/*
 * One queued load: the icon index to fetch and the callback that receives it.
 */
package com.mivorio.dev295341.app288690;

final class LoadRequest {
    public DrawableCallback callback;

    public int resId;

    LoadRequest(DrawableLoader loader) {
        this.loader = loader;
    }

    final DrawableLoader loader;
}
