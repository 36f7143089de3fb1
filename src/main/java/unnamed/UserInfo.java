package unnamed;

/**
 * A content user (the author of feed items).
 */
public class UserInfo {

    public final String userId;
    public final String name;
    public boolean blocked;
    public boolean followed;

    public UserInfo(String userId, String name, boolean blocked) {
        this.userId = userId;
        this.name = name;
        this.blocked = blocked;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public boolean isBlocked() {
        return blocked;
    }
}
