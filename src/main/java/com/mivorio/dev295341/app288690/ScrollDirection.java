package com.mivorio.dev295341.app288690;

/** Identifies scroll direction */
public enum ScrollDirection
{
    /**
     * Passed as the dir argument to AdNetwork.showAd implementations.
     */
    NONE, DOWN, UP
}
