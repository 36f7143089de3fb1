/*
 * Stand-in for the ad SDK's entry point (an ad service, not rebuilt here). start() keeps the launch
 * config it is given; the SDK serves no ads here.
 */
package unnamed;

import android.app.Application;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    private SensorsConfig config;

    public static void start(Application application, SensorsConfig launchConfig) {
        INSTANCE.config = launchConfig;
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public boolean isDisabled() {
        return false;
    }

    public SensorsConfig getConfig() {
        return config;
    }

    /** The app's channel, as the launch config names it; "" before start. */
    public String getChannel() {
        return config == null || config.channelName == null ? "" : config.channelName;
    }
}
