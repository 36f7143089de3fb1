/*
 * Tests the weather reminder page against the test server that ServerPageTest provides together
 * with app and await. The server is seeded at the notice-config path; the activity loads that
 * config, and each change that should persist posts the whole config as JSON, which lastSaved
 * parses back. The steps depend on order: the post count grows to 1, 2 and 3, so each await waits
 * for exactly the next save. The last step points ApiUrl at a closed server to make a save fail.
 */
package com.obraren.weather.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.obraren.weather.R;
import com.obraren.tool.network.server.AppServer;
import com.obraren.weather.ServerPageTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import unnamed.ApiUrl;
import unnamed.LocationHelper;
import unnamed.NoticeConfig;
import unnamed.NoticeConfigRepository;

@RunWith(RobolectricTestRunner.class)
public class WeatherNoticeActivityTest extends ServerPageTest {
    /**
     * The one endpoint that is both seeded and whose posts are counted.
     */
    private static final String PATH = NoticeConfigRepository.NOTICE_CONFIG;
    private static int drawableOf(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /**
     * Taps the row to open the time dialog, sets both pickers and confirms; it takes the most
     * recently shown dialog to be that picker.
     */
    private static void pickTime(WeatherNoticeActivity activity, int rowId, int hour, int minute) {
        activity.findViewById(rowId).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.time_picker_hour)).setValue(hour);
        ((NumberPicker) picker.findViewById(R.id.time_picker_minute)).setValue(minute);
        picker.findViewById(R.id.time_picker_confirm).performClick();
    }

    /**
     * Parses the newest post; callers wait for at least one post first, since an empty list has no
     * last element.
     */
    private NoticeConfig lastSaved() {
        List<String> posts = server.getPosts(PATH);
        return JSON.parseObject(posts.get(posts.size() - 1), NoticeConfig.class);
    }

    @Test
    public void remindersLoadToggleAndSaveTheirTimeOnlyWhileOn() throws Exception {
        // Seed: morning reminder on at 7:30, evening reminder off at 20:00.
        server.put(PATH, "{\"amEnabled\":true,\"amHour\":7,\"amMinute\":30,\"pmEnabled\":false,\"pmHour\":20,\"pmMinute\":0}");
        ARouter.getInstance().build("/setting/WeatherNoticeActivity").navigation(app);
        // Navigation only records the started intent; the activity is then built from it here.
        WeatherNoticeActivity activity = Robolectric.buildActivity(WeatherNoticeActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // amTimeValue turning non-null marks that the loaded config has been applied to the page.
        await(() -> activity.amTimeValue != null);
        assertEquals(R.drawable.wn_btn_open, drawableOf(activity.findViewById(R.id.view_am_trswitch)));
        assertEquals(R.drawable.wn_btn_close, drawableOf(activity.findViewById(R.id.view_pm_trswitch)));
        assertEquals(R.drawable.wn_btn_open, drawableOf(activity.findViewById(R.id.view_notify_switch)));
        // hour and minute joined by the hidden separator ""
        assertEquals("730", ((TextView) activity.findViewById(R.id.tv_am_trchange_time)).getText().toString());

        // the evening reminder is off: its new time is shown, not saved
        pickTime(activity, R.id.rl_pm_trchange_layout, 21, 15);
        // Runs the text update posted by the dialog's confirm.
        ShadowLooper.idleMainLooper();
        assertEquals("2115", ((TextView) activity.findViewById(R.id.tv_pm_trchange_time)).getText().toString());
        // No post at all while the evening reminder is off.
        assertTrue(server.getPosts(PATH).isEmpty());

        // switching it on saves the whole config
        activity.findViewById(R.id.rl_pm_trswitch_layout).performClick();
        // Turning on posts once, carrying both flags, the morning one still as loaded.
        await(() -> server.getPosts(PATH).size() == 1);
        assertTrue(lastSaved().amEnabled);
        assertTrue(lastSaved().pmEnabled);

        // the morning reminder is on: a new time is saved at once
        pickTime(activity, R.id.rl_am_trchange_layout, 8, 45);
        // The second post comes from the time change alone, since the morning reminder is on.
        await(() -> server.getPosts(PATH).size() == 2);

        // switching the morning one off saves it off
        activity.findViewById(R.id.rl_am_trswitch_layout).performClick();
        await(() -> server.getPosts(PATH).size() == 3);
        assertFalse(lastSaved().amEnabled);
        assertTrue(lastSaved().pmEnabled);

        // the lock-screen switch is kept on the device only
        boolean lock = LocationHelper.loadLockState(app);
        activity.findViewById(R.id.view_lock_switch).performClick();
        assertEquals(!lock, LocationHelper.loadLockState(app));
        // The count stays at 3, so the lock switch posted nothing.
        assertEquals(3, server.getPosts(PATH).size());

        // a save that can't reach the server says why
        AppServer gone = new AppServer(0);
        // Created and then closed, so its base URL has nothing listening.
        gone.close();
        // Later requests from the page go to that dead URL.
        ApiUrl.setBaseUrl(gone.getBaseUrl());
        activity.findViewById(R.id.rl_pm_trswitch_layout).performClick();
        // Awaited because the failure arrives asynchronously; the toast text starts with the
        // connection error's message.
        await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("Failed to connect"));
    }
}
