package com.bytedance.sdk.dp;

import java.util.Map;

/**
 * Stand-in for the content SDK's ad listener of the host app: ad events of the widgets.
 */
public abstract class IDPAdListener {
    public void onDPAdFillFail(Map<String, Object> map) {
    }
}
