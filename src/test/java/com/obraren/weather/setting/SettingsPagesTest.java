/*
 * Robolectric tests for the settings screens: the daily-news pause switch, the widget style
 * previews, the about page and the settings route. openRoute sends a path through ARouter, then
 * alternates idling the main looper with reading the application's started-activity queue until
 * the routed intent shows up, and builds the expected activity from that intent. host attaches a
 * fragment to a bare AppCompatActivity instead. Switch and picture checks compare the resource id
 * a drawable was created from with R.drawable constants. setUp must run before every test so Utils
 * and ARouter are bound to this test's application.
 */
package com.obraren.weather.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.obraren.tools.debug.TestDebugActivity;
import com.obraren.weather.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.SharedPrefs;
import unnamed.StringResolver;

@RunWith(RobolectricTestRunner.class)
public class SettingsPagesTest {
    /**
     * One day in milliseconds, 86,400,000; the daily-news pause is checked to end this long after
     * the click.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Both libraries are initialised per test, before any route or utility call below.
        Utils.init(app);
        ARouter.init(app);
    }

    /**
     * Returns the started activity after create, start and resume, built from the routed intent so
     * any extras the route added reach it.
     */
    private <T extends android.app.Activity> T openRoute(String path, Class<T> type) {
        ARouter.getInstance().build(path).navigation(app); // ARouter keeps the first test's application
        Intent intent = null;
        for (int i = 0; i < 200 && intent == null; i++) { // the route's interceptors run on a worker thread
            ShadowLooper.idleMainLooper();
            intent = shadowOf(app).getNextStartedActivity();
            if (intent == null) {
                // The sleep gives the worker thread time between looper idles; 200 tries of 10 ms
                // bound the wait to about two seconds.
                try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
            }
        }
        // Checks the route resolved to the expected class before that class is instantiated.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Works only on backgrounds Robolectric created from a resource; the returned id is what the
     * tests compare against drawable constants.
     */
    private static int drawableOf(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void dailyNewsSwitchStoresAPauseOfADayAndShowsTheStoredState() {
        // Preference key under which the switch stores the time its pause ends; the test only
        // passes it to SharedPrefs.
        String key = StringResolver.decode("");
        DailyNewsSwitchActivity activity = openRoute("/setting/DailyNewsSwitchActivity", DailyNewsSwitchActivity.class);
        View button = activity.findViewById(R.id.switch_button);
        // With nothing stored the switch starts open.
        assertEquals(R.drawable.wn_btn_open, drawableOf(button));

        long before = System.currentTimeMillis();
        button.performClick();
        long stored = SharedPrefs.getLong(key, 0);
        // Bounding by the time before and after the click pins the stored value to click time plus
        // one day; with before at 1,000 it must be at least 86,401,000.
        assertTrue(stored >= before + DAY && stored <= System.currentTimeMillis() + DAY);
        assertEquals(R.drawable.wn_btn_close, drawableOf(button));
        // The pause is confirmed by exactly one toast.
        assertEquals(1, ShadowToast.shownToastCount());

        button.performClick();
        // Reading with default -1 shows the key now holds 0, not that it was removed.
        assertEquals(0, SharedPrefs.getLong(key, -1));
        assertEquals(R.drawable.wn_btn_open, drawableOf(button));

        // a pause whose day is over reads as on again
        SharedPrefs.putLong(key, System.currentTimeMillis() - 1);
        // A fresh activity, built without the route, reads the stored value itself; an end time
        // one millisecond in the past counts as expired.
        View reopened = Robolectric.buildActivity(DailyNewsSwitchActivity.class).setup().get().findViewById(R.id.switch_button);
        assertEquals(R.drawable.wn_btn_open, drawableOf(reopened));
    }

    /**
     * commitNow attaches the fragment synchronously and the idle runs work it posted; each call
     * builds a new host activity.
     */
    private AppCompatActivity host(Fragment fragment) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    @Test
    public void widgetPreviewShowsThePictureOfItsStyle() {
        // Style numbers 1 and 2 map to the pictures phone_widget1 and phone_widget2.
        ImageView one = host(WidgetViewItemFragment.newInstance(1)).findViewById(R.id.iv_img);
        assertEquals(R.drawable.phone_widget1, shadowOf(one.getDrawable()).getCreatedFromResId());
        ImageView other = host(WidgetViewItemFragment.newInstance(2)).findViewById(R.id.iv_img);
        assertEquals(R.drawable.phone_widget2, shadowOf(other.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aboutPageShowsTheAppNameAndTenIconTapsOpenTheTestPage() {
        AppCompatActivity activity = host(new SettingFragment3());
        assertEquals(AppUtils.getAppName(), ((android.widget.TextView) activity.findViewById(R.id.tv_app_name)).getText().toString());
        View icon = activity.findViewById(R.id.iv_icon);
        // Nine taps are checked to start nothing, so the tenth is exactly the one that opens
        // TestDebugActivity.
        for (int i = 0; i < 9; i++) {
            icon.performClick();
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
        icon.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(TestDebugActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void settingsRouteShowsTheSettingsPageInItsContainer() {
        SettingActivity activity = openRoute("/setting/SettingActivity", SettingActivity.class);
        // The extra idle lets the activity's fragment transaction finish before the container is
        // queried.
        ShadowLooper.idleMainLooper();
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(page instanceof SettingFragment3);
        // The page receives a three-element flag array under "setting_flags": false, true, true.
        assertTrue(java.util.Arrays.equals(new boolean[] {false, true, true},
                page.requireArguments().getBooleanArray("setting_flags")));
        assertNotNull(activity.findViewById(R.id.tv_app_name));

        // turned: the restored page stays the only one
        ActivityController<SettingActivity> turned = Robolectric.buildActivity(SettingActivity.class).setup().recreate();
        // getFragments counts every fragment the manager holds, so a second page added on top of
        // the restored one would make this 2.
        assertEquals(1, turned.get().getSupportFragmentManager().getFragments().size());
    }
}
