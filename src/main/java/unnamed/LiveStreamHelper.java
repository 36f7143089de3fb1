/*
 * Wraps one live view and its feed item so that a live stream can be prepared, started, stopped
 * and released. getLiveView must run first, because it creates the view through the live service.
 * startLive then prepares that view once with the item's live data and starts it. The streaming
 * flag stops prepare from running twice until stopLive or release clears it. release stops
 * playback and drops every reference the helper holds.
 */
package unnamed;

import android.content.Context;

import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.LG;
import com.bytedance.sdk.dp.utils.service.ServiceManager;

public class LiveStreamHelper {

    public Context context;
    public LiveView liveView;
    public FeedItem liveInfo;
    public boolean streaming = false;

    public LiveStreamHelper(Context context, FeedItem live) {
        this.context = context;
        this.liveInfo = live;
    }

    public static LiveStreamHelper create(Context context, FeedItem live) {
        return new LiveStreamHelper(context, live);
    }

    /**
     * 开始直播
     */
    public void startLive() {
        streamLive();
        if (liveView != null) {
            liveView.start();
        }
    }

    /**
     * 获取直播view
     */
    public LiveView getLiveView(String id, String from) {
        // The view is built only once. Clearing streaming here means the next startLive prepares
        // the new view.
        if (liveView == null) {
            streaming = false;
            liveView = createLiveView(id, from);
        }
        return liveView;
    }

    /**
     * 结束直播
     */
    public void stopLive() {
        if (liveView != null) {
            liveView.stop();
        }
        streaming = false;
    }

    public final LiveView createLiveView(String id, String from) {
        return ServiceManager.getInstance().getService(LiveService.class)
                .createLiveView(getContext(), id, from);
    }

    public void streamLive() {
        if (streaming) {
            return;
        }
        if (liveView == null) {
            LG.e("DrawLiveHelper", "stream() failed, mLiveView is null");
            return;
        }
        // Missing live data becomes an empty string, so prepare always receives a non-null
        // argument.
        liveView.prepare(liveInfo.getLiveData() != null ? liveInfo.getLiveData().toString() : "");
        streaming = true;
    }

    public void release() {
        // stopLive runs before liveView is cleared, so the view is stopped while the helper still
        // holds its reference.
        stopLive();
        context = null;
        liveInfo = null;
        streaming = false;
        liveView = null;
    }

    private Context getContext() {
        // 未传入 context 时使用全局 context
        return context == null ? InnerManager.getContext() : context;
    }
}
