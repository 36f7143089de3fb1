/*
 * A task panel whose progress bar fills as elapsed time is reported to it; once the bar completes
 * and the view is attached, it asks the network controller for an award and animates the reward
 * in. Construction inflates the layout, binds the child views and starts a short opening
 * animation. Callers then feed elapsed milliseconds through addProgressTime. The progress view's
 * completion runnable calls finish, and finish and attach each request the award only if the other
 * has already happened, so a request needs both. A failed request sets waitingForNetwork after
 * three seconds, and the next addProgressTime call with a connection retries.
 */
package com.xm.ark.adcore.ad.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.xm.ark.R;
import com.xm.ark.adcore.web.net.Award;
import com.xm.ark.adcore.web.net.WebViewNetController;
import com.xm.ark.base.utils.net.NetUtil;
import com.xm.ark.base.utils.toast.ToastUtils;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import unnamed.AwardLimitHandler;
import unnamed.Callback;
import unnamed.NetResponse;
import unnamed.StringResolver;

public class WebTaskView extends ConstraintLayout {

    /**
     * 20000 ms; a progressTime equal to this maps to 100 percent in addProgressTime.
     */
    public static final long PROGRESS_DURATION = TimeUnit.SECONDS.toMillis(20);

    public TextView descriptionView;
    public WebTaskProgressView progressView;
    public RelativeLayout bigRedEnvelopeParent;
    public TextView rewardAmountView;
    public TextView rewardItemView;
    public Group gifGroup;
    public GifImageView gifView;
    public ImageView smallRedEnvelope;

    /**
     * Accumulated milliseconds, clamped to PROGRESS_DURATION in addProgressTime and seeded with
     * 5000 by startProgressAnimation.
     */
    public long progressTime = 0;
    public WebViewNetController netController;
    public boolean finished = false;
    public boolean attached = false;
    /**
     * Set by delayedRunnable three seconds after a failed request and cleared when addProgressTime
     * retries.
     */
    public boolean waitingForNetwork = false;
    /**
     * Set only when showAward displays a nonzero coin amount with a name; once true, requestAward
     * returns without a network call.
     */
    public boolean awarded = false;
    /**
     * Checked inside both network callbacks, so a response that arrives after destroy neither
     * updates views nor posts the retry.
     */
    public boolean destroyed;

    public Runnable delayedRunnable = new Runnable() {
        @Override
        public void run() {
            waitingForNetwork = true;
        }
    };

    public WebTaskView(Context context) {
        super(context);
        initViews();
    }

    public WebTaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public WebTaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void setProgress(int progress) {
        progressView.setProgressWithAnim(progress);
    }

    public final void startProgressAnimation() {
        // 5000 ms is a quarter of PROGRESS_DURATION, so later time is added on top of that. For
        // example, adding 1000 gives 6000 / 20000 * 100 = 30, even though this animation only
        // draws the bar up to 17.
        progressTime = 5000L;
        ValueAnimator valueAnimator = ObjectAnimator.ofFloat(0f, 17f);
        valueAnimator.setDuration(2000);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                progressView.setProgressWithAnim(value);
            }
        });
        valueAnimator.start();
    }

    public final void showAward(Award award) {
        // The limit handler runs before the coin check, so it fires even when nothing is
        // displayed.
        if (award.isAwardMoreThanLimit()) {
            AwardLimitHandler.handleLimit();
        }
        int coin = award.getAwardCoin();
        String name = award.getCoinName();
        // A zero coin or an empty name shows nothing and leaves awarded false, so a later finish,
        // attach or retry can request again.
        if (coin != 0 && !TextUtils.isEmpty(name)) {
            awarded = true;
            gifGroup.setVisibility(View.VISIBLE);
            rewardAmountView.setText(String.format(Locale.CHINA, StringResolver.resolve(""), coin));
            rewardItemView.setText(name);
            // 动画
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
            valueAnimator.setDuration(500);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
               
                    float scale = (float) animation.getAnimatedValue();
                    bigRedEnvelopeParent.setScaleX(scale);
                    bigRedEnvelopeParent.setScaleY(scale);

                    // The small envelope shrinks as the large one grows. At 0.3 the large one is
                    // at scale 0.3 and the small one at 0.7.
                    smallRedEnvelope.setScaleY(1f - scale);
                    smallRedEnvelope.setScaleX(1f - scale);

                }
            });
            valueAnimator.start();
            ToastUtils.showSingleToast(getContext(), String.format(Locale.CHINA, StringResolver.resolve(""), coin, name));
        }
    }

    public void addProgressTime(long progressTime) {
        // This retry check comes before the finished check, so a pending retry still runs after
        // the bar is full.
        if (waitingForNetwork && NetUtil.isNetworkConnected(getContext())) {
            waitingForNetwork = false;
            requestAward();
        }
        if (finished) {
            return;
        }
        this.progressTime += progressTime;
        if (this.progressTime > PROGRESS_DURATION) {
            this.progressTime = PROGRESS_DURATION;
        }
        // Integer percentage of the clamped time. For example, 15000 ms gives 75.
        int progress = (int) (this.progressTime * 1.0 / PROGRESS_DURATION * 100);
        setProgress(progress);
    }

    public final void requestAward() {
        if (awarded) {
            return;
        }
        netController.fetchAward(new Callback<NetResponse<Award>>() {
            @Override
            public void accept(NetResponse<Award> awardNetResponse) {
                awardNetResponse.subscribe(new Callback<Award>() {
                    @Override
                    public void accept(Award award) {
                        if (destroyed) {
                            return;
                        }
                        // A failure with code 10000 leaves the view visible and does nothing more;
                        // any other failure hides the view and runs the limit handler.
                        if (award.isSuccess()) {
                            showAward(award);
                        } else if (award.getCode() != 10000) {
                            setVisibility(View.GONE);
                            AwardLimitHandler.handleLimit();
                        }
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        if (destroyed) {
                            return;
                        }
                        // After three seconds this only sets the flag. The actual request waits
                        // for the next addProgressTime call made while the network is connected.
                        postDelayed(delayedRunnable, 3000L);
                    }
                });
            }
        });
    }

    /**
     * Repeat calls return early, so only the first attach can trigger a request.
     */
    public void attach() {
        if (attached) {
            return;
        }
        attached = true;
        if (finished) {
            requestAward();
        }
    }

    /**
     * Not guarded against repeats, so each call while attached asks again unless an award has
     * already been shown.
     */
    public final void finish() {
        finished = true;
        if (attached) {
            requestAward();
        }
    }

    public void destroy() {
        destroyed = true;
        if (progressView != null) {
            progressView.release();
        }
        // Cancels a pending three-second flag so no retry is armed after destroy.
        if (delayedRunnable != null) {
            removeCallbacks(delayedRunnable);
        }
    }

    public final void initViews() {
        setBackgroundResource(R.drawable.scenesdk_web_activity_common_web_task_view_bg);
        LayoutInflater.from(getContext()).inflate(R.layout.scenesdk_web_activity_common_webview_task_view, this, true);
        descriptionView = findViewById(R.id.webview_task_view_description);
        progressView = findViewById(R.id.webview_task_view_proress_view);
        bigRedEnvelopeParent = findViewById(R.id.webview_task_view_red_envelope_big_parent);
        rewardAmountView = findViewById(R.id.webview_task_view_rewardamount);
        rewardItemView = findViewById(R.id.webview_task_view_rewarditem);
        gifGroup = findViewById(R.id.webview_task_view_gifview_group);
        gifView = findViewById(R.id.webview_task_view_gifview);
        smallRedEnvelope = findViewById(R.id.webview_task_view_red_envelope_small);

        // Each view creates its own controller, which requestAward uses for every fetch.
        netController = new WebViewNetController(getContext());
        descriptionView.setText(Html.fromHtml(StringResolver.resolve("")));

        // If the GIF fails to load, the error is printed and the view continues without the star
        // image.
        try {
            GifDrawable mGifFromResource = new GifDrawable(getResources(), R.mipmap.scenesdk_webview_task_view_star);
            gifView.setImageDrawable(mGifFromResource);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Links the bar's completion to finish, which starts the award flow.
        progressView.setCompleRunnable(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
        startProgressAnimation();
    }


}
