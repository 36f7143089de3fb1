/*
 * A content plugin hosted by a page: it makes its own view and is told to reload, pause, resume
 * and destroy. It reports its loading state through the object passed to setLoading.
 */
package com.xm.ark.content.base;

import android.content.Context;
import android.view.View;

/**
 * A content plugin that makes its own view and tells its host page its loading state.
 */
public interface IPluginWithViewState {
    View createView(Context context);

    void reload();

    void pause();

    void resume();

    void destroy();

    void setLoading(IPluginViewState loading);
}
