/*
 * Counts clicks per content id in a static map that lasts as long as the process. Both methods
 * lock on the class, and all null configs share one count. Two clicks on one id make getClickCount
 * return 2; an id never clicked gives 0.
 */
package unnamed;

import com.xm.ark.content.base.network.stat.StatConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Counts the clicks in each content position.
 */
public class ClickRecorder {
    private static final Map<String, Integer> CLICKS = new HashMap<>();

    public static synchronized void recordClick(StatConfig config) {
        String key = config == null ? "" : config.contentId;
        Integer count = CLICKS.get(key);
        CLICKS.put(key, count == null ? 1 : count + 1);
    }

    public static synchronized int getClickCount(StatConfig config) {
        Integer count = CLICKS.get(config == null ? "" : config.contentId);
        return count == null ? 0 : count;
    }
}
