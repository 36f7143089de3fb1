/*
 * Checks ConfigHolder's fallback values when no providers are set and its delegation once they
 * are. It also checks that SensorsConfig.Builder builds a config and sets the global debug
 * switches from the log flag on every build. The builder is used twice, so later setters change
 * the next build and turn the switches back off.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ConfigHolder's values and SensorsConfig.Builder's launch config. */
@RunWith(RobolectricTestRunner.class)
public class ConfigTest {

    @Test
    public void configHolderReadsItsProvidersOrFallsBack() {
        ConfigHolder holder = new ConfigHolder();
        // With no providers the holder gives scale 1, version 1 and an empty title.
        assertEquals(1f, holder.getPrimaryScale(), 0f);
        assertEquals(1, holder.getPrimaryVersion());
        assertEquals("", holder.getSecondaryTitle());

        holder.primaryProvider = new PrimaryProvider() {
            public float getScale() { return 1.5f; }
            public int getCount() { return 3; }
            public int getLevel() { return 4; }
            public int getVersion() { return 7; }
        };
        holder.secondaryProvider = new SecondaryProvider() {
            public String getName() { return "n"; }
            public String getDescription() { return "d"; }
            public String getTitle() { return "t"; }
        };
        // Each getter now returns what the matching provider method returns.
        assertEquals(1.5f, holder.getPrimaryScale(), 0f);
        assertEquals(3, holder.getPrimaryCount());
        assertEquals(4, holder.getPrimaryLevel());
        assertEquals(7, holder.getPrimaryVersion());
        assertEquals("n", holder.getSecondaryName());
        assertEquals("d", holder.getSecondaryDescription());
        assertEquals("t", holder.getSecondaryTitle());
    }

    @Test
    public void builderMakesTheLaunchConfig() {
        SensorsConfig.Builder builder = new SensorsConfig.Builder()
                .setApiKey("key").setLoginId("u42").setCustomId("").setPageName("home")
                .setServiceClass(String.class).setRetryCount(3).setLogEnabled(true);
        SensorsConfig config = builder.build();
        assertEquals("key", config.getApiKey());
        // An empty custom id makes getCustomId fall back to the login id, u42.
        assertEquals("u42", config.getCustomId());
        assertEquals("home", config.getPageName());
        assertEquals(String.class, config.serviceClass);
        assertEquals(3, config.getRetryCount());
        assertTrue(config.isDebugEnabled());
        // The host url is never set through the builder; the built config still carries this
        // value.
        assertEquals("https://tool.example/", config.getHostUrl());
        // the log flag, not the debug flag, sets the app's debug switches
        assertTrue(ConfigFlagHelper.isDebug());
        assertTrue(DebugMode.enabled);

        // Reusing the builder: a non-empty custom id now wins, and the log flag turned off clears
        // both switches again.
        builder.setCustomId("c1").setLogEnabled(false);
        config = builder.build();
        assertEquals("c1", config.getCustomId());
        assertFalse(ConfigFlagHelper.isDebug());
        assertFalse(DebugMode.enabled);
    }
}
