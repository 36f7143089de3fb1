/*
 * Eager singleton whose methods each build a full address with ApiUrl.build and hand it to
 * HttpClient.request(...).execute along with a callback. Most methods pass the caller's IResponse
 * straight through. requestConfig alone wraps it: it saves a successful config through SharedPrefs
 * under KEY_CONFIG, then calls the caller's Function0.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.obraren.tool.network.response.IResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's start-up requests to its server (activation, remote config, launch switch, user tag), through
 * {@link HttpClient}; answers come on the main thread.
 */
public final class ApiClient {

    /** Where {@link #requestConfig} keeps the last config that the server gave. */
    public static final String KEY_CONFIG = "api_client_config";

    private static final ApiClient INSTANCE = new ApiClient();

    private ApiClient() {
    }

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    /** Whether this install came from a paid channel, as the server judges it. */
    public void fetchNatureStatus(IResponse<JSONObject> callback) {
        HttpClient.request(ApiUrl.build(ApiUrl.NATURE_STATUS)).execute(callback);
    }

    /** The config document at the given path of the server. */
    public void fetchConfig(String path, IResponse<JSONObject> callback) {
        HttpClient.request(ApiUrl.build(path)).execute(callback);
    }

    /** Fetches the remote config and keeps it under {@link #KEY_CONFIG}; then, fetched or not, calls back. */
    public void requestConfig(Context context, Function0<Unit> callback) {
        HttpClient.request(ApiUrl.build(ApiUrl.CONFIG)).execute(new IResponse<JSONObject>() {
            @Override
            public void onSuccess(JSONObject config) {
                // The save happens before callback.invoke, so code run by the callback can already
                // read the new config; on failure the previously stored value stays in place.
                SharedPrefs.putString(KEY_CONFIG, config.toJSONString());
                callback.invoke();
            }

            @Override
            public void onFailure(String code, String msg) {
                // Failure also calls back, without passing on the code or message, so the caller
                // goes on with start-up either way.
                callback.invoke();
            }
        });
    }

    /** The server's launch switch: true when open. */
    public void requestLaunchStatus(IResponse<Boolean> callback) {
        HttpClient.request(ApiUrl.build(ApiUrl.LAUNCH_STATUS)).execute(callback);
    }

    public void requestUserTagInfo(IResponse<JSONObject> callback) {
        HttpClient.request(ApiUrl.build(ApiUrl.USER_TAG)).execute(callback);
    }
}
