package com.bytedance.sdk.dp.host.act;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.proguard.ad.DrawAdapter;
import com.bytedance.sdk.dp.utils.InnerManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.DrawHolder;
import unnamed.EventBus2;
import unnamed.FeedItem;
import unnamed.VideoSwitchEvent;

/**
 * Stand-in for the content SDK's draw player activity: the playlist it is started with, one page
 * per item in the draw feed pager (DrawAdapter), the shown page selected; each switch is posted
 * on the bus as a VideoSwitchEvent.
 */
public class DPDrawPlayActivity extends Activity {

    public static final String EXTRA_FROM_INDEX = "from_index";
    public static final String EXTRA_SCENE = "scene";
    public static final String EXTRA_AD_CODE_ID = "ad_code_id";
    public static final String EXTRA_NATIVE_AD_CODE_ID = "native_ad_code_id";

    private static List<FeedItem> sPlaylist = new ArrayList<>();

    public ViewPager pager;
    public DrawAdapter adapter;

    public static void startFromVideoCard(List<FeedItem> playlist, String adCodeId, String nativeAdCodeId, int fromIndex,
                                          String scene, DPWidgetVideoCardParams.CardListener listener,
                                          DPWidgetVideoCardParams.AdListener adListener, float reportTopPadding,
                                          int cardType, boolean disableLuckView) {
        sPlaylist = playlist == null ? new ArrayList<FeedItem>() : new ArrayList<>(playlist);
        Context context = InnerManager.getContext();
        Intent intent = new Intent(context, DPDrawPlayActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(EXTRA_FROM_INDEX, fromIndex)
                .putExtra(EXTRA_SCENE, scene)
                .putExtra(EXTRA_AD_CODE_ID, adCodeId)
                .putExtra(EXTRA_NATIVE_AD_CODE_ID, nativeAdCodeId);
        context.startActivity(intent);
    }

    /** Opens the player on a playlist (none: the feed of the scene). */
    public static void launch(List<FeedItem> playlist, String adCodeId, String nativeAdCodeId, String scene,
                              com.bytedance.sdk.dp.IDPDrawListener listener, java.util.Map<String, Object> extra,
                              boolean disableLuckView) {
        startFromVideoCard(playlist, adCodeId, nativeAdCodeId, 0, scene, null, null, 0, 0, disableLuckView);
    }

    public static List<FeedItem> getPlaylist() {
        return sPlaylist;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DPWidgetDrawParams params = new DPWidgetDrawParams();
        params.mAdCodeId = getIntent().getStringExtra(EXTRA_AD_CODE_ID);
        params.mNativeAdCodeId = getIntent().getStringExtra(EXTRA_NATIVE_AD_CODE_ID);
        adapter = new DrawAdapter(this, null);
        adapter.setDrawParams(params);
        adapter.setData(new ArrayList<Object>(sPlaylist));
        pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        setContentView(pager);
        pager.post(new Runnable() {
            @Override
            public void run() {
                select(pager.getCurrentItem());
            }
        });
    }

    private void select(int position) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            Object tag = pager.getChildAt(i).getTag();
            if (tag instanceof DrawHolder && ((DrawHolder) tag).position == position) {
                adapter.selectHolder(position, (DrawHolder) tag, false);
            }
        }
        Object item = adapter.getItem(position);
        if (item instanceof FeedItem) {
            EventBus2.getInstance().post(new VideoSwitchEvent((FeedItem) item));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        adapter.pauseCurrent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adapter.releaseCurrentHolder();
    }
}
