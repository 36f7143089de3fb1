/*
 * A public volatile flag that setEnabled or a direct write can change; readers on any thread see
 * the last write.
 */
package unnamed;

/** Debug (log) mode of the SDK launch config: SensorsConfig.Builder.build() sets it from the config's log flag. */
public final class DebugMode {
    public static volatile boolean enabled;

    private DebugMode() {
    }

    public static void setEnabled(boolean enabled) {
        DebugMode.enabled = enabled;
    }
}
