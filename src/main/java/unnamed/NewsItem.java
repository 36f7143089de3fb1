package unnamed;

import org.json.JSONObject;

/**
 * The feed item under the name the detail pages and reports use: the same model as FeedItem.
 */
public class NewsItem extends FeedItem {

    public NewsItem() {
    }

    public NewsItem(JSONObject json) {
        super(json);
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
