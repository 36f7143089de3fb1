/*
 * Loads an express banner worker and a self-render feed worker against the ad SDK's test classes,
 * shows them in the banner container, and checks the listener events and the bidding notices each
 * worker passes on. The last test chains two loaders, so a failed load hands over to the next one,
 * which reports success; only a loader with nothing after it reports the failure. StandIn's static
 * switches and the app info are reset after each test, since every test in the run shares them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static unnamed.AdTestSupport.bannerIn;
import static unnamed.AdTestSupport.idle;
import static unnamed.AdTestSupport.item;
import static unnamed.AdTestSupport.page;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.StandIn;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/** The GDT express banner and self-render feed workers, and the hand-over to the next source. */
@RunWith(RobolectricTestRunner.class)
public class GdtAdWorkersTest {
    /**
     * A page activity, and params whose banner container receives the shown ads.
     */
    private final Activity page = page();
    private final AdWorkerParams params = bannerIn(page);
    private final AdTestSupport.Events listener = new AdTestSupport.Events();

    @After
    public void fillAgain() {
        StandIn.noFill = false;
        NativeUnifiedADData.setAppMiitInfo(null);
    }

    @Test
    public void expressBannerShowsInTheContainerAndTellsTheBidding() {
        // The loaded ad reports the ecpm of 150 set here.
        StandIn.ecpm = 150;
        NativeExpressBannerAd ad = new NativeExpressBannerAd(page, new AdSource("GDT"), item("1001", 0), listener, params, "s");
        ad.load();
        idle();
        assertEquals(150, ad.getEcpm(), 0);

        ad.show(page);
        // The express view is wrapped in a frame that becomes the container's first child.
        ViewGroup frame = (ViewGroup) params.getBannerContainer().getChildAt(0);
        assertSame(ad.expressAdView, frame.getChildAt(0));
        ad.expressAdView.performClick();
        // Clicking the ad view and then its second child gives clicked, then closed.
        ad.expressAdView.getChildAt(1).performClick();
        assertEquals(Arrays.asList("loaded", "showed", "clicked", "closed"), listener.events);

        ad.setWinPrice(150);
        ad.sendWinNotice();
        ad.sendLossNotice("ks", 180);
        assertEquals(Integer.valueOf(150), ad.expressAdView.adData.winPrice);
        // A loss notice is recorded as the price, then 1, then the winning source name.
        assertEquals("180,1,ks", ad.expressAdView.adData.lossNotice);
    }

    @Test
    public void nativeFeedRendersStyle29WithTheAppInfo() {
        // The app info set here fills the rendered style 29 view: the version at child 2 and the
        // permissions at child 5.
        NativeUnifiedADData.setAppMiitInfo(new NativeUnifiedADData.AppMiitInfo("2.1", "dev", "privacy", "permissions"));
        GdtNativeAdLoader ad = new GdtNativeAdLoader(page, new AdSource("GDT"), item("2002", 29), listener, params, "s");
        ad.load();
        idle();
        assertTrue(ad.getNativeAdData() instanceof TencentNativeAd);

        ad.show(page);
        ViewGroup render = (ViewGroup) params.getBannerContainer().getChildAt(0);
        assertEquals("permissions", ((TextView) render.getChildAt(5)).getText().toString());
        assertEquals("2.1", ((TextView) render.getChildAt(2)).getText().toString());
        render.performClick();
        assertEquals(Arrays.asList("loaded", "showed", "clicked"), listener.events);

        ad.setWinPrice(90);
        ad.sendWinNotice();
        ad.sendLossNotice("bd", 120);
        assertEquals(Integer.valueOf(90), ad.nativeUnifiedAdData.winPrice);
        assertEquals("120,1,bd", ad.nativeUnifiedAdData.lossNotice);
    }

    @Test
    public void noAdGoesToTheNextSourceAndTheLastOneReportsTheFailure() {
        // An empty placement id fails; because a next loader is set, that failure is not reported,
        // and the next loader's load gives the only event.
        NativeExpressBannerAd noPlacement = new NativeExpressBannerAd(page, new AdSource("GDT"), item("", 0), listener, params, "s");
        GdtNativeAdLoader next = new GdtNativeAdLoader(page, new AdSource("GDT"), item("2002", 0), listener, params, "s");
        noPlacement.setNextLoader(next);
        noPlacement.load();
        idle();
        assertEquals(Collections.singletonList("loaded"), listener.events);
        // The fail message begins with code 4001.
        assertTrue(noPlacement.getLoadFailMessage().startsWith("4001"));

        // With no fill and no next loader, the loader reports failed itself and ends with status
        // 3.
        StandIn.noFill = true;
        listener.events.clear();
        next.load();
        idle();
        assertEquals(Collections.singletonList("failed"), listener.events);
        assertEquals(3, next.getLoadResultStatus());
    }
}
