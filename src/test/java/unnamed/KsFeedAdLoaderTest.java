/*
 * Tests the KuaiShou feed worker, which loads one feed ad sized to the banner container and shows
 * it inside that container. A stub SDK flag, KsAdSDK.noFill, makes loads come back empty, and it
 * is reset after each test because it is static. The second test links two workers so that a
 * failed or empty load moves to the next source and the listener hears of failure only once, at
 * the end of the chain.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static unnamed.AdTestSupport.bannerIn;
import static unnamed.AdTestSupport.idle;
import static unnamed.AdTestSupport.item;
import static unnamed.AdTestSupport.page;

import android.app.Activity;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdSDK;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/** The KuaiShou feed worker. */
@RunWith(RobolectricTestRunner.class)
public class KsFeedAdLoaderTest {
    private final Activity page = page();
    /**
     * The worker params carry a banner container inside the page, which is where show puts the
     * feed view.
     */
    private final AdWorkerParams params = bannerIn(page);
    private final AdTestSupport.Events listener = new AdTestSupport.Events();

    @After
    public void fillAgain() {
        // noFill is static, so leaving it set would make later tests in the same JVM see empty
        // loads.
        KsAdSDK.noFill = false;
    }

    @Test
    public void loadsOneMutedAdAtTheContainerWidthAndShowsItInTheBanner() {
        ViewGroup container = params.getBannerContainer();
        // Laying out the container gives it a measured width of 480, which the worker reads to
        // size the ad request.
        container.layout(0, 0, 480, 200);
        KsFeedAdLoader ad = new KsFeedAdLoader(page, new AdSource("KuaiShou"), item("4004", 0), listener, params, "s");
        ad.load();
        idle();
        // The scene width sent with the request equals the container width laid out above.
        assertEquals(480, ad.feedAd.scene.width);
        // The feed ad is requested with video sound turned off.
        assertFalse(ad.feedAd.videoSoundEnable);

        ad.show(page);
        // show places the feed view as the container's first child.
        ViewGroup feedView = (ViewGroup) container.getChildAt(0);
        // The feed view's first child produces the click callback and its second child produces
        // the close callback.
        feedView.getChildAt(0).performClick();
        feedView.getChildAt(1).performClick();
        assertEquals(Arrays.asList("loaded", "showed", "clicked", "closed"), listener.events);
    }

    @Test
    public void anErrorOrAnEmptyResultGoesToTheNextSource() {
        // An empty placement id makes the first worker fail before any ad is returned, which
        // starts the hand-off.
        KsFeedAdLoader noPlacement = new KsFeedAdLoader(page, new AdSource("KuaiShou"), item("", 0), listener, params, "s");
        KsFeedAdLoader empty = new KsFeedAdLoader(page, new AdSource("KuaiShou"), item("4005", 0), listener, params, "s");
        // After a failure the first worker passes the load to the next worker instead of reporting
        // straight to the listener.
        noPlacement.setNextLoader(empty);
        // With noFill set, the second worker's request returns no ads, and an empty result counts
        // as a failure too.
        KsAdSDK.noFill = true;
        noPlacement.load();
        idle();
        // Each worker keeps its own failure message, so both sources in the chain record why they
        // failed.
        assertNotNull(noPlacement.getLoadFailMessage());
        assertNotNull(empty.getLoadFailMessage());
        // The listener is told of failure once, only after the last source in the chain has
        // failed.
        assertEquals(Collections.singletonList("failed"), listener.events);
    }
}
