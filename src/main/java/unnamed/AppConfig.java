package unnamed;

/** Settings of the crash globals: whether crashes are reported. */
public class AppConfig {
    public boolean reportingEnabled = true;

    public boolean isReportingEnabled() {
        return reportingEnabled;
    }
}
