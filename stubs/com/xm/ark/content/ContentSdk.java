/*
 * Stand-in for the content SDK's entry point (a content-feed SDK that can't be had here): init() keeps
 * the params it is given.
 */
package com.xm.ark.content;

import android.app.Application;

import com.xm.ark.content.base.ContentParams;

public class ContentSdk {
    private static ContentParams params;

    public static void init(Application application, ContentParams contentParams) {
        params = contentParams;
    }

    public static ContentParams getParams() {
        return params;
    }
}
