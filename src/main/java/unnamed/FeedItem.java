package unnamed;

import org.json.JSONObject;

/**
 * One item of the content feed (video, live room or ad), as the content server sends it.
 */
public class FeedItem {

    public long groupId;
    public long itemId;
    public String title;
    public String coverUrl;
    /** 0 video, 1 live room, 2 ad. */
    public int cellType;
    public UserInfo user;
    public JSONObject liveData;
    public String categoryServer;
    public int groupSource;
    public Album album;
    public long imprCountFromRoot;
    public boolean rootItem = true;
    public String extraSource;
    public JSONObject extraData;

    public FeedItem() {
    }

    /** Reads the server's JSON form of an item. */
    public FeedItem(JSONObject json) {
        groupId = json.optLong("group_id");
        itemId = json.optLong("item_id", groupId);
        title = json.optString("title");
        coverUrl = json.optString("cover_url");
        cellType = json.optInt("cell_type");
        categoryServer = json.optString("category");
        groupSource = json.optInt("group_source");
        liveData = json.optJSONObject("live_data");
        JSONObject u = json.optJSONObject("user_info");
        if (u != null) {
            user = new UserInfo(u.optString("user_id"), u.optString("name"), u.optBoolean("is_blocked"));
        }
        JSONObject a = json.optJSONObject("album");
        if (a != null) {
            album = new Album(a.optLong("id"), a.optString("title"), a.optInt("rank"));
        }
        rootItem = json.optLong("root_gid", groupId) == groupId;
        imprCountFromRoot = json.optLong("impr_count_from_root");
        extraSource = json.optString("extra_source", null);
        extraData = json.optJSONObject("extra_data");
    }

    public boolean isAd() {
        return cellType == 2;
    }

    public boolean isLive() {
        return cellType == 1;
    }

    public boolean isVideo() {
        return cellType == 0;
    }

    public long getGroupId() {
        return groupId;
    }

    public long getItemId() {
        return itemId;
    }

    public String getTitle() {
        return title;
    }

    public UserInfo getUser() {
        return user;
    }

    public Object getLiveData() {
        return liveData;
    }

    public static class Album {
        public final long id;
        public final String title;
        public final int rank;

        public Album(long id, String title, int rank) {
            this.id = id;
            this.title = title;
            this.rank = rank;
        }

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getRank() {
            return rank;
        }
    }
}
