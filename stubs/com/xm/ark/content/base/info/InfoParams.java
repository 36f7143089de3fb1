package com.xm.ark.content.base.info;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Stand-in (content SDK): the request for a news feed of a content id. Preloading it answers, on the main thread,
 * with one channel named for the content id, or with an error when there is no content id.
 */
public class InfoParams {
    final String contentId;
    int pageSize;
    int requestTimeout;
    InfoListener listener;
    InfoExpandListener expandListener;

    private InfoParams(String contentId) {
        this.contentId = contentId;
    }

    public static Builder newBuilder(String contentId) {
        return new Builder(contentId);
    }

    public void preload(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (TextUtils.isEmpty(contentId)) {
                listener.onLoadedError("no content id");
            } else {
                listener.onLoaded(new InfoLoader(this), new ArrayList<>(Collections.singletonList(contentId)));
            }
        });
    }

    public static final class Builder {
        private final InfoParams params;

        Builder(String contentId) {
            params = new InfoParams(contentId);
        }

        public Builder pageSize(int pageSize) {
            params.pageSize = pageSize;
            return this;
        }

        public Builder requestTimeout(int timeout) {
            params.requestTimeout = timeout;
            return this;
        }

        public Builder listener(InfoListener listener) {
            params.listener = listener;
            return this;
        }

        public Builder infoExpandListener(InfoExpandListener listener) {
            params.expandListener = listener;
            return this;
        }

        public InfoParams build() {
            return params;
        }
    }
}
