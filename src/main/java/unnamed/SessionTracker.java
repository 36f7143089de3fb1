package unnamed;

/** The crash globals' session tracker (AppGlobals.tracker). */
public class SessionTracker {
}
