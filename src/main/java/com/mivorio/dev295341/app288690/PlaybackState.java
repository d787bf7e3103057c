package com.mivorio.dev295341.app288690;

/**
 * The four states a player moves between, from Stopped to Paused.
 */
enum PlaybackState {
    Stopped,
    Preparing,
    Playing,
    Paused
}
