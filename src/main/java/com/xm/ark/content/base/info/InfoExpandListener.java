/*
 * Callbacks from a news feed beyond loading. Impression counts arrive as strings, separately for
 * content and for ads, and errors arrive as a message.
 */
package com.xm.ark.content.base.info;

/**
 * What a news feed tells the page beyond loading: impressions, clicks and load errors.
 */
public interface InfoExpandListener {
    void onContentImpression(String impressionContentNums);

    void onAdImpression(String impressionAdNums);

    void onContentClick();

    void onAdClick();

    void loadDataError(String msg);
}
