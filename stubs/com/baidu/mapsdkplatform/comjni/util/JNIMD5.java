package com.baidu.mapsdkplatform.comjni.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Stand-in for the Baidu map SDK's native URL helper (not available here): it percent-encodes, in
 * UTF-8, the value of each name=value pair of a query string.
 */
public final class JNIMD5 {
    private JNIMD5() {
    }

    public static String encodeUrlParamsValue(String params) {
        if (params == null) {
            return null;
        }
        StringBuilder out = new StringBuilder();
        for (String pair : params.split("&", -1)) {
            if (out.length() > 0) {
                out.append('&');
            }
            int eq = pair.indexOf('=');
            if (eq < 0) {
                out.append(pair);
                continue;
            }
            try {
                out.append(pair, 0, eq + 1)
                        .append(URLEncoder.encode(pair.substring(eq + 1), "UTF-8").replace("+", "%20"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return out.toString();
    }
}
