package com.bytedance.sdk.dp;

import java.util.Map;

/**
 * Stand-in for the content SDK's grid listener of the host app.
 */
public abstract class IDPGridListener {

    public void onDPGridItemClick(Map<String, Object> map) {
    }

    public void onDPClientShow(Map<String, Object> map) {
    }

    public void onDPRefreshFinish() {
    }
}
