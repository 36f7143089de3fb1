package com.bytedance.lynx.webview.glue;

/**
 * Stand-in for TTWebView's SDK-to-kernel glue: the base of its versioned interfaces.
 */
public interface ISdkToGlue {
}
