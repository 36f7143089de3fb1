/*
 * Tests WebTaskView against the server field inherited from ServerPageTest. The view is attached
 * inside an activity, its browsing time is advanced by hand, and award requests are counted from
 * the server's request log. The GIF shadow makes GifDrawable construction fail with an IOException
 * instead of reaching native code.
 */
package com.xm.ark.adcore.ad.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.obraren.weather.ServerPageTest;
import com.xm.ark.adcore.web.net.WebViewNetController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import unnamed.AwardLimitHandler;
import unnamed.SharedPrefs;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGifDrawable.class, instrumentedPackages = "pl.droidsonroids.gif")
public class WebTaskViewTest extends ServerPageTest {

    private WebTaskView attachedView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebTaskView view = new WebTaskView(activity);
        activity.setContentView(view);
        view.attach();
        return view;
    }

    private long awardRequests() {
        // Counts every logged request whose text contains the award path, so a first try and a
        // retry are both counted.
        return server.getRequests().stream().filter(r -> r.contains(WebViewNetController.WEB_AWARD)).count();
    }

    @Test
    public void twentySecondsOfBrowsingEarnTheAwardWithItsToast() throws Exception {
        server.put(WebViewNetController.WEB_AWARD, "{\"success\":true,\"awardCoin\":30,\"coinName\":\"coins\"}");
        WebTaskView view = attachedView();
        // 10 s is only part of the browsing the award needs, so a tick later the task is still not
        // finished.
        view.addProgressTime(10_000);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(view.finished);
        // Adding 60 s overshoots, and progressTime is clamped to PROGRESS_DURATION instead of
        // reaching 70 s.
        view.addProgressTime(60_000);
        assertEquals(WebTaskView.PROGRESS_DURATION, view.progressTime);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The award depends on the server's answer, so it is awaited rather than asserted at once.
        await(() -> view.awarded);
        assertEquals(View.VISIBLE, view.gifGroup.getVisibility());
        assertEquals("coins", view.rewardItemView.getText().toString());
        // Exactly one toast reports the award.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void aReachedLimitHidesTheBarAndAFailedRequestRetriesOnTheNextTick() throws Exception {
        WebTaskView view = attachedView();
        // finish() sends the award request straight away, before any answer for WEB_AWARD has been
        // set on the server.
        view.finish();
        await(() -> view.waitingForNetwork || awardRequests() == 1);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // no answer yet: wait, then retry on the next tick
        assertTrue(view.waitingForNetwork);

        // success false with code 1 is the answer read as the reached limit: the view hides and
        // the limit day is stored.
        server.put(WebViewNetController.WEB_AWARD, "{\"success\":false,\"code\":1}");
        // One more second of progress is the tick that sends the retry, making two award requests
        // in all.
        view.addProgressTime(1_000);
        await(() -> view.getVisibility() == View.GONE);
        assertEquals(2, awardRequests());
        assertFalse(SharedPrefs.getString(AwardLimitHandler.KEY_LIMIT_DAY).isEmpty());
        assertFalse(view.awarded);
    }
}
