/*
 * Hosts DrawCommentFragment in a bare FragmentActivity container, using Robolectric's WebView and
 * connectivity shadows. The tests check what the panel shows, how it handles load errors and
 * retry, and that a drag closes it. They also check that offline it shows only the error view. A
 * listener records the show and dismiss calls in order.
 */
package com.bytedance.sdk.dp.proguard.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The comment panel. */
@RunWith(RobolectricTestRunner.class)
public class DrawCommentFragmentTest {

    static final String URL = "https://comments.example/item/1";

    @Test
    public void showsCountAndPageRetriesAfterAnErrorAndClosesOnDrag() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        activity.setContentView(container);
        final List<String> calls = new ArrayList<>();
        // The trailing 12 is the comment count that the title is built from.
        DrawCommentFragment panel = DrawCommentFragment.newInstance(true, null, "draw", URL, 12);
        panel.setListener(new DrawComment.Listener() {
            public void onShow(DrawCommentFragment f) { calls.add("show"); }
            public void onDismiss(DrawCommentFragment f) { calls.add("dismiss"); }
        });
        panel.showFragment(activity.getSupportFragmentManager(), null, container.getId());
        // Idling the main looper lets the fragment commit, build its views and start its web load
        // before they are read.
        ShadowLooper.idleMainLooper();

        assertEquals("12条评论", panel.titleView.getText().toString());
        assertEquals(URL, shadowOf(panel.webView).getLastLoadedUrl());
        // An error for a URL other than the panel's own, such as a script, leaves the error view
        // hidden; only an error for the loaded URL shows it.
        panel.webListener.onReceivedError("https://other.example/x.js", -2, "no");
        assertEquals(View.GONE, panel.errorView.getVisibility());
        panel.webListener.onReceivedError(URL, -2, "no");
        assertEquals(View.VISIBLE, panel.errorView.getVisibility());
        // Loading another page first lets the next check prove that the retry control, the error
        // view's second child, reloads the comment URL rather than whatever is current.
        panel.webView.loadUrl("about:blank");
        ((android.view.ViewGroup) panel.errorView).getChildAt(1).performClick();
        assertEquals(URL, shadowOf(panel.webView).getLastLoadedUrl());
        panel.webListener.onPageFinished(URL);
        assertEquals(View.GONE, panel.errorView.getVisibility());

        // The drag view is laid out 1600 tall and a finger pulls from 100 to 700, 600 pixels down.
        // Once the looper runs, the listener has heard show then dismiss and the tagged fragment
        // is gone.
        panel.dragView.layout(0, 0, 1000, 1600);
        long t = android.os.SystemClock.uptimeMillis();
        panel.dragView.onTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 0, 100, 0));
        panel.dragView.onTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_MOVE, 0, 700, 0));
        panel.dragView.onTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, 0, 700, 0));
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("show", "dismiss"), calls);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("dp_draw_comment2_tag"));
    }

    @Test
    public void offlineShowsTheErrorViewAndNoShow() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the panel treat the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        activity.setContentView(container);
        final List<String> calls = new ArrayList<>();
        DrawCommentFragment panel = DrawCommentFragment.newInstance(true, null, "draw", URL, 0);
        panel.setListener(new DrawComment.Listener() {
            public void onShow(DrawCommentFragment f) { calls.add("show"); }
            public void onDismiss(DrawCommentFragment f) { calls.add("dismiss"); }
        });
        panel.showFragment(activity.getSupportFragmentManager(), null, container.getId());
        ShadowLooper.idleMainLooper();
        // Offline, the web view is hidden, nothing is loaded and onShow never fires.
        assertEquals(View.GONE, panel.webView.getVisibility());
        assertEquals(View.VISIBLE, panel.errorView.getVisibility());
        assertNull(shadowOf(panel.webView).getLastLoadedUrl());
        assertEquals(0, calls.size());
    }
}
