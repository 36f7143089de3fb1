/*
 * Extends the user model with the author page's extra fields. The server's JSON fills these fields
 * once in the constructor; afterwards only the follow state changes, through setFollowed.
 */
package unnamed;

import org.json.JSONObject;

/**
 * A content author as the author page shows it: the user, with pictures, description and counts.
 */
public class AuthorInfo extends UserInfo {

    public String avatarUrl;
    public String coverUrl;
    public String description;
    public long likeCount;
    public long fansCount;
    public long followCount;

    public AuthorInfo(String userId, String name, boolean blocked) {
        super(userId, name, blocked);
    }

    /** Reads the server's JSON form of an author. */
    public AuthorInfo(JSONObject json) {
        // The opt getters never throw on a missing key: a missing key gives an empty string, false
        // or 0.
        this(json.optString("user_id"), json.optString("name"), json.optBoolean("is_blocked"));
        // followed is held by UserInfo and is not a constructor argument, so it is set after the
        // delegated call.
        followed = json.optBoolean("is_followed");
        avatarUrl = json.optString("avatar_url");
        coverUrl = json.optString("cover_url");
        description = json.optString("description");
        likeCount = json.optLong("like_count");
        fansCount = json.optLong("fans_count");
        followCount = json.optLong("follow_count");
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDescription() {
        return description;
    }

    public long getLikeCount() {
        return likeCount;
    }

    public long getFansCount() {
        return fansCount;
    }

    public long getFollowCount() {
        return followCount;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }
}
