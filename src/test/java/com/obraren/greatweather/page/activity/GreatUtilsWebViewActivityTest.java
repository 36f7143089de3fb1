/*
 * Opens GreatUtilsWebViewActivity through its companion start helper, replays the intent that the
 * helper left on the opener, and checks the result: the hosted ChildSceneWebFragment's WebView
 * loaded the address, the title bar is gone, and back finishes the page.
 */
package com.obraren.greatweather.page.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.obraren.greatweather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GreatUtilsWebViewActivityTest {

    @Test
    public void startShowsTheAddressInTheWebFragmentAndBackCloses() {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        String url = "https://example.org/tool";
        // Under Robolectric the start is only recorded on the opener, so the activity is built
        // from that intent by hand.
        GreatUtilsWebViewActivity.Companion.start(opener, url);
        Intent intent = shadowOf(opener).getNextStartedActivity();
        GreatUtilsWebViewActivity activity = Robolectric.buildActivity(GreatUtilsWebViewActivity.class, intent).setup().get();
        // Idling lets the fragment transaction and the WebView load run before anything is
        // checked.
        ShadowLooper.idleMainLooper();

        ChildSceneWebFragment fragment = (ChildSceneWebFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        assertEquals(url, shadowOf((WebView) fragment.requireView()).getLastLoadedUrl());
        // the title bar hides for addresses holding either of two hidden markers; "" is held by every address
        assertEquals(View.GONE, activity.findViewById(R.id.constraintLayout2).getVisibility());

        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
