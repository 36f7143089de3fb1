package com.bytedance.sdk.dp;

/**
 * Stand-in for the content SDK's grid widget parameters: style 1 the 2-column grid, 2 the
 * staggered double feed; the ad code ids of the grid and of the draw player it opens.
 */
public class DPWidgetGridParams {
    public String mScene;
    public int mCardStyle = 1;
    public String mGridAdCodeId;
    public boolean mDisableLuckView;
    public boolean mEnableRefresh = true;
    public String mDrawAdCodeId;
    public String mDrawNativeAdCodeId;
    public float mReportTopPadding;
    public IDPGridListener mListener;
    public IDPAdListener mAdListener;
}
