/*
 * Hosts a Baidu CpuAdView inside a FrameLayout and turns its callbacks into loading-state changes,
 * statistics requests and calls on the provider's optional expand listener. createView makes the
 * container first and then runs loadAd, which builds the listener, creates the view, requests data
 * and attaches the view. reload, destroy, resume and pause act on the current view only once one
 * exists. setLoading must be called before callbacks arrive for them to update the loading state.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.CpuAdView;
import com.xm.ark.content.base.ContentLog;
import com.xm.ark.content.base.IPluginViewState;
import com.xm.ark.content.base.IPluginWithViewState;
import com.xm.ark.content.base.info.InfoExpandListener;
import com.xm.ark.content.base.network.stat.ContentStatistics;

import java.util.Map;

public final class CpuAdHolderPlugin implements IPluginWithViewState {

    /**
     * Supplies the app sid, channel id, request params, stat config and optional expand listener
     * used by every load and callback.
     */
    public final InfoViewParams provider;

    public CpuAdView cpuAdView;
    public FrameLayout container;

    /**
     * Null until setLoading is called; each callback checks it, so callbacks that arrive earlier
     * skip the loading-state update.
     */
    public IPluginViewState loadingState;

    // set on each load so the first content impression is reported as a show once
    public boolean showPending;

    public CpuAdHolderPlugin(InfoViewParams provider) {
        this.provider = provider;
    }

    public View createView(Context context) {
        // Must be assigned before loadAd runs, because loadAd adds the new view only when the
        // container is non-null.
        container = new FrameLayout(context);
        loadAd(context);
        return container;
    }

    public void reload() {
        // Asks the existing view for data again without resetting showPending, so a reload sends
        // no second show event.
        if (cpuAdView != null) {
            cpuAdView.requestData();
        }
    }

    public final void loadAd(Context context) {
        // Reset on every load, so each new view reports one show event on its first content
        // impression.
        showPending = true;
        CpuAdView.CpuAdViewInternalStatusListener listener = new CpuAdView.CpuAdViewInternalStatusListener() {
            @Override
            public void onContentImpression(String s) {
                if (loadingState != null) {
                    loadingState.changeLoading(4);
                }
                ContentLog.developD("info_baidu_InfoView", "impressionContentNums =  " + s);
                // Defaults to 1 when s cannot be parsed, including null. For example "3" gives
                // three impression events, while "abc" gives one.
                int count = 1;
                try {
                    count =Integer.parseInt(s);
                }catch (Exception e){
                }
                // The first impression after a load sends one show event and then clears the flag.
                if (showPending) {
                    ContentStatistics.newRequest("Hummer_info_show").config(provider.getStatConfig()).request23();
                    showPending = false;
                }
                // A zero or negative count sends no impression events.
                for (int i = 0; i < count; i++) {
                    ContentStatistics.newRequest("Hummer_info_impression").config(provider.getStatConfig()).request23();
                }

                InfoExpandListener expandListener = provider.getExpandListener();
                if (expandListener != null) {
                    expandListener.onContentImpression(s);
                }
            }

            @Override
            public void onAdImpression(String s) {
                if (loadingState != null) {
                    loadingState.changeLoading(4);
                }
                ContentLog.developD("info_baidu_InfoView", "impressionAdNums =  " + s);
                InfoExpandListener expandListener = provider.getExpandListener();
                if (expandListener != null) {
                    expandListener.onAdImpression(s);
                }
            }

            @Override
            public void onContentClick() {
                ContentLog.developD("info_baidu_InfoView", "onContentClick: ");
                // Content clicks send a click statistic and record the click; ad clicks below only
                // record it.
                ContentStatistics.newRequest("Hummer_info_click").config(provider.getStatConfig()).request23();
                ClickRecorder.recordClick(provider.getStatConfig());
                InfoExpandListener expandListener = provider.getExpandListener();
                if (expandListener != null) {
                    expandListener.onContentClick();
                }
            }

            @Override
            public void onAdClick() {
                ContentLog.developD("info_baidu_InfoView", "onAdClick: ");
                ClickRecorder.recordClick(provider.getStatConfig());
                InfoExpandListener expandListener = provider.getExpandListener();
                if (expandListener != null) {
                    expandListener.onAdClick();
                }
            }

            @Override
            public void loadDataError(String s) {
                ContentLog.e("info_baidu_InfoView", "loadDataError: " + s);
                if (loadingState != null) {
                    // A load error switches the loading state to its error view and passes the
                    // message on.
                    loadingState.changeError(0);
                }
                InfoExpandListener expandListener = provider.getExpandListener();
                if (expandListener != null) {
                    expandListener.loadDataError(s);
                }
            }

            @Override
            public void onLpContentStatus(Map<String, Object> map) {
            }

            @Override
            public void onExitLp() {
            }
        };
        // Each call replaces the cpuAdView reference, so the lifecycle methods then act on the
        // newest view.
        cpuAdView = new CpuAdView(context, provider.getAppSid(), provider.getChannelId(), provider.getRequestParam(), listener);
        cpuAdView.requestData();
        if (container != null) {
            container.addView(cpuAdView);
        }
    }


    public void destroy() {
        if (cpuAdView != null) {
            cpuAdView.onDestroy();
        }
    }

    public void resume() {
        if (cpuAdView != null) {
            cpuAdView.onResume();
        }
    }

    public CpuAdView getCpuAdView() {
        return cpuAdView;
    }

    public void pause() {
        if (cpuAdView != null) {
            cpuAdView.onPause();
        }
    }

    @Override
    public void setLoading(IPluginViewState loading) {
        this.loadingState = loading;
    }
}
