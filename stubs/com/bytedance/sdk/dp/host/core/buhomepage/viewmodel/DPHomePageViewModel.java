package com.bytedance.sdk.dp.host.core.buhomepage.viewmodel;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.sdk.dp.host.core.base.BaseViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiCallback;
import unnamed.ContentApi;
import unnamed.UserCache;
import unnamed.UserCountInfo;
import unnamed.UserInfo;

/**
 * Stand-in for the content SDK's "me" page view model: the user's counts and the paged list of
 * followed users, from the content server.
 */
public class DPHomePageViewModel extends BaseViewModel {

    public static final int PAGE_SIZE = 20;

    public final MutableLiveData<Result<List<UserInfo>>> followData = new MutableLiveData<>();
    public final MutableLiveData<UserCountInfo> userCountData = new MutableLiveData<>();
    private long cursor;

    /** Loads the counts; a failure gives null. */
    public void loadData() {
        ContentApi.get(ContentApi.USER_COUNT, new ApiCallback<JSONObject>() {
            @Override
            public void onApiSuccess(JSONObject json) {
                userCountData.setValue(new UserCountInfo(json.optInt("favorite_video_count"), json.optInt("follow_count")));
            }

            @Override
            public void onApiFailure(int code, String message, @Nullable JSONObject data) {
                userCountData.setValue(null);
            }
        });
    }

    /** Loads the first page of follows (refresh) or the next one; the extra is "has more". */
    public void loadData(final boolean refresh) {
        ContentApi.get(ContentApi.FOLLOWS, new ApiCallback<JSONObject>() {
            @Override
            public void onApiSuccess(JSONObject json) {
                List<UserInfo> users = new ArrayList<>();
                JSONArray array = json.optJSONArray("data");
                for (int i = 0; array != null && i < array.length(); i++) {
                    JSONObject u = array.optJSONObject(i);
                    UserInfo user = new UserInfo(u.optString("user_id"), u.optString("name"), u.optBoolean("is_blocked"));
                    user.followed = true;
                    UserCache.getInstance().put(user);
                    users.add(user);
                }
                cursor = json.optLong("cursor");
                followData.setValue(new Result<>(Status.SUCCESS, users, json.optBoolean("has_more")));
            }

            @Override
            public void onApiFailure(int code, String message, @Nullable JSONObject data) {
                followData.setValue(new Result<List<UserInfo>>(Status.FAILED, null, null));
            }
        }, "cursor", refresh ? 0 : cursor, "count", PAGE_SIZE);
    }
}
