/*
 * Sends follow and unfollow requests for one author and broadcasts the outcome. send puts the user
 * id into requesting before calling ContentApi and removes it in both callbacks, so isRequesting
 * answers true from the send until the first answer for that id arrives. On success it reads the
 * cached user, posts three events on EventBus2 in a fixed order and then reports 0 to the
 * callback. On failure it posts no events and only reports a code to the callback. updateAuthor
 * writes an author's state into FollowStateCache and UserCache and is separate from the request
 * path.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.proguard.event.UserActionEvent;

import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;

/**
 * Follows and unfollows authors through the content server, one request per author at a time;
 * each change is posted on the bus (FollowEvent, AuthorUpdateEvent, UserActionEvent).
 */
public class FollowManager {

    /**
     * One shared instance, so the requesting set below is common to every caller.
     */
    private static final FollowManager INSTANCE = new FollowManager();
    /**
     * User ids with a request sent and not yet answered. Two overlapping requests for one id share
     * a single entry, which the first answer removes.
     */
    private final Set<String> requesting = new HashSet<>();

    public static FollowManager getInstance() {
        return INSTANCE;
    }

    /** Whether a follow change is taken over before it is sent (a login would be asked here; none is needed). */
    public boolean interceptFollow(Activity activity, boolean follow) {
        return false;
    }

    public boolean isRequesting(String userId) {
        return requesting.contains(userId);
    }

    public void updateAuthor(AuthorInfo author) {
        // A null author is ignored. Otherwise the follow flag is stored by the author's id, and
        // the whole author goes into UserCache.
        if (author != null) {
            FollowStateCache.getInstance().put(author.getId(), author.followed);
            UserCache.getInstance().put(author);
        }
    }

    public void follow(long groupId, String userId, int from, String category, FollowCallback callback) {
        send(ContentApi.FOLLOW, groupId, userId, from, category, false, callback);
    }

    public void unfollow(long groupId, String userId, int from, String category) {
        // No callback is passed, so the caller learns the outcome only from the events posted on
        // success.
        send(ContentApi.UNFOLLOW, groupId, userId, from, category, true, null);
    }

    private void send(String path, long groupId, final String userId, int from, String category, final boolean unfollow,
                      final FollowCallback callback) {
        // Marked before the request is issued, so isRequesting already answers true while the
        // request is in flight.
        requesting.add(userId);
        ContentApi.get(path, new ApiCallback<JSONObject>() {
            @Override
            public void onApiSuccess(JSONObject json) {
                // Cleared before the events are posted, so listeners that react to them already
                // see the id as no longer requesting.
                requesting.remove(userId);
                UserInfo user = UserCache.getInstance().getUser(userId);
                EventBus2.getInstance().post(new FollowEvent(userId, user, unfollow));
                EventBus2.getInstance().post(new AuthorUpdateEvent(userId, null, unfollow, false));
                EventBus2.getInstance().post(new UserActionEvent(unfollow ? UserActionEvent.Action.UN_FOLLOW : UserActionEvent.Action.FOLLOW));
                if (callback != null) {
                    callback.onResult(0);
                }
            }

            @Override
            public void onApiFailure(int code, String message, @Nullable JSONObject data) {
                requesting.remove(userId);
                if (callback != null) {
                    // A failure that carries code 0 is passed on as -1, which leaves 0 meaning
                    // success only. For example, code 0 gives -1 and code 404 gives 404.
                    callback.onResult(code == 0 ? -1 : code);
                }
            }
        }, "user_id", userId, "group_id", groupId, "from", from, "category", category);
    }
}
