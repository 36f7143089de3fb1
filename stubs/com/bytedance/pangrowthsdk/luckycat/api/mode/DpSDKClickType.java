package com.bytedance.pangrowthsdk.luckycat.api.mode;

/**
 * Stand-in for the growth SDK's kinds of content-SDK button taps.
 */
public enum DpSDKClickType {
    DRAW, NEWS, VIDEO
}
