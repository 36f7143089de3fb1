/*
 * Hosts a Baidu CpuAdView content feed inside a list row and acts as that view's status listener.
 * loadNews builds the feed view once, adds it to the row's container and requests data.
 * loadDataError empties the container and nulls newsView, so the next loadNews call builds a fresh
 * view. containsTouch tests raw screen coordinates against the row's current on-screen bounds.
 */
package com.obraren.weather.holder;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.blankj.utilcode.util.DeviceUtils;
import com.obraren.weather.R;

import java.util.Map;

import unnamed.ActivationService;

/**
 * The news row at the foot of a weather list: the Baidu content feed (news mixed with ads) of the app's
 * Baidu app id, loaded once when the row is bound.
 */
public class MurphyNewsHolder extends RecyclerView.ViewHolder implements CpuAdView.CpuAdViewInternalStatusListener {

    public final FragmentManager fragmentManager;
    public final FrameLayout newsContainer;
    /**
     * Null until loadNews builds the feed, and null again after a load error; a non-null value
     * means the feed has already been requested.
     */
    public CpuAdView newsView;

    public MurphyNewsHolder(@NonNull View itemView, FragmentManager fragmentManager) {
        super(itemView);
        this.fragmentManager = fragmentManager;
        newsContainer = itemView.findViewById(R.id.fl_news_container);
    }

    public void loadNews() {
        // Repeated binds of the same row return here instead of stacking a second feed view in the
        // container.
        if (newsView != null) {
            return;
        }
        Context context = itemView.getContext();
        // The feed uses the app id from ActivationService, the channel from the news_channel_id
        // integer resource and a request param built from the device's Android ID; this holder
        // receives the callbacks.
        newsView = new CpuAdView(context, ActivationService.getInstance().getBaiduAppId(),
                context.getResources().getInteger(R.integer.news_channel_id),
                new CPUWebAdRequestParam(DeviceUtils.getAndroidID()), this);
        newsContainer.addView(newsView);
        newsView.requestData();
    }

    /** Whether a touch at these screen coordinates falls on the news row, which then scrolls itself. */
    public boolean containsTouch(float rawX, float rawY) {
        int[] location = new int[2];
        // getLocationOnScreen gives the top-left in screen pixels, the same space as raw
        // MotionEvent coordinates. For example, a row at (0, 900) sized 1080x600 contains a touch
        // at (540, 1200).
        itemView.getLocationOnScreen(location);
        Rect rect = new Rect(location[0], location[1], location[0] + itemView.getWidth(),
                location[1] + itemView.getHeight());
        // The casts truncate the fractional raw coordinates before the rect test.
        return rect.contains((int) rawX, (int) rawY);
    }

    @Override
    public void loadDataError(String msg) {
        // Returning the row to its unloaded state lets a later loadNews retry the request.
        newsContainer.removeAllViews();
        newsView = null;
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdImpression(String impressionAdNums) {
    }

    @Override
    public void onContentClick() {
    }

    @Override
    public void onContentImpression(String impressionContentNums) {
    }

    @Override
    public void onLpContentStatus(Map<String, Object> data) {
    }

    @Override
    public void onExitLp() {
    }
}
