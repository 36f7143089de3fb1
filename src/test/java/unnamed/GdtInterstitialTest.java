/*
 * Drives the GDT interstitial workers end to end under Robolectric, where each test loads a
 * worker, lets the main looper run, shows the ad and then checks the callbacks that reached a
 * shared recording listener. The half-screen adapter is checked for the settings it passes to the
 * SDK object and for how dialog clicks and dismissals become events. When the context is not an
 * Activity, the adapter's load hands off to its next loader. The full-screen worker is checked for
 * the order of its video and reward callbacks and for passing a win price on to the SDK object.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.AdTestSupport.idle;
import static unnamed.AdTestSupport.item;
import static unnamed.AdTestSupport.page;

import android.app.Activity;
import android.app.Dialog;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

/** The GDT half-screen and full-screen interstitial workers. */
@RunWith(RobolectricTestRunner.class)
public class GdtInterstitialTest {
    /**
     * One Activity is shared by every worker in a test, so show calls have a window to open their
     * dialog in.
     */
    private final Activity page = page();
    /**
     * Records each callback as a short word in arrival order, so one list equality checks both
     * which events fired and their sequence.
     */
    private final AdTestSupport.Events listener = new AdTestSupport.Events();

    @Test
    public void halfScreenLoadsMutedWithTheBidTokenAndMapsItsCallbacks() {
        PositionConfigBean.PositionConfigItem muted = item("5005", 0);
        // Setting muted to 1 must come out as auto-play muted in the SDK object's video option, as
        // the assertion below checks.
        muted.muted = 1;
        muted.bidToken = "token";
        GdtInterstitialAdapter ad = new GdtInterstitialAdapter(page, new AdSource("GDT"), muted, listener, new AdWorkerParams(), "s");
        ad.load();
        // Load callbacks are posted to the main looper, so nothing reaches the listener or the
        // adapter's fields until the looper runs.
        idle();
        // The bid token from the position config item is passed unchanged to the SDK interstitial
        // object.
        assertEquals("token", ad.interstitialAd.token);
        assertTrue(ad.interstitialAd.getVideoOption().getAutoPlayMuted());

        ad.show(page);
        // Showing the half-screen ad opens a dialog; clicking the first child of its content view
        // produces the click callback.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((android.view.ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
        // Dismissing the dialog is what produces the close callback, which arrives only after the
        // looper runs once more.
        dialog.dismiss();
        idle();
        assertEquals(Arrays.asList("loaded", "showed", "clicked", "closed"), listener.events);
    }

    @Test
    public void withoutAnActivityTheNextSourceLoads() {
        // The application context is not an Activity, so this adapter cannot load itself and must
        // pass the load to its next loader.
        GdtInterstitialAdapter noPage = new GdtInterstitialAdapter(RuntimeEnvironment.getApplication(), new AdSource("GDT"),
                item("5005", 0), listener, new AdWorkerParams(), "s");
        noPage.setNextLoader(new InterstitialAdWorker(page, new AdSource("GDT"), item("6006", 0), listener, new AdWorkerParams(), "s"));
        noPage.load();
        idle();
        // Only the next loader's success appears, with no failed event, so the hand-off happens
        // without reporting this source as failed.
        assertEquals(Collections.singletonList("loaded"), listener.events);
    }

    @Test
    public void fullScreenFinishesTheVideoThenTheRewardThenCloses() {
        // Uses placement 6006, the same id the hand-off test gives its fallback loader, so both
        // tests load through the full-screen path.
        InterstitialAdWorker ad = new InterstitialAdWorker(page, new AdSource("GDT"), item("6006", 0), listener, new AdWorkerParams(), "s");
        ad.load();
        idle();
        ad.show(page);
        // The video-finish and reward-finish callbacks are delivered while the ad is showing and
        // need this idle to arrive before the dialog is dismissed.
        idle();
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        assertEquals(Arrays.asList("loaded", "showed", "videoFinish", "rewardFinish", "closed"), listener.events);
        // isVideo reports true for this full-screen ad once it has loaded.
        assertTrue(ad.isVideo());
        // The SDK object is captured before the win notice so the assertion reads the same
        // instance the worker reports to.
        UnifiedInterstitialAD gdt = ad.interstitialAD;
        ad.setWinPrice(70);
        // The price set just before, 70, is what the win notice passes on, as the boxed value read
        // back from the SDK object shows.
        ad.sendWinNotice();
        assertEquals(Integer.valueOf(70), gdt.winPrice);
    }
}
