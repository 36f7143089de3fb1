package unnamed;

/** Stand-in for the Baidu map's status passed to map event listeners (not available here). */
public class MapState {
}
