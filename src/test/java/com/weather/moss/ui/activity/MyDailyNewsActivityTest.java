/*
 * Tests the daily news page through Robolectric activity controllers. setUp writes a content id
 * into the global config, and each page is built from an intent with an integer extra. A test
 * either runs the full lifecycle with setup() or stops at create().start() so that no content
 * counts as seen. The main test checks, in order, the feed fragment, the date text, the banner,
 * the 8 s timeout being held off, the sound switch and the local close broadcast, each step taking
 * the page further.
 */
package com.weather.moss.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.Utils;
import com.weather.moss.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import unnamed.AppGlobals;
import unnamed.SharedPrefs;
import unnamed.StringResolver;

@RunWith(RobolectricTestRunner.class)
public class MyDailyNewsActivityTest {

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        // The content id lives in shared global config, so tearDown empties it again; otherwise a
        // later test would start with this value.
        AppGlobals.getConfig().contentId = "news";
    }

    @After
    public void tearDown() {
        AppGlobals.getConfig().contentId = "";
    }

    /**
     * Each call returns a new controller around the same intent, so one test can build the page
     * more than once.
     */
    private static ActivityController<MyDailyNewsActivity> page() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyDailyNewsActivity.class)
                .putExtra(StringResolver.decode(""), 53);
        return Robolectric.buildActivity(MyDailyNewsActivity.class, intent);
    }

    @Test
    public void dailyNewsShowsTheFeedTheDateAndTheBannerOnceContentIsSeen() {
        MyDailyNewsActivity activity = page().setup().get();
        // Lets work posted during setup run before the views are read.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_content) != null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.info_container).getVisibility());
        Calendar now = Calendar.getInstance();
        // Calendar months are zero-based, hence the +1, and there is no zero padding. For example,
        // 3 March reads 3/3 and 15 December reads 12/15.
        assertEquals((now.get(Calendar.MONTH) + 1) + "/" + now.get(Calendar.DAY_OF_MONTH),
                ((TextView) activity.findViewById(R.id.tv_month_day)).getText().toString());
        assertTrue(((ViewGroup) activity.findViewById(R.id.fl_banner)).getChildCount() > 0);

        // seen content keeps the page past the 8 s timeout
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        // The last test shows an unseen page finishing after 8 s; this resumed page is still open
        // after 9 s.
        assertFalse(activity.isFinishing());

        // the sound switch mutes for a day
        View sound = activity.findViewById(R.id.sound_switch);
        long before = System.currentTimeMillis();
        sound.performClick();
        // The stored value must be at least one day past the time taken before the click. If the
        // click happens at t, the stored long is at least t + 86 400 000 ms.
        assertTrue(SharedPrefs.getLong(StringResolver.decode(""), 0) >= before + TimeUnit.DAYS.toMillis(1));
        // After muting, the switch's background must have been created from song_btn_close, which
        // Robolectric's drawable shadow records.
        assertEquals(R.mipmap.song_btn_close, shadowOf(sound.getBackground()).getCreatedFromResId());

        // the local close broadcast closes it
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(StringResolver.resolve("")));
        // LocalBroadcastManager delivers through the main looper, so the receiver runs only once
        // the looper is idled.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void debuggableBuildsShowTheBadgeThatATapHides() {
        // The debuggable flag is set on the application info before the page is built, which is
        // when the badge gets added.
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE;
        ViewGroup decor = (ViewGroup) page().setup().get().getWindow().getDecorView();
        // The badge is taken as the decor view's last child, so it has to be added after
        // everything else in the window.
        View badge = decor.getChildAt(decor.getChildCount() - 1);
        assertTrue(badge instanceof TextView);
        badge.performClick();
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void closesWithoutAContentIdOrWhenNothingIsSeenIn8Seconds() {
        // Stopping at start keeps the page from resuming. Idling with no time advance shows it
        // does not close at once, while advancing 8 s closes it.
        MyDailyNewsActivity unseen = page().create().start().get();
        ShadowLooper.idleMainLooper();
        assertFalse(unseen.isFinishing());
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        assertTrue(unseen.isFinishing());

        // Without a content id, a fully set-up page is already finishing, with no timer involved.
        AppGlobals.getConfig().contentId = "";
        assertTrue(page().setup().get().isFinishing());
    }
}
