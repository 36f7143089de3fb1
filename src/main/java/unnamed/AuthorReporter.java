/*
 * Builds the author page's two report events with ReportEvent, adding fields to the shared base
 * and sending them at once.
 */
package unnamed;

import java.util.Map;

/**
 * The author page's reports.
 */
public class AuthorReporter {

    public static void reportEnter(NewsItem source, int pageType, String scene, String enterFrom, String sourceId,
                                   Map<String, Object> extra) {
        // A missing source item reports group_id 0.
        ReportEvent.create(sourceId, "enter_profile", enterFrom, extra).putString("scene", scene)
                .putInt("page_type", pageType).putLong("group_id", source == null ? 0 : source.getGroupId()).send();
    }

    public static void reportVideoShow(String sourceId, NewsItem item, long enterTime, long exitTime, String enterFrom,
                                       Map<String, Object> extra) {
        // duration is exitTime minus enterTime, in whatever unit the caller uses; for example,
        // 1000 and 4500 give 3500.
        ReportEvent.create(sourceId, "client_show", enterFrom, extra).putLong("group_id", item == null ? 0 : item.getGroupId())
                .putLong("duration", exitTime - enterTime).send();
    }
}
