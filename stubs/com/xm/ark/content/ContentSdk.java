/*
 * Stand-in for the content SDK's entry point (a content-feed SDK that can't be had here): init() keeps
 * the params it is given; api() serves news feeds through the info stand-in (base.info.InfoParams).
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

    public static Api api() {
        return Api.INSTANCE;
    }

    /** The feeds: preloading one answers its listener on the main thread with its loader and its channels. */
    public static final class Api {
        static final Api INSTANCE = new Api();

        public void preloadInfo(android.app.Activity activity, com.xm.ark.content.base.info.InfoParams infoParams) {
            infoParams.preload(activity);
        }
    }
}
