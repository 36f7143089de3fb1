package com.bytedance.sdk.dp;

/**
 * Stand-in for the content SDK's draw-feed widget parameters: the ad code ids.
 */
public class DPWidgetDrawParams {
    public String mAdCodeId;
    public String mNativeAdCodeId;
}
