/*
 * Checks the process-wide app state under Robolectric: AppGlobals' init, ids, crash file names,
 * stored value and reporting switch, and ActivityTracker's session type as activities are created,
 * stopped and destroyed. Both tests first clear the static fields these classes keep, because
 * those statics outlive a single test and would otherwise skip setup. The tracker test drives real
 * activity lifecycles through ActivityController so the tracker's callbacks fire in device order,
 * and reads its state after each step.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.apm.insight.CrashType;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** App state and helpers: AppGlobals, and ActivityTracker's last activities, cold/hot start and foreground. */
@RunWith(RobolectricTestRunner.class)
public class AppStateTrackerTest {
    /**
     * The Robolectric application, handed to AppGlobals both as application and as context.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Two empty activities, so created and resumed records can be told apart by class name.
     */
    public static class FirstActivity extends Activity {
    }

    public static class SecondActivity extends Activity {
    }

    @Test
    public void appGlobalsKeepTheAppIdsAndStoredValues() {
        // Cleared so init builds them again instead of keeping an application or store from an
        // earlier test.
        AppGlobals.application = null;
        AppGlobals.sessionStore = null;
        // a value the store holds; its key is a hidden string, so "" here
        app.getSharedPreferences(SessionStore.PREFS_NAME, Context.MODE_PRIVATE).edit().putString("", "kept").commit();
        AppGlobals.init(app, app, null);

        assertSame(app, AppGlobals.getApplication());
        String uid = AppGlobals.getUniqueId();
        // The unique id is lowercase hex, and both session keys and crash file names embed it.
        assertTrue(uid.matches("[0-9a-f]+"));
        assertTrue(AppGlobals.generateSessionKey().startsWith(uid + "_"));
        // the file name's separators and tags are hidden strings
        String name = AppGlobals.buildCrashFileName(123L, CrashType.JAVA, true, false);
        // For time 123 and a Java crash the name is the time, the type tag, the unique id, the
        // start time and a trailing hex part.
        assertTrue(name, name.matches("123java_" + uid + "_" + AppGlobals.getStartTimeMillis() + "_[0-9a-f]+"));
        assertEquals("kept", AppGlobals.readStoredValue());
        assertTrue(AppGlobals.isReportable());
        // Turning the config flag off makes isReportable false; it is turned back on because the
        // config outlives this test.
        AppGlobals.getConfig().reportingEnabled = false;
        assertFalse(AppGlobals.isReportable());
        AppGlobals.getConfig().reportingEnabled = true;
    }

    @Test
    public void trackerTellsColdHotStartAndForeground() {
        AppGlobals.application = null;
        AppGlobals.initContext(app, app);
        // Resetting the singleton and its two static flags makes the first activity below count as
        // a cold start.
        ActivityTracker.instance = null;
        ActivityTracker.firstActivity = true;
        ActivityTracker.appLaunched = false;
        ActivityTracker tracker = ActivityTracker.getInstance();
        // With no activity resumed yet, the tracker reports background.
        assertTrue(tracker.isBackground());

        ActivityController<FirstActivity> first = Robolectric.buildActivity(FirstActivity.class).setup();
        // Type 1 after the first activity is a cold start, and the cold start time equals this
        // resume time.
        assertEquals(1, ActivityTracker.getSessionType());
        assertEquals(tracker.resumeTime, ActivityTracker.getColdStartTime());
        assertFalse(tracker.isBackground());
        assertEquals(FirstActivity.class.getName(), tracker.getResumedActivityName());
        ActivityTracker.markAppLaunched();
        // Once the launch is marked, an app running in the foreground reports 2.
        assertEquals(2, ActivityTracker.getSessionType());

        // another screen on top: not a new start
        ActivityController<SecondActivity> second = Robolectric.buildActivity(SecondActivity.class).setup();
        // The first activity stops only after the second has resumed, so the app never looks
        // backgrounded and the type stays 2.
        first.pause().stop();
        assertFalse(tracker.isBackground());
        assertEquals(2, ActivityTracker.getSessionType());
        assertEquals(SecondActivity.class.getName(), tracker.getResumedActivityName());

        // to the background and back: hot start
        second.pause().stop();
        assertTrue(tracker.isBackground());
        second.start().resume();
        // Coming back from background while the activity still exists gives 3, a hot start.
        assertEquals(3, ActivityTracker.getSessionType());
        assertFalse(tracker.isBackground());

        // killed in the background, made again without saved state
        second.pause().stop().destroy();
        assertTrue(tracker.isBackground());
        // A new instance built without saved state after the old one was destroyed in the
        // background gives 4.
        Robolectric.buildActivity(SecondActivity.class).setup();
        assertEquals(4, ActivityTracker.getSessionType());

        // Created and destroyed activities are kept in order, by class name.
        assertEquals(FirstActivity.class.getName(), tracker.createdActivities.get(0));
        assertEquals(SecondActivity.class.getName(), tracker.createdActivities.get(1));
        assertEquals(SecondActivity.class.getName(), tracker.destroyedActivities.get(0));
        // In the JSON records the third entry names the first activity and the last entry names
        // the second; only containment is checked.
        JSONArray records = tracker.recordsToJson();
        assertTrue(records.optString(2).contains(FirstActivity.class.getName()));
        assertTrue(records.optString(records.length() - 1).contains(SecondActivity.class.getName()));
    }
}
