/*
 * Shows a comment panel as a fragment that loads a comment web page, with a title built from the
 * comment count. newInstance sets the URL and count and picks the support or platform fragment
 * getter. showFragment puts the panel into a container under the tag "dp_draw_comment2_tag", which
 * removeFragment later looks up. initView plays the enter animation, binds views, and wires four
 * ways to close: swipe back, drag, the close button and the area outside the panel. It then styles
 * the panel for compact or normal mode and sets up the error view and web view. loadData loads the
 * URL or shows the error view when offline. Button and outside clicks play an exit animation
 * before removal, while swipe and drag remove at once; every path ends in removeFragment, which
 * notifies the listener.
 */
package com.bytedance.sdk.dp.proguard.ad;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bytedance.sdk.dp.dpsdk_lite.R$anim;
import com.bytedance.sdk.dp.dpsdk_lite.R$color;
import com.bytedance.sdk.dp.dpsdk_lite.R$drawable;
import com.bytedance.sdk.dp.dpsdk_lite.R$id;
import com.bytedance.sdk.dp.dpsdk_lite.R$layout;
import com.bytedance.sdk.dp.dpsdk_lite.R$string;
import com.bytedance.sdk.dp.host.core.view.DPDrawDragView;
import com.bytedance.sdk.dp.host.core.view.DPErrorView;
import com.bytedance.sdk.dp.host.core.view.swipe.DPSwipeBackLayout;
import com.bytedance.sdk.dp.host.core.web.DPWebView;
import com.bytedance.sdk.dp.utils.LG;
import com.bytedance.sdk.dp.utils.NetworkUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.BaseFragment;
import unnamed.ListenableWebChromeClient;
import unnamed.ListenableWebViewClient;
import unnamed.NewsItem;
import unnamed.ScreenUtils;
import unnamed.ToastUtils;
import unnamed.WebLoadListener;
import unnamed.WebSettingsHelper;
import unnamed.WebViewUtils;

public class DrawCommentFragment extends BaseFragment {

    /**
     * The page to load; it is also compared with failing URLs so that only errors for this page
     * show the error view.
     */
    public String url;
    public int commentCount;
    public DPDrawDragView dragView;
    public DPWebView webView;
    public TextView titleView;
    public ImageView closeButton;
    public View dividerLine;
    public DPSwipeBackLayout swipeBackLayout;
    public DPErrorView errorView;
    public DrawComment.Listener listener;
    /**
     * Read once in initView to choose the header size and divider, so useCompactMode must be
     * called before the view is created.
     */
    public boolean isCompact = false;
    public boolean gestureEnabled = false;
    /**
     * Guards against a second close click starting the exit animation again; it is set once and
     * not cleared anywhere in this class.
     */
    public AtomicBoolean isClosing = new AtomicBoolean(false);

    /**
     * Shared by the close button and the outside area; the first click starts the exit animation,
     * and later clicks are only recorded for tracking.
     */
    public View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            if (isClosing.get()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            isClosing.set(true);
            playExitAnimation();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    public WebLoadListener webListener = new WebLoadListener() {
        @Override
        public void onPageFinished(String url) {
            super.onPageFinished(url);
            // Hides the error view and re-shows the web view, which loadData hides when the
            // network is down.
            errorView.show(false);
            webView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedError(String url, int errorCode, String description) {
            super.onReceivedError(url, errorCode, description);
            LG.d("DrawComment2Fragment", "comment2 load error: " + errorCode + ", " + description);
            // A failure for some other URL, such as a sub-resource, is logged but does not replace
            // the page with the error view.
            if (url != null && url.equals(DrawCommentFragment.this.url)) {
                if (errorView != null) {
                    errorView.show(true);
                }
            }
        }
    };

    /**
     * setAdModel and setSource ignore their arguments, so only the URL and comment count affect
     * the panel. The fragment returned by the chosen getter is discarded here; showFragment calls
     * the same getter again.
     */
    public static DrawCommentFragment newInstance(boolean isSupportFragment, NewsItem model, String source, String currentUrl, int commentCount) {
        DrawCommentFragment fragment = new DrawCommentFragment();
        fragment.setAdModel(model);
        fragment.setSource(source);
        fragment.setUrl(currentUrl);
        fragment.setCommentCount(commentCount);
        if (isSupportFragment) {
            fragment.getFragment();
        } else {
            fragment.getFragment2();
        }
        return fragment;
    }

    @Override
    public Object getLayoutId() {
        return R$layout.ttdp_frag_draw_comment2;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initView(View root) {
        // Runs before any views are looked up; playEnterAnimation returns at once if rootView is
        // still null.
        playEnterAnimation();

        dragView = (DPDrawDragView) findView(R$id.ttdp_draw_comment_container);
        swipeBackLayout = (DPSwipeBackLayout) findView(R$id.ttdp_draw_comment_swipeback);
        webView = (DPWebView) findView(R$id.ttdp_draw_comment_web);
        errorView = (DPErrorView) findView(R$id.ttdp_draw_comment_error_view);
        titleView = (TextView) findView(R$id.ttdp_draw_comment_title);
        closeButton = (ImageView) findView(R$id.ttdp_draw_comment_close);
        dividerLine = findView(R$id.ttdp_draw_comment_line);

        // The count is passed as a string into the format resource, so 12 comments inserts "12"
        // into the title text.
        String title = getResources().getString(R$string.ttdp_str_comment_count2, String.valueOf(commentCount));
        titleView.setText(title);

        // Applies the flag as it stood before the view existed; later changes go through
        // setGestureEnabled, which updates the layout directly.
        swipeBackLayout.setEnableGesture(gestureEnabled);
        swipeBackLayout.setContentView(dragView);
        swipeBackLayout.setEnableShadow(false);
        swipeBackLayout.addSwipeListener(new DPSwipeBackLayout.SwipeListener() {
            @Override
            public void onStateChanged(int state) {

            }

            @Override
            public void onSwipeBack() {
                removeFragment();
            }

            @Override
            public void onEdgeTouch() {

            }

            @Override
            public void onScroll(int state, float scrollPercent) {

            }
        });
        dragView.setListener(new DPDrawDragView.DragListener() {
            @Override
            public void onDragClose() {
                removeFragment();
            }
        });
        closeButton.setOnClickListener(closeClickListener);

        // Compact mode drops the divider and uses a 13 sp title in a 43 dp header; normal mode
        // shows the divider with a 17 sp title in a 54 dp header. The cast assumes the title's
        // parent is a FrameLayout.
        if (isCompact) {
            dividerLine.setVisibility(View.GONE);
            titleView.setTextSize(13);
            FrameLayout titleContainer = (FrameLayout) titleView.getParent();
            ViewGroup.LayoutParams layoutParams = titleContainer.getLayoutParams();
            layoutParams.height = ScreenUtils.dp2px(43);
            titleContainer.setLayoutParams(layoutParams);
        } else {
            dividerLine.setVisibility(View.VISIBLE);
            titleView.setTextSize(17);
            FrameLayout titleContainer = (FrameLayout) titleView.getParent();
            ViewGroup.LayoutParams layoutParams = titleContainer.getLayoutParams();
            layoutParams.height = ScreenUtils.dp2px(54);
            titleContainer.setLayoutParams(layoutParams);
        }
        // The area outside the panel closes it on click like the close button does. In compact
        // mode it gets a layout weight of 230, so it takes up part of the screen; in normal mode
        // its weight is 0.
        View outView = findView(R$id.ttdp_draw_comment_out);
        outView.setOnClickListener(closeClickListener);
        // If the outside view's layout params are not LinearLayout params, the cast throws, the
        // exception is swallowed and the weight is left as inflated.
        try {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) outView.getLayoutParams();
            if (isCompact) {
                layoutParams.weight = 230;
            } else {
                layoutParams.weight = 0;
            }
            outView.setLayoutParams(layoutParams);
        } catch (Throwable e) {
        }

        errorView.setBackgroundColor(getResources().getColor(R$color.ttdp_white_color));
        errorView.setTipText(getResources().getString(R$string.ttdp_str_draw_comment_error));
        errorView.setTipColor(getResources().getColor(R$color.ttdp_webview_error_text_color));
        errorView.setBtnTvColor(getResources().getColor(R$color.ttdp_draw_comment_error_btn_color));
        errorView.setBtnBackground(R$drawable.ttdp_shape_draw_error_btn_white_bg);
        errorView.setRetryListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Retry reloads the page only when the network is active; otherwise it shows a
                // no-network toast and leaves the error view up.
                if (NetworkUtils.isActive(DrawCommentFragment.this.getContext())) {
                    webView.loadUrl(url);
                    SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                } else {
                    ToastUtils.show(DrawCommentFragment.this.getContext(), getResources().getString(R$string.ttdp_report_no_network_tip));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Must come after webView has been looked up above, since it applies settings and clients
        // to that instance.
        setupWebView();
    }

    @Override
    public void loadData() {
        // When offline, the web view is hidden, the error view is shown and the method returns
        // before listener.onShow, so the listener is told of the panel only after a load has
        // started.
        if (!NetworkUtils.isActive(getContext())) {
            webView.setVisibility(View.GONE);
            errorView.show(true);
            return;
        } else {
            webView.loadUrl(url);
            SensorsDataAutoTrackHelper.loadUrl2(webView, url);
        }
        if (listener != null) {
            listener.onShow(this);
        }
    }

    @Override
    public void destroy() {
        // The web view is cleared and destroyed before the reference is dropped; after this,
        // methods that use webView, titleView or rootView must not be called.
        WebViewUtils.clear(getContext(), webView);
        WebViewUtils.destroy(webView);
        webView = null;
        titleView = null;
        closeButton = null;
        rootView = null;
        super.destroy();
    }

    /**
     * The setters return this so configuration can be chained after construction.
     */
    public DrawCommentFragment setCommentCount(int commentCount) {
        this.commentCount = commentCount;
        return this;
    }

    public DrawCommentFragment setSource(String source) {
        return this;
    }

    public DrawCommentFragment setUrl(String url) {
        this.url = url;
        return this;
    }

    public DrawCommentFragment setDesc(String desc) {
        return this;
    }

    public DrawCommentFragment setAdModel(NewsItem adModel) {
        return this;
    }

    /**
     * Stores the flag for initView and, if the swipe layout already exists, applies it
     * immediately.
     */
    public DrawCommentFragment setGestureEnabled(boolean enabled) {
        this.gestureEnabled = enabled;
        if (swipeBackLayout != null) {
            swipeBackLayout.setEnableGesture(enabled);
        }
        return this;
    }

    public DrawCommentFragment useCompactMode() {
        this.isCompact = true;
        return this;
    }

    public DrawCommentFragment setListener(DrawComment.Listener listener) {
        this.listener = listener;
        return this;
    }

    public final void setupWebView() {
        // Turns off zoom and caching. Both the view client and the chrome client wrap the same
        // webListener, so page-finish and error callbacks land in one place.
        WebSettingsHelper drawWebSetting = WebSettingsHelper.with(getHostContext());
        drawWebSetting.setZoomEnabled(false);
        drawWebSetting.setCacheEnabled(false);
        drawWebSetting.applyTo(webView);
        webView.setWebViewClient(new ListenableWebViewClient(webListener));
        webView.setWebChromeClient(new ListenableWebChromeClient(webListener));
    }

    public final void playEnterAnimation() {
        if (rootView == null) {
            return;
        }
        rootView.clearAnimation();
        Animation animation = AnimationUtils.loadAnimation(getContext(), R$anim.ttdp_anim_comment_in);
        // Fill-after keeps the panel in the animation's end state instead of snapping back when it
        // finishes.
        animation.setFillAfter(true);
        rootView.startAnimation(animation);
    }

    public final void playExitAnimation() {
        rootView.clearAnimation();
        Animation animation = AnimationUtils.loadAnimation(getContext(), R$anim.ttdp_anim_comment_out);
        animation.setFillAfter(true);
        // The panel is removed only when the exit animation ends, so the slide-out is seen before
        // the fragment goes away.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                removeFragment();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        rootView.startAnimation(animation);
    }

    // Removes the comment panel from whichever fragment API hosts it, then notifies the listener.
    public final void removeFragment() {
        // The support fragment takes precedence over the platform fragment. For whichever one is
        // set, the tagged fragment is removed from both its parent and its child manager, since
        // showFragment may have been given either. commitAllowingStateLoss lets the removal go
        // through even after state has been saved. On the platform side, getChildFragmentManager
        // needs API 17, so the child lookup is skipped on older devices.
        if (supportFragment != null) {
            if (supportFragment.getFragmentManager() != null) {
                Fragment frag = supportFragment.getFragmentManager().findFragmentByTag("dp_draw_comment2_tag");
                if (frag != null) {
                    supportFragment.getFragmentManager().beginTransaction().remove(frag).commitAllowingStateLoss();
                }
            }
            if (supportFragment.getChildFragmentManager() != null) {
                Fragment frag = supportFragment.getChildFragmentManager().findFragmentByTag("dp_draw_comment2_tag");
                if (frag != null) {
                    supportFragment.getChildFragmentManager().beginTransaction().remove(frag).commitAllowingStateLoss();
                }
            }
        } else if (appFragment != null) {
            if (appFragment.getFragmentManager() != null) {
                android.app.Fragment fragment = appFragment.getFragmentManager().findFragmentByTag("dp_draw_comment2_tag");
                if (fragment != null) {
                    appFragment.getFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (appFragment.getChildFragmentManager() != null) {
                    android.app.Fragment fragment = appFragment.getChildFragmentManager().findFragmentByTag("dp_draw_comment2_tag");
                    if (fragment != null) {
                        appFragment.getChildFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
                    }
                }
            }
        }
        // The listener is notified whether or not a tagged fragment was found and removed.
        if (listener != null) {
            listener.onDismiss(DrawCommentFragment.this);
        }
    }

    /**
     * Goes through the close button's listener, so the isClosing guard and exit animation apply;
     * it does nothing before initView has bound the button.
     */
    public void clickClose() {
        if (closeButton != null) {
            closeButton.performClick();
        }
    }

    /**
     * The support manager is used when given, otherwise the platform one; replace clears whatever
     * is in the container. The tag is the one removeFragment searches for.
     */
    public void showFragment(FragmentManager fm, android.app.FragmentManager fm2, @IdRes int containerId) {
        if (fm != null) {
            fm.beginTransaction().replace(containerId, getFragment(), "dp_draw_comment2_tag").commitAllowingStateLoss();
        } else if (fm2 != null) {
            fm2.beginTransaction().replace(containerId, getFragment2(), "dp_draw_comment2_tag").commitAllowingStateLoss();
        }
    }
}
