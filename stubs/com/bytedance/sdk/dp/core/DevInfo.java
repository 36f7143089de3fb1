package com.bytedance.sdk.dp.core;

/**
 * Stand-in for the content SDK's device/partner info: the partner name sent as utm_source.
 */
public class DevInfo {
    public static String sPartner = "";
    public static com.bytedance.sdk.dp.DPSdkConfig.ArticleDetailListTextStyle sArticleDetailListFontStyle =
            com.bytedance.sdk.dp.DPSdkConfig.ArticleDetailListTextStyle.FONT_NORMAL;
}
