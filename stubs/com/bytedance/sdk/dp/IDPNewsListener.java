package com.bytedance.sdk.dp;

import java.util.Map;

/**
 * Stand-in for the content SDK's news listener of the host app.
 */
public abstract class IDPNewsListener {
    public void onDPRelatedNewsClick(Map<String, Object> map) {
    }
}
