package com.bytedance.lynx.webview.glue.sdk111;

import com.bytedance.lynx.webview.glue.ISdkToGlue;

/**
 * Stand-in for TTWebView's glue version 111: the adblock switches and rules.
 */
public interface ISdkToGlueSdk111 extends ISdkToGlue {
    boolean setAdblockDeserializeFile(String txt, String bin);

    boolean setAdblockEnable(boolean enable);

    boolean isAdblockEnable();

    boolean setAdblockRulesPath(String[] baseRules, String[] pluginRules);
}
