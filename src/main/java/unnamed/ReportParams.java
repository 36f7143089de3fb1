package unnamed;

import com.bytedance.sdk.dp.DPRole;

import java.util.Map;

/**
 * Report fields of the content pages, worked out from the tab a page shows (0 the draw feed, 1 the
 * follow feed, 2 a series) and its channel (0 when none).
 */
public class ReportParams {

    public static String getCategoryName(int tabType, int channelId) {
        if (tabType == 1) {
            return "follow";
        }
        if (tabType == 2) {
            return "compilation";
        }
        return channelId > 0 ? "channel_" + channelId : "recommend";
    }

    public static String getEnterFrom(NewsItem item, int tabType, int channelId) {
        if (tabType == 1) {
            return "click_follow";
        }
        if (tabType == 2 && item != null && item.hasAlbum()) {
            return "click_compilation";
        }
        return "click_category";
    }

    /** A video opened from a user's own page (any role) counts as from that page. */
    public static String getPlayEnterFrom(NewsItem item, int tabType, int channelId, DPRole role) {
        if (role != null && role != DPRole.NONE) {
            return "click_profile";
        }
        return getEnterFrom(item, tabType, channelId);
    }

    public static String getListEntrance(int tabType, int channelId) {
        return channelId > 0 ? "channel" : getCategoryName(tabType, 0);
    }

    public static String getSceneType(int tabType) {
        return tabType == 0 ? "draw" : "tab";
    }

    public static String getComponentType(int tabType) {
        return tabType == 2 ? "compilation" : "feed";
    }

    public static String getPreviousPagePosition(int position) {
        return String.valueOf(position);
    }

    /** How long a page was stayed on (ms). */
    public static void reportStay(String category, String page, String scene, long stayTime, Map<String, Object> extra) {
        ReportEvent.create(scene, "stay_category", page, extra).putString("category_name", category)
                .putLong("stay_time", stayTime).send();
    }
}
