package com.bytedance.sdk.dp;

/**
 * Stand-in for the content SDK's toast kinds.
 */
public enum DPToastType {
    NORMAL, NETWORK_ERROR
}
