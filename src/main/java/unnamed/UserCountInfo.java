/*
 * An immutable pair of counts set in the constructor. No checks are made, so any int passes
 * through unchanged.
 */
package unnamed;

/**
 * The current user's counts: favourite videos and follows.
 */
public class UserCountInfo {

    private final int favoriteVideoCount;
    private final int followCount;

    public UserCountInfo(int favoriteVideoCount, int followCount) {
        this.favoriteVideoCount = favoriteVideoCount;
        this.followCount = followCount;
    }

    public int getFavoriteVideoCount() {
        return favoriteVideoCount;
    }

    public int getFollowCount() {
        return followCount;
    }
}
