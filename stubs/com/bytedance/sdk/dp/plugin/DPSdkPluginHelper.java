package com.bytedance.sdk.dp.plugin;

/**
 * Stand-in for the content SDK's plugin helper: the package name of its plugin.
 */
public class DPSdkPluginHelper {

    public static String getPackageName() {
        return "com.bytedance.sdk.dp.plugin";
    }
}
