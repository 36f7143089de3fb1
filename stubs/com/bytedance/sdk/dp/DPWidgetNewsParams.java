package com.bytedance.sdk.dp;

/**
 * Stand-in for the content SDK's news widget parameters: the push target, the channel, the
 * related-news ad code id and the host's listeners.
 */
public class DPWidgetNewsParams {
    public String mPushGroupId;
    public String mChannelCategory;
    public String mRelatedAdCodeId;
    public IDPAdListener mAdListener;
    public IDPNewsListener mListener;
}
