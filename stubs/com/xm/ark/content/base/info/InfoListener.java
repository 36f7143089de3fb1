package com.xm.ark.content.base.info;

import java.util.List;

/** Stand-in (content SDK): told when a news feed is ready, with its loader and channels, or why it is not. */
public interface InfoListener {
    void onLoaded(InfoLoader loader, List<String> channels);

    void onLoadedError(String msg);
}
