/*
 * One flag for the whole process. Because it is volatile, a write on one thread is seen by readers
 * on others. setEnabled is another name for setDebug, so the last write through either one wins.
 */
package unnamed;

/**
 * The app's debug flag, read when the reporting SDK starts. AppBootstrap sets it from the build's
 * debuggable flag unless it is already on; SensorsConfig.Builder.build() sets it from the config's log flag.
 */
public final class ConfigFlagHelper {
    private static volatile boolean debug;

    private ConfigFlagHelper() {
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void setDebug(boolean debug) {
        ConfigFlagHelper.debug = debug;
    }

    public static void setEnabled(boolean enabled) {
        setDebug(enabled);
    }
}
