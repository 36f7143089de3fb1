package com.bytedance.sdk.dp;

/**
 * Stand-in for the content SDK's config: the text styles of the article detail list.
 */
public class DPSdkConfig {
    public enum ArticleDetailListTextStyle {
        FONT_NORMAL, FONT_XL
    }
}
