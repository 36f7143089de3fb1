/*
 * One shared map keyed by user id. put replaces an earlier user with the same id, and both methods
 * synchronize on the instance so that threads see each other's writes.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The content users seen in this process, by user id.
 */
public class UserCache {

    private static final UserCache INSTANCE = new UserCache();
    private final Map<String, UserInfo> users = new HashMap<>();

    public static UserCache getInstance() {
        return INSTANCE;
    }

    public synchronized void put(UserInfo user) {
        if (user != null) {
            users.put(user.getUserId(), user);
        }
    }

    public synchronized UserInfo getUser(String userId) {
        return users.get(userId);
    }
}
