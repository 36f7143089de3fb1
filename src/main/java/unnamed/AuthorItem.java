/*
 * Holds one mix as the author page lists it, built either from plain values or from the server's
 * JSON, where missing keys give 0 or an empty string.
 */
package unnamed;

import org.json.JSONObject;

/**
 * A mix (a numbered series of videos) of an author: its id, name and number of videos.
 */
public class AuthorItem {

    public long mixId;
    public String mixName;
    public int videoCount;

    public AuthorItem(long mixId, String mixName, int videoCount) {
        this.mixId = mixId;
        this.mixName = mixName;
        this.videoCount = videoCount;
    }

    /** Reads the server's JSON form of a mix. */
    public AuthorItem(JSONObject json) {
        this(json.optLong("mix_id"), json.optString("mix_name"), json.optInt("video_count"));
    }

    public long getMixId() {
        return mixId;
    }

    public String getMixName() {
        return mixName;
    }

    /**
     * Returns the same value as getMixName.
     */
    public String getName() {
        return mixName;
    }

    public int getVideoCount() {
        return videoCount;
    }
}
