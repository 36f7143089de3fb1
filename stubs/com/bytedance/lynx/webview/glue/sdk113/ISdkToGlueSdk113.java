package com.bytedance.lynx.webview.glue.sdk113;

import com.bytedance.lynx.webview.glue.sdk111.ISdkToGlueSdk111;

/**
 * Stand-in for TTWebView's glue version 113: adds the Rust rules and the adblock availability.
 */
public interface ISdkToGlueSdk113 extends ISdkToGlueSdk111 {
    boolean setRustRulesPath(String[] baseRules, String[] pluginRules);

    boolean isTTwebviewAdblockAvailable();
}
