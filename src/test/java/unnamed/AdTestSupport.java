/*
 * Static helpers for the ad tests in this package: a fully set-up activity, worker params whose
 * banner container is the activity's content view, a position item with a given id and style, and
 * a main-looper idle. Events implements IAdListener by appending one name per callback, so a test
 * can compare a whole call sequence with one list.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** What the ad tests share: a page with a banner container, a position item and a listener that records. */
final class AdTestSupport {
    private AdTestSupport() {
    }

    static Activity page() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    static AdWorkerParams bannerIn(Activity page) {
        FrameLayout container = new FrameLayout(page);
        // The container becomes the content view, so views added to it are attached to the
        // activity's window.
        page.setContentView(container);
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(container);
        return params;
    }

    static PositionConfigBean.PositionConfigItem item(String adId, int adStyle) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.adId = adId;
        item.adStyle = adStyle;
        return item;
    }

    /**
     * Runs every task already due on the main looper without advancing the clock, so delayed work
     * stays queued.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static final class Events implements IAdListener {
        /**
         * Entries are appended in call order and never cleared, so one instance records a worker's
         * whole life.
         */
        final List<String> events = new ArrayList<>();

        @Override public void onAdLoaded() { events.add("loaded"); }
        @Override public void onAdFailed(String msg) { events.add("failed"); }
        @Override public void onAdShowed() { events.add("showed"); }
        @Override public void onAdClicked() { events.add("clicked"); }
        @Override public void onAdClosed() { events.add("closed"); }
        @Override public void onVideoFinish() { events.add("videoFinish"); }
        @Override public void onRewardFinish() { events.add("rewardFinish"); }
    }
}
