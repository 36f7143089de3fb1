package com.bytedance.sdk.dp;

/**
 * Stand-in for the content SDK's draw player listener of the host app (no callback is reached
 * here).
 */
public abstract class IDPDrawListener {
}
