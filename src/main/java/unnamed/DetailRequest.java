/*
 * Carries the data for one news detail page, filled by setters one after another and read as
 * public fields. The group id and the item id are kept together: setting either a group id or a
 * news item updates both. Because of this, the setter called last decides the ids.
 */
package unnamed;

import com.bytedance.sdk.dp.DPWidgetNewsParams;

/**
 * What a news detail page is opened for: the item (or only its group id, from a push), its
 * channel category, whether it is a related item of a parent page, and the widget params.
 */
public class DetailRequest {

    public boolean related;
    public long parentGroupId;
    public String category;
    public String source;
    public String groupId;
    public long itemId;
    public long timestamp;
    public Object parentData;
    public NewsItem newsItem;
    public DPWidgetNewsParams newsParams;

    /**
     * Returns a new empty request on every call. No instance is pooled or reused.
     */
    public static DetailRequest obtain() {
        return new DetailRequest();
    }

    public void setRelated(boolean related, long parentGroupId) {
        this.related = related;
        this.parentGroupId = parentGroupId;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * A group id that is not a decimal long, or is null, leaves itemId at 0. For example, "123"
     * gives 123, and "abc" gives 0.
     */
    public void setGroupId(String groupId) {
        this.groupId = groupId;
        try {
            itemId = Long.parseLong(groupId);
        } catch (NumberFormatException e) {
            itemId = 0;
        }
    }

    /**
     * Sets the same field as setWidgetParams, so the later call of the two wins.
     */
    public void setParams(DPWidgetNewsParams params) {
        newsParams = params;
    }

    public void setWidgetParams(DPWidgetNewsParams params) {
        newsParams = params;
    }

    public void setParentData(Object parentData) {
        this.parentData = parentData;
    }

    /**
     * A null item clears newsItem but keeps the groupId and itemId set before.
     */
    public void setNewsItem(NewsItem item) {
        newsItem = item;
        if (item != null) {
            groupId = String.valueOf(item.getGroupId());
            itemId = item.getItemId();
        }
    }

    /**
     * Returns false while no news item is set, even when a group id is known.
     */
    public boolean isVideo() {
        return newsItem != null && newsItem.isVideo();
    }
}
