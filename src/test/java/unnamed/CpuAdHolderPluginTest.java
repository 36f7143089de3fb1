/*
 * Drives the content feed plugin through its view lifecycle and records everything it tells its
 * listeners in one list, so the order of loading states, impressions and clicks is checked
 * together. Statistics events are drained from ContentStatistics before and after, because that
 * queue is static and would carry events from one test into the next.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.AdTestSupport.idle;
import static unnamed.AdTestSupport.page;

import android.app.Activity;

import com.xm.ark.content.base.IPluginViewState;
import com.xm.ark.content.base.info.InfoExpandListener;
import com.xm.ark.content.base.network.stat.ContentStatistics;
import com.xm.ark.content.base.network.stat.StatConfig;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The Baidu content feed plugin. */
@RunWith(RobolectricTestRunner.class)
public class CpuAdHolderPluginTest {
    private final Activity page = page();
    private final List<String> events = new ArrayList<>();
    private final StatConfig stat = new StatConfig("info1", "baidu");

    /**
     * Builds a plugin whose expand listener and loading state both write into events; the app sid
     * decides whether the load succeeds.
     */
    private CpuAdHolderPlugin plugin(String appSid) {
        InfoExpandListener expand = new InfoExpandListener() {
            @Override public void onContentImpression(String n) { events.add("content" + n); }
            @Override public void onAdImpression(String n) { events.add("ad" + n); }
            @Override public void onContentClick() { events.add("contentClick"); }
            @Override public void onAdClick() { events.add("adClick"); }
            @Override public void loadDataError(String msg) { events.add("error"); }
        };
        CpuAdHolderPlugin plugin = new CpuAdHolderPlugin(new InfoViewParams(appSid, 1022, null, stat, expand));
        plugin.setLoading(new IPluginViewState() {
            @Override public void changeLoading(int state) { events.add("loading" + state); }
            @Override public void changeError(int state) { events.add("errorState" + state); }
        });
        return plugin;
    }

    @Test
    public void feedReportsImpressionsAndClicksAndForwardsThem() throws Exception {
        // Drained first so only this test's events are counted below.
        ContentStatistics.drain();
        CpuAdHolderPlugin plugin = plugin("sid");
        page.setContentView(plugin.createView(page));
        idle();
        plugin.getCpuAdView().getChildAt(0).performClick();
        plugin.getCpuAdView().getChildAt(1).performClick();
        // Each impression comes after loading state 4, and clicks on children 0 and 1 give a
        // content click and then an ad click.
        assertEquals(Arrays.asList("loading4", "content1", "loading4", "ad1", "contentClick", "adClick"), events);
        List<String> sent = new ArrayList<>();
        for (JSONObject event : ContentStatistics.drain()) {
            sent.add(event.getString("event"));
        }
        assertEquals(Arrays.asList("Hummer_info_show", "Hummer_info_impression", "Hummer_info_click"), sent);
        // Both clicks are counted under the same stat config.
        assertEquals(2, ClickRecorder.getClickCount(stat));

        // pause and destroy set the feed view's flags, and reload after resume loads again.
        plugin.pause();
        assertTrue(plugin.getCpuAdView().paused);
        plugin.resume();
        plugin.reload();
        idle();
        plugin.destroy();
        assertTrue(plugin.getCpuAdView().destroyed);
    }

    @Test
    public void aLoadErrorShowsTheErrorStateAndIsForwarded() {
        // An empty app sid makes the load fail: error state 0 is shown first, then the error is
        // forwarded.
        plugin("").createView(page);
        idle();
        assertEquals(Arrays.asList("errorState0", "error"), events);
    }
}
