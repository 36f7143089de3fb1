/*
 * Tests AutoLocationManager on a plain Activity under Robolectric. LocationProvider.setLocation
 * decides whether a fix is available, and ShadowDialog.getLatestDialog shows which dialog the
 * manager put up and whether it is still open. Each result the manager reports is appended to
 * located, so a test can count how many fixes reached the caller. The last test checks how
 * LocationServiceResultContract reads the shadow LocationManager's provider flags.
 */
package com.obraren.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.obraren.location.bean.LocationModel;
import com.obraren.location.dialog.AskLocationDialog;
import com.obraren.location.dialog.LocationFailedDialog;
import com.obraren.location.dialog.StartLocationDialog;
import com.obraren.weather.resultcontract.LocationServiceResultContract;
import com.obraren.weather.utils.location.AutoLocationManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import unnamed.LocationProvider;

/** AutoLocationManager's permission ask, locating with its dialogs and one retry, and the location-service result. */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    private Activity activity;
    /**
     * Every callback appends here. An empty list means the manager never reported a location.
     */
    private final List<LocationModel> located = new ArrayList<>();

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The provider's location is static, so it is cleared before every test, and a test has no
        // fix unless it sets one.
        LocationProvider.setLocation(null);
    }

    private void locate(AutoLocationManager manager) {
        // The callback returns Unit.INSTANCE because the manager takes a Kotlin function. Idling
        // the main looper afterwards runs the work the manager posted, so the dialog has reacted
        // to fix or no fix before the test asserts.
        manager.showStartDialog(activity, model -> { located.add(model); return Unit.INSTANCE; });
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theManagerIsKeptAndAFixClosesTheStartDialog() {
        // obtain keeps a single manager and returns the same instance each time.
        assertSame(AutoLocationManager.Companion.obtain(), AutoLocationManager.Companion.obtain());

        // without the (hidden) permission the manager asks first; cancel does nothing more
        AutoLocationManager.Companion.obtain().startAutoLocation(activity, false, false, model -> Unit.INSTANCE);
        // With no permission granted, the first dialog shown is the ask dialog.
        AskLocationDialog ask = (AskLocationDialog) ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.tv_cancel).performClick();
        // Cancel only closes the ask dialog; no locating dialog follows it.
        assertFalse(ask.isShowing());

        LocationModel fix = new LocationModel();
        fix.setAdCode("110105");
        // The fix is set before locating, so the manager finds it on its first attempt.
        LocationProvider.setLocation(fix);
        // A new manager is built instead of calling obtain, so no retry state is carried over from
        // the shared instance.
        locate(new AutoLocationManager());
        // Exactly one callback means the fix was reported once.
        assertEquals(1, located.size());
        // The start dialog is closed once the fix arrives.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void noFixShowsTheFailedDialogWhoseRetryIsTheLastTry() {
        AutoLocationManager manager = new AutoLocationManager();
        locate(manager);
        // With no fix set, the first attempt ends in the failed dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LocationFailedDialog);

        // Retry starts a second attempt, which also has no fix.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_retry).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the retry fails, the latest dialog is the start dialog and it is closed: no second
        // failed dialog appears. The callback never ran, so located stays empty.
        assertTrue(ShadowDialog.getLatestDialog() instanceof StartLocationDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(located.isEmpty());
    }

    @Test
    public void theServiceResultSaysWhetherGpsOrNetworkLocationIsOn() {
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        LocationServiceResultContract contract = new LocationServiceResultContract();
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // Only the provider flags change between these two calls, and the answer follows them:
        // both providers off gives false, and the network provider alone on gives true. A null
        // Intent with RESULT_OK is accepted.
        assertFalse(contract.parseResult(Activity.RESULT_OK, null));
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        assertTrue(contract.parseResult(Activity.RESULT_OK, null));
    }
}
