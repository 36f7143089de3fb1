package com.bytedance.sdk.dp;

/**
 * Stand-in for the content SDK's configuration: the text size styles of the article lists.
 */
public class DPSdkConfig {

    public enum ArticleDetailListTextStyle {
        FONT_NORMAL, FONT_XL
    }
}
