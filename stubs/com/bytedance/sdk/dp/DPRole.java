package com.bytedance.sdk.dp;

/**
 * Stand-in for the content SDK's role of the viewer of a video (none, the author, a visitor).
 */
public enum DPRole {
    NONE, USER, HOST
}
