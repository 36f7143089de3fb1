/*
 * Keeps the last known follow flag per user id in one map behind a single instance. Every access
 * is synchronized on that instance, so puts from callback threads and reads elsewhere do not
 * interleave.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The follow state last known per user id.
 */
public class FollowStateCache {

    private static final FollowStateCache INSTANCE = new FollowStateCache();
    private final Map<String, Boolean> states = new HashMap<>();

    public static FollowStateCache getInstance() {
        return INSTANCE;
    }

    public synchronized void put(String userId, boolean followed) {
        states.put(userId, followed);
    }

    /**
     * Returns null rather than false for an id that was never put or was removed, so unknown can
     * be told apart from unfollowed.
     */
    public synchronized Boolean get(String userId) {
        return states.get(userId);
    }

    public synchronized void remove(String userId) {
        states.remove(userId);
    }
}
