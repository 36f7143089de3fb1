package unnamed;

/** Stand-in for the Baidu map engine's native overlay type (not available here). */
public interface MapOverlay {
}
