/*
 * Tests AppSettings: its defaults, update from a SettingsPayload parsed by fastjson, channel lists
 * chosen per key from DisplayConfig extras, and the personal recommendation setting. In update,
 * each section present in the payload replaces the matching values, values failing a check fall
 * back, and absent sections leave earlier values alone. InnerManager is given the Robolectric
 * application before every test; the last test shows separate AppSettings instances agree on a
 * stored value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertSame;

import com.alibaba.fastjson.JSON;
import com.bytedance.sdk.dp.utils.InnerManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The feed settings: defaults, update by section, channel lists, personal recommend. */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

    @Before
    public void context() {
        InnerManager.setContext(RuntimeEnvironment.getApplication());
    }

    @Test
    public void updateAppliesEachSectionAndLeavesMissingOnesAlone() {
        AppSettings settings = new AppSettings();
        // Payload: icon sizes 2, 4 and 5, a valid title colour, the hint colour "red", one
        // channel, 2 MB disk cache, preload 0 and a load ratio of 1.5.
        settings.update(JSON.parseObject("{\"themeConfig\":{\"sizes\":{\"icon\":{\"normal\":2,\"selected\":4,\"large\":5}}},"
                + "\"channelConfig\":{\"colors\":{\"titleColor\":\"#123456\",\"hintColor\":\"red\"},"
                + "\"channels\":[{\"name\":\"视频\",\"category\":\"video\"}]},"
                + "\"displayConfig\":{\"diskCacheMb\":2,\"preloadCount\":0,\"loadThresholdRatio\":1.5}}", SettingsPayload.class));
        assertEquals(2, settings.getIconSize());
        assertEquals(5, settings.getIconSizeLarge());
        assertEquals(5, settings.getTitleSizeSelected()); // no title group: default kept
        assertEquals("#123456", settings.getTitleColor());
        assertEquals("#999999", settings.getHintColor()); // not a colour: the default
        assertEquals("video", settings.getChannelItemsFor("any").get(0).getCategory());
        assertEquals(1, settings.getChannelItemsFor("any").size());
        // Megabytes become bytes: 2 × 1024 × 1024 = 2,097,152.
        assertEquals(2 * 1024 * 1024, settings.getDiskCacheBytes());
        assertEquals(25, settings.getPreloadCount()); // non-positive: 25
        assertEquals(1, settings.getLoadMode()); // no behaviour section: default kept
        // A fresh instance's -1 maps to 500 MB, that is 524,288,000 bytes.
        assertEquals(500 * 1024 * 1024, new AppSettings().getDiskCacheBytes()); // -1: the fallback

        // Integer flags 0 and 1 map to false and true.
        settings.update(JSON.parseObject("{\"behaviorConfig\":{\"enableComment\":0,\"enableDownload\":1}}", SettingsPayload.class));
        assertFalse(settings.isEnableComment());
        assertTrue(settings.isEnableDownload());
    }

    @Test
    public void channelItemsForAKeyComeFromItsExtrasElseTheDefaults() throws Exception {
        AppSettings settings = new AppSettings();
        // Without extras any key gets the default list of 30 channels, headed by "__all__".
        assertEquals(30, settings.getChannelItemsFor("x").size());
        assertEquals("__all__", settings.getChannelItemsFor("x").get(0).getCategory());
        Map<String, Object> extras = new HashMap<>();
        // Extras are keyed by name, each value an org.json object with its own channels array.
        extras.put("home", new JSONObject("{\"channels\":[{\"name\":\"体育\",\"category\":\"news_sports\"}]}"));
        DisplayConfig display = new DisplayConfig();
        display.setExtras(new DisplayConfig.Extras(extras));
        settings.applyDisplayConfig(display);
        assertEquals("news_sports", settings.getChannelItemsFor("home").get(0).getCategory());
        // A key with no extras gets the very default list object, not a copy.
        assertSame(settings.channelItems, settings.getChannelItemsFor("other"));
    }

    @Test
    public void personalRecommendIsStoredAndPosted() {
        List<Integer> posted = new ArrayList<>();
        // The subscriber records only PersonalRecommendEvent values, ignoring other events on the
        // bus.
        EventSubscriber subscriber = event -> {
            if (event instanceof PersonalRecommendEvent) posted.add(((PersonalRecommendEvent) event).value);
        };
        EventBus2.getInstance().register(subscriber);
        // A fresh instance reports 1 when nothing is stored.
        assertEquals(1, new AppSettings().getPersonalRecommend());
        new AppSettings().setPersonalRecommend(0);
        // Unregistering before the checks keeps later posts out of the list, so exactly one event
        // is expected.
        EventBus2.getInstance().unregister(subscriber);
        assertEquals("[0]", posted.toString());
        // A new instance reading 0 shows the value is stored outside the instance that set it.
        assertEquals(0, new AppSettings().getPersonalRecommend());
    }
}
