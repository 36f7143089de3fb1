package com.bytedance.sdk.dp.core;

import com.bytedance.sdk.dp.DPSdkConfig;

/**
 * Stand-in for the content SDK's device/partner info: the partner name sent as utm_source and the
 * text size style of the lists.
 */
public class DevInfo {
    public static String sPartner = "";
    public static DPSdkConfig.ArticleDetailListTextStyle sArticleDetailListFontStyle = DPSdkConfig.ArticleDetailListTextStyle.FONT_NORMAL;
}
