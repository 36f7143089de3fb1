package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The feed item under the name the detail pages and reports use: the same model as FeedItem.
 */
public class NewsItem extends FeedItem {

    public NewsItem() {
    }

    public long timestamp;
    public String source;
    public int videoDuration;
    public long videoSize;
    public int commentCount;
    public boolean read;
    public boolean stick;
    public boolean video;
    public NewsImage videoCover;
    public List<NewsImage> coverList = new ArrayList<>();

    public NewsItem(JSONObject json) {
        super(json);
        timestamp = json.optLong("behot_time");
        source = json.optString("source");
        videoDuration = json.optInt("video_duration");
        videoSize = json.optLong("video_size");
        commentCount = json.optInt("comment_count");
        stick = json.optBoolean("is_stick");
        video = json.optBoolean("has_video");
        JSONObject cover = json.optJSONObject("video_cover");
        videoCover = cover == null ? null : new NewsImage(cover.optString("url"));
        JSONArray covers = json.optJSONArray("cover_list");
        for (int i = 0; covers != null && i < covers.length(); i++) {
            coverList.add(new NewsImage(covers.optJSONObject(i).optString("url")));
        }
    }

    public boolean hasTimestamp() {
        return timestamp > 0;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getCategory() {
        return categoryServer;
    }

    public String getSource() {
        return source;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public long getVideoSize() {
        return videoSize;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isStick() {
        return stick;
    }

    public NewsImage getVideoCover() {
        return videoCover;
    }

    public List<NewsImage> getCoverList() {
        return coverList;
    }

    public UserInfo getUserInfo() {
        return user;
    }

    /** An item is a video one when the server says so or it carries a video duration. */
    public void resolveCellType() {
        video = video || videoDuration > 0;
    }

    public boolean hasVideo() {
        return video;
    }

    public String getCategoryServer() {
        return categoryServer;
    }

    public int getGroupSource() {
        return groupSource;
    }

    public boolean isNormalVideo() {
        return isVideo() && !hasAlbum();
    }

    public boolean hasAlbum() {
        return album != null;
    }

    public Album getAlbum() {
        return album;
    }

    public boolean isRootItem() {
        return rootItem;
    }

    public long getImprCountFromRoot() {
        return imprCountFromRoot;
    }

    public boolean hasExtraReport() {
        return extraSource != null || extraData != null;
    }

    public String getExtraSource() {
        return extraSource;
    }

    public JSONObject getExtraData() {
        return extraData;
    }

    public UserInfo getAuthor() {
        return user;
    }
}
