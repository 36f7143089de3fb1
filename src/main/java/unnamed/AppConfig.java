/*
 * Mutable config with public fields and getters; reporting defaults to on and contentId to empty.
 * getConfigManager delegates to AppGlobals.getConfig.
 */
package unnamed;

/** Settings of the crash globals: whether crashes are reported; the content id of the daily-news feed. */
public class AppConfig {
    public boolean reportingEnabled = true;
    public String contentId = "";

    /** The app's config, as AppGlobals holds it. */
    public static AppConfig getConfigManager() {
        return AppGlobals.getConfig();
    }

    public String contentId() {
        return contentId;
    }

    public boolean isReportingEnabled() {
        return reportingEnabled;
    }
}
