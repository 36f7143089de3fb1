/*
 * Builds grid reports through one shared instance. Each method creates a ReportEvent, fills it and
 * sends it in a single chain.
 */
package unnamed;

import com.bytedance.sdk.dp.DPWidgetGridParams;

/**
 * The grid's reports: refreshes and how long each item was in view.
 */
public class StatsReporter {

    private static final StatsReporter INSTANCE = new StatsReporter();

    public static StatsReporter getInstance() {
        return INSTANCE;
    }

    public void reportRefresh(DPWidgetGridParams params, String scene) {
        // A null params sends a null category instead of the params' scene.
        ReportEvent.create(scene, "category_refresh", params == null ? null : params.mScene, null).send();
    }

    public void reportItemStay(String scene, FeedItem item, long start, long end, String category) {
        // A null item is reported as group 0. The duration is end minus start, so 1500 and 4200
        // give 2700, in whatever unit the caller passes.
        ReportEvent.create(scene, "client_show", category, null).putLong("group_id", item == null ? 0 : item.getGroupId())
                .putLong("duration", end - start).send();
    }
}
