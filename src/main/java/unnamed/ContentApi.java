package unnamed;

import com.obraren.tool.network.response.IResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Calls to the content server (served, like the app's own, from ApiUrl's base address). An answer
 * is a JSON object; one whose "code" is not 0 is a failure with that code and its "message".
 */
public class ContentApi {

    public static final String RELATED_NEWS = "/dp/news/related";
    public static final String KEYWORDS = "/dp/news/keywords";
    public static final String USER_COUNT = "/dp/user/count";
    public static final String FOLLOWS = "/dp/user/follows";

    /** A request to the content server; params are name, value pairs. */
    public static void get(String path, ApiCallback<JSONObject> callback, Object... params) {
        HttpClient.Request request = HttpClient.request(ApiUrl.build(path));
        for (int i = 0; i + 1 < params.length; i += 2) {
            request.param(String.valueOf(params[i]), params[i + 1]);
        }
        request.execute(new IResponse<String>() {
            @Override
            public void onSuccess(String body) {
                JSONObject json;
                try {
                    json = new JSONObject(body);
                } catch (JSONException e) {
                    callback.onApiFailure(-2, e.getMessage(), null);
                    return;
                }
                int code = json.optInt("code", 0);
                if (code != 0) {
                    callback.onApiFailure(code, json.optString("message"), null);
                } else {
                    callback.onApiSuccess(json);
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                int value;
                try {
                    value = Integer.parseInt(code);
                } catch (NumberFormatException e) {
                    value = -1;
                }
                callback.onApiFailure(value, msg, null);
            }
        });
    }
}
