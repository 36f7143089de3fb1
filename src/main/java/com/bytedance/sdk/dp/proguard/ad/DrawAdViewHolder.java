/*
 * Binds an ad item to two overlay cards: a small card with the ad's source name, description and
 * button text, plus, only when style is 1, a big card with icon, title, description and a close
 * button. Closing the big card only hides it. Playback progress reported through onProgress then
 * schedules a single fade-in on the main-thread handler, five seconds later. The fadeInPending
 * flag keeps repeated progress calls from stacking posts. onUnbind hides both cards, and the two
 * list methods return the card views used for exposure and clicks.
 */
package com.bytedance.sdk.dp.proguard.ad;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.dp.dpsdk_lite.R$id;
import com.bytedance.sdk.dp.proguard.image.ImageLoader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseViewHolder2;
import unnamed.DrawItemCallback;
import unnamed.ImageRequest;
import unnamed.ScreenUtils;

public class DrawAdViewHolder extends BaseViewHolder2 {

    public View smallCardLayout;
    public View bigCardLayout;
    public View adButton;

    public ImageView iconView;
    public TextView titleText;
    public TextView descText;
    public TextView liveRoomText;
    public View actionButton;
    public View bigCloseButton;

    /**
     * Bound to the main looper, so the delayed fade-in runs on the UI thread where the card view
     * may be touched.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Animation fadeInAnimation;
    /**
     * True from the moment a fade-in is posted until it runs; repeated onProgress calls see it and
     * post nothing more.
     */
    private boolean fadeInPending;

    public DrawAdViewHolder(View view, DrawItemCallback callback) {
        super(view, callback);
    }

    @Override
    public void onBind() {
        smallCardLayout = rootView.findViewById(R$id.ttdp_draw_item_video_ad_small_card2_layout);
        TextView tv = smallCardLayout.findViewById(R$id.ttdp_draw_item_video_ad_source);
        // Prefixes the ad name with an at sign, so a name "Shop" is shown as "@Shop".
        tv.setText(String.format("@%s", ad.getName()));

        tv = smallCardLayout.findViewById(R$id.ttdp_draw_item_video_ad_desc_tv);
        tv.setText(buildDesc(smallCardLayout.getContext(), ad.getDescription(), ad.getLabel()));

        adButton = smallCardLayout.findViewById(R$id.ttdp_draw_item_video_ad_btn);

        tv = smallCardLayout.findViewById(R$id.ttdp_enter_live_room_tv);
        tv.setText(ad.getButtonText());

        smallCardLayout.setVisibility(View.VISIBLE);

        // Only style 1 looks up the big-card views; for any other style bigCardLayout and its
        // children stay null, which onProgress and onUnbind check for.
        if (style == 1) {
            bigCardLayout = rootView.findViewById(R$id.ttdp_draw_item_video_ad_big_card1_layout);
            iconView = bigCardLayout.findViewById(R$id.ttdp_draw_item_video_ad_icon);
            titleText = bigCardLayout.findViewById(R$id.ttdp_draw_item_video_ad_title);
            descText = bigCardLayout.findViewById(R$id.ttdp_draw_item_video_ad_desc);
            liveRoomText = bigCardLayout.findViewById(R$id.ttdp_enter_live_room_tv);
            actionButton = bigCardLayout.findViewById(R$id.ttdp_draw_item_video_ad_btn);
            bigCloseButton = bigCardLayout.findViewById(R$id.ttdp_draw_item_video_ad_close);

            // The icon is centre-cropped into a 30 dp square before being placed in iconView.
            ImageRequest request = ImageLoader.with(iconView.getContext()).load(ad.getIconUrl());
            request.centerCrop();
            request.resize(ScreenUtils.dp2px(30), ScreenUtils.dp2px(30));
            request.into(iconView);
            titleText.setText(ad.getName());
            descText.setText(ad.getDescription());
            liveRoomText.setText(ad.getButtonText());
            bigCloseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Only hides the card. While it stays hidden, onProgress posts a single
                    // pending fade-in.
                    bigCardLayout.setVisibility(View.GONE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public void onProgress(long currentPosition, long duration) {
        // Nothing is posted while the big card is visible, or when there is none (style other than 1).
        boolean isAdVisible = bigCardLayout == null || bigCardLayout.getVisibility() == View.VISIBLE;
        if (isAdVisible || fadeInPending) {
            return;
        }
        // Set before posting, so progress callbacks arriving during the five-second wait return
        // early.
        fadeInPending = true;
        // Fade the big card in five seconds later.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Cleared first so that, once the card is shown and closed again, a later
                // onProgress can schedule a new fade-in.
                fadeInPending = false;
                // The alpha animation runs from 0 to 1 while the view is made visible, so the card
                // appears gradually rather than popping in.
                bigCardLayout.startAnimation(getFadeInAnimation());
                bigCardLayout.setVisibility(View.VISIBLE);
            }
        }, 5000);
    }

    @Override
    public void onUnbind() {
        if (smallCardLayout != null) {
            smallCardLayout.setVisibility(View.GONE);
        }
        if (bigCardLayout != null) {
            bigCardLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public List<View> getExposureViews() {
        List<View> ret = new ArrayList<>();
        ret.add(smallCardLayout);
        ret.add(bigCardLayout);
        return ret;
    }

    @Override
    public List<View> getClickViews() {
        List<View> ret = new ArrayList<>();
        ret.add(adButton);
        // adButton is always a click target; style 1 adds the icon, title, description and action
        // button. The close button is left out and keeps its own hide listener.
        if (style == 1) {
            ret.add(iconView);
            ret.add(titleText);
            ret.add(descText);
            ret.add(actionButton);
        }
        return ret;
    }

    /**
     * Created lazily on first use and reused for every later fade-in: a 500 ms alpha change from 0
     * to 1 that starts slowly and speeds up.
     */
    public final Animation getFadeInAnimation() {
        if (fadeInAnimation == null) {
            fadeInAnimation = new AlphaAnimation(0F, 1F);
            fadeInAnimation.setDuration(500L);
            fadeInAnimation.setInterpolator(new AccelerateInterpolator());
        }
        return fadeInAnimation;
    }
}
