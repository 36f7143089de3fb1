package com.bytedance.sdk.dp.host.core.view;

/**
 * Stand-in for the content SDK's banner: only its item type (oooO00oO, one banner entry) is used.
 */
public class DPBanner {

    public static class oooO00oO {
    }
}
