package com.bytedance.lynx.webview.glue;

/**
 * Stand-in for TTWebView's plugin invoker interface: messages to and queries of a web plugin.
 */
public interface ITTWebViewPluginInvoker {
    boolean inform(String key, Object data);

    Object query(String key);
}
