package unnamed;

/** Stand-in for the Baidu map engine's native callback type (not available here). */
public interface MapCallback {
}
