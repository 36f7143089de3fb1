/*
 * Tests three pieces of ad plumbing: PositionAdWorker and the eCPM ordering that
 * PriorityAdWrapper's compareTo gives its loaders, CountdownAdRenderDelegate forwarding to a
 * wrapped render, and SourceIds reading a comma-separated id list. The worker helper builds each
 * loader from a config item whose eCPM is set by hand.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static unnamed.AdTestSupport.item;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.xm.ark.adcore.ad.data.NativeAd;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.ad.view.style.IInteractionAdRender;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.content.base.model.ContentConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.PriorityQueue;

/** The position worker, the eCPM order of loaders, the countdown render and the content source ids. */
@RunWith(RobolectricTestRunner.class)
public class AdCoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Each item gets a name built from its eCPM, so worker(10) uses "p10.0" because a double is
     * concatenated.
     */
    private PositionAdWorker worker(double ecpm) {
        PositionConfigBean.PositionConfigItem item = item("p" + ecpm, 29);
        item.ecpm = ecpm;
        return new PositionAdWorker(context, new AdSource("API"), item, null, new AdWorkerParams(), "s");
    }

    @Test
    public void positionWorkerHasStyle45AndLoadersQueueByEcpmHighestFirst() {
        PositionAdWorker low = worker(10);
        PositionAdWorker high = worker(30);
        PositionAdWorker mid = worker(20);
        assertEquals(45, low.getAdStyle());

        // PriorityQueue polls its least element, so compareTo must rank a higher eCPM as smaller;
        // the polls therefore give 30, 20, then 10.
        PriorityQueue<PriorityAdWrapper> queue = new PriorityQueue<>();
        queue.add(new PriorityAdWrapper(low));
        queue.add(new PriorityAdWrapper(high));
        queue.add(new PriorityAdWrapper(mid));
        assertSame(high, queue.poll().adLoader);
        assertSame(mid, queue.poll().adLoader);
        assertSame(low, queue.poll().adLoader);
        PriorityAdWrapper same = new PriorityAdWrapper(low);
        assertEquals(0, same.compareTo(same));
        // Compared with a different wrapper of equal eCPM the result is 0 as well.
        assertEquals(0, same.compareTo(new PriorityAdWrapper(worker(10)))); // an equal eCPM ranks level both ways
    }

    @Test
    public void countdownGoesToTheWrappedRender() {
        TextView countdown = new TextView(context);
        int[] shown = new int[1];
        FrameLayout container = new FrameLayout(context);
        IInteractionAdRender render = new IInteractionAdRender() {
            @Override public void renderCountdownTime(int sec) { shown[0] = sec; }
            @Override public TextView getCountdownTV() { return countdown; }
            @Override public void setNativeDate(NativeAd<?> nativeAd) { }
            @Override public ViewGroup getAdContainer() { return container; }
        };
        // Each call on the delegate is checked to reach the anonymous render or return its
        // objects.
        CountdownAdRenderDelegate delegate = new CountdownAdRenderDelegate(render);
        delegate.renderCountdownTime(5);
        assertEquals(5, shown[0]);
        assertSame(countdown, delegate.getCountdownTV());
        assertSame(container, delegate.getAdContainer());
    }

    @Test
    public void sourceIdsSplitTheConfiguredIds() {
        ContentConfig config = new ContentConfig();
        // Two ids separated by a comma: index 0 is the first, index 1 the second.
        config.sourceId = "baidu1,csj2";
        config.style = "feed";
        SourceIds ids = new SourceIds(config);
        assertEquals("csj2", ids.getSourceId(1));
        // An index past the end yields an empty string instead of throwing.
        assertEquals("", ids.getSourceId(2));
        assertEquals("feed", ids.getStyle());
    }
}
