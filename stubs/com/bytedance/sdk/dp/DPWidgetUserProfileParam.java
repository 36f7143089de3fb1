/*
 * get() starts a fresh object and each setter stores one field and returns the same object, so
 * calls chain.
 */
package com.bytedance.sdk.dp;

/**
 * Stand-in for the content SDK's "me" page parameters, built with chained setters.
 */
public class DPWidgetUserProfileParam {

    public enum PageType {
        USER_FAVORITE_VIDEO_PAGE, USER_FOCUS_PAGE
    }

    public PageType mPageType;
    public String mScene;
    public int mWidth;
    public int mHeight;
    public IDPDrawListener mIDPDrawListener;
    public boolean mDisableLuckView;
    public boolean mHideCloseIcon;

    public static DPWidgetUserProfileParam get() {
        return new DPWidgetUserProfileParam();
    }

    public DPWidgetUserProfileParam pageType(PageType type) {
        mPageType = type;
        return this;
    }

    public DPWidgetUserProfileParam scene(String scene) {
        mScene = scene;
        return this;
    }

    public DPWidgetUserProfileParam width(int width) {
        mWidth = width;
        return this;
    }

    public DPWidgetUserProfileParam height(int height) {
        mHeight = height;
        return this;
    }

    public DPWidgetUserProfileParam listener(IDPDrawListener listener) {
        mIDPDrawListener = listener;
        return this;
    }

    public DPWidgetUserProfileParam setDisableLuckView(boolean disable) {
        mDisableLuckView = disable;
        return this;
    }
}
