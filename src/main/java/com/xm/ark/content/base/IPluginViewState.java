/*
 * Lets a plugin push its loading and error state to the host page as int codes.
 */
package com.xm.ark.content.base;

/**
 * The loading and error state a content plugin's host page shows.
 */
public interface IPluginViewState {
    void changeLoading(int state);

    void changeError(int state);
}
