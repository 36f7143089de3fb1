/*
 * Carries an immutable follow or unfollow event, sent as a BusEvent on the bus.
 */
package unnamed;

/**
 * Posted when the current user follows or unfollows a user.
 */
public class FollowEvent extends BusEvent {

    private final String userId;
    private final UserInfo user;
    /**
     * True for unfollow. FeatureFlags stores the opposite as the user's followed flag.
     */
    private final boolean unfollow;

    public FollowEvent(String userId, UserInfo user, boolean unfollow) {
        this.userId = userId;
        this.user = user;
        this.unfollow = unfollow;
    }

    public String getUserId() {
        return userId;
    }

    public UserInfo getUser() {
        return user;
    }

    public boolean isUnfollow() {
        return unfollow;
    }
}
