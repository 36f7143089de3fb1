package unnamed;

/** Stand-in for a Baidu map item passed to map event listeners (not available here). */
public class MapItem {
}
