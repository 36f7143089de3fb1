package com.bytedance.webview.chromium.plugin;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for TTWebView's kernel-side plugin invoker: keeps what it is informed of by key and
 * answers queries with it.
 */
public class TTWebPluginInvoker {

    private final Map<String, Object> values = new HashMap<>();

    public boolean inform(String key, Object data) {
        values.put(key, data);
        return true;
    }

    public Object query(String key) {
        return values.get(key);
    }
}
