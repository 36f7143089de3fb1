/*
 * Events of one ad, passed from the loader to the worker. onAdFailed comes from the last loader of
 * a chain and carries its source type and placement id.
 */
package com.xm.ark.adcore.core;

/**
 * What an ad worker tells its page.
 */
public interface IAdListener {
    void onAdLoaded();

    void onAdFailed(String msg);

    void onAdShowed();

    void onAdClicked();

    void onAdClosed();

    void onVideoFinish();

    void onRewardFinish();
}
