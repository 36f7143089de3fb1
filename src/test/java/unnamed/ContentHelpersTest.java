/*
 * Covers small helpers of the content SDK glue: the plugin version block, the video play and over
 * reports, a reflective proxy for a web plugin invoker, the adblock controller and the red package
 * defaults. The video test reads the reports back from the log lines that Robolectric's ShadowLog
 * captures, so the order and text of those lines are part of what it checks. The adblock test
 * installs a glue object on the shared web context and removes it in finally, since later tests
 * share that context.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bytedance.lynx.webview.glue.sdk113.ISdkToGlueSdk113;
import com.bytedance.lynx.webview.internal.TTWebContext;
import com.bytedance.sdk.dp.DPRole;
import com.bytedance.webview.chromium.plugin.TTWebPluginInvoker;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The content SDK helpers. */
@RunWith(RobolectricTestRunner.class)
public class ContentHelpersTest {

    /**
     * Collects reported events from the DPSdk tag's log and drops the 13-character prefix, so each
     * entry starts with label and category.
     */
    static List<String> events() {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("DPSdk")) {
            if (item.msg.startsWith("ReportEvent: ")) out.add(item.msg.substring(13));
        }
        return out;
    }

    @Test
    public void pluginIsBlockedWhenMissingOrOfAVersionOutsideTheAllowedList() {
        String name = com.bytedance.sdk.dp.plugin.DPSdkPluginHelper.getPackageName();
        // With no plugin installed, the version counts as blocked.
        assertTrue(PluginVersionChecker.isVersionBlocked()); // not installed
        // Installs the plugin at version 7, which is allowed only while "7" is in allowedChannels.
        com.bytedance.pangle.Zeus.installPlugin(new com.bytedance.pangle.plugin.Plugin(name, 7));
        AppSettings.getInstance().allowedChannels = java.util.Arrays.asList("6", "7");
        assertFalse(PluginVersionChecker.isVersionBlocked());
        AppSettings.getInstance().allowedChannels = Collections.singletonList("6");
        assertTrue(PluginVersionChecker.isVersionBlocked());
    }

    @Test
    public void videoPlayIsReportedOnceAndOverOnlyAfterIt() throws Exception {
        VideoReporter2 reporter = new VideoReporter2();
        reporter.setReportContext("detail", "tag", Collections.<String, Object>singletonMap("from", "x"));
        NewsItem item = new NewsItem(new JSONObject().put("group_id", 7).put("category", "c")
                .put("album", new JSONObject().put("id", 3).put("title", "s").put("rank", 2)));
        // An over report before any play is refused and sends nothing.
        assertFalse(reporter.reportVideoOver(item, 1, 0, 0, 10, 50, 0, "auto", null, 0, DPRole.NONE));
        assertTrue(reporter.reportVideoPlay(item, 1, 4, 0, 0, "auto", null, 0, DPRole.NONE));
        // A second play for the same item is refused until resetVideoPlaying is called.
        assertFalse(reporter.reportVideoPlay(item, 1, 4, 0, 0, "auto", null, 0, DPRole.NONE));
        assertTrue(reporter.reportVideoOver(item, 1, 0, 0, 10, 50, 0, "auto", null, 0, DPRole.NONE));
        List<String> sent = events();
        assertEquals(2, sent.size());
        // Each line is label/category, then the event name, then the JSON params, which merge the
        // report context's map with fields taken from the item.
        assertTrue(sent.get(0).startsWith("tag/detail video_play {"));
        JSONObject params = new JSONObject(sent.get(0).substring(sent.get(0).indexOf('{')));
        assertEquals("x", params.getString("from"));
        assertEquals(7, params.getLong("group_id"));
        // compilation_id comes from the album's id, 3.
        assertEquals(3, params.getLong("compilation_id"));
        assertEquals(0, params.getInt("is_in_album")); // the follow tab does not come from the series
        assertTrue(sent.get(1).startsWith("tag/detail video_over {"));
        reporter.resetVideoPlaying();
        // After the reset, a play with first argument 0 and the USER role is reported under the
        // draw event name.
        assertTrue(reporter.reportVideoPlay(item, 0, 4, 0, 0, "auto", null, 0, DPRole.USER));
        assertTrue(events().get(2).startsWith("tag/detail video_play_draw {"));
    }

    @Test
    public void webPluginCallsAreForwardedByReflection() {
        // The proxy reaches the invoker's methods by reflection; with a null target, inform gives
        // false and query gives null.
        WebPluginInvokerProxy proxy = new WebPluginInvokerProxy(new TTWebPluginInvoker());
        assertTrue(proxy.inform("k", "v"));
        assertEquals("v", proxy.query("k"));
        WebPluginInvokerProxy empty = new WebPluginInvokerProxy(null);
        assertFalse(empty.inform("k", "v"));
        assertNull(empty.query("k"));
    }

    @Test
    public void adblockAnswersFromTheGlueAndRedPackageDefaultsGiveNothing() {
        AdblockController adblock = AdblockController.getInstance();
        // Before a glue is set, the controller answers false.
        assertFalse(adblock.setAdblockEnabled(true));
        assertFalse(adblock.isTtwebviewAdblockAvailable());
        final boolean[] on = {false};
        // The glue keeps the enable flag, so isAdblockEnabled reads back what setAdblockEnabled
        // passed; it accepts rust rules only when the first array is non-empty.
        TTWebContext.ooo00O0().OoOOO00().setGlue(new ISdkToGlueSdk113() {
            public boolean setRustRulesPath(String[] b, String[] p) { return b.length > 0; }
            public boolean isTTwebviewAdblockAvailable() { return true; }
            public boolean setAdblockDeserializeFile(String t, String b) { return false; }
            public boolean setAdblockEnable(boolean e) { on[0] = e; return true; }
            public boolean isAdblockEnable() { return on[0]; }
            public boolean setAdblockRulesPath(String[] b, String[] p) { return false; }
        });
        try {
            assertTrue(adblock.setAdblockEnabled(true));
            assertTrue(adblock.isAdblockEnabled());
            assertTrue(adblock.setRustRulesPath(new String[]{"r"}, new String[0]));
            assertTrue(adblock.isTtwebviewAdblockAvailable());
        } finally {
            // Cleared so later tests see the shared context without this glue.
            TTWebContext.ooo00O0().OoOOO00().setGlue(null);
        }
        RedPackageDefaultFunc func = new RedPackageDefaultFunc();
        // The defaults open no schema and give no click listener provider.
        assertFalse(func.openSchema(null, "sslocal://x"));
        assertNull(func.pendantClickListenerProvider());
    }
}
