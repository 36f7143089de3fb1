/*
 * A singleton that sends two ContentApi GET requests and turns each JSON answer into a response
 * object through an anonymous Relay. The query parameters follow the callback as alternating names
 * and values, for example group_id 7 then item_ts 100. Relay passes on a failure's code and
 * message but replaces the server's data with null, because the caller's callback is typed for the
 * converted result, not for JSONObject.
 */
package unnamed;

import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The news detail data of the content server: related news and the article's keywords.
 */
public class NewsRepository {

    private static final NewsRepository INSTANCE = new NewsRepository();

    public static NewsRepository getInstance() {
        return INSTANCE;
    }

    public void fetchRelatedNews(long groupId, long itemTimestamp, String category, long timestamp,
                                 ApiCallback<RelatedNewsResponse> callback) {
        ContentApi.get(ContentApi.RELATED_NEWS, new Relay<RelatedNewsResponse>(callback) {
            @Override
            RelatedNewsResponse convert(JSONObject json) {
                List<NewsItem> items = new ArrayList<>();
                JSONArray array = json.optJSONArray("data");
                // Elements become NewsItems in server order; a missing data array gives an empty
                // list, not null.
                for (int i = 0; array != null && i < array.length(); i++) {
                    items.add(new NewsItem(array.optJSONObject(i)));
                }
                return new RelatedNewsResponse(items);
            }
        }, "group_id", groupId, "item_ts", itemTimestamp, "category", category, "timestamp", timestamp);
    }

    public void fetchKeywordPairs(long groupId, long itemTimestamp, ApiCallback<KeywordResponse> callback) {
        ContentApi.get(ContentApi.KEYWORDS, new Relay<KeywordResponse>(callback) {
            @Override
            KeywordResponse convert(JSONObject json) {
                // keys and values are parsed separately, so nothing here makes their lengths
                // match.
                return new KeywordResponse(strings(json.optJSONArray("keys")), strings(json.optJSONArray("values")));
            }
        }, "group_id", groupId, "item_ts", itemTimestamp);
    }

    static List<String> strings(JSONArray array) {
        // A missing array returns null rather than an empty list. optString turns each element
        // into text.
        if (array == null) {
            return null;
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    /** Turns the server's JSON answer into the caller's type. */
    abstract static class Relay<T> implements ApiCallback<JSONObject> {
        private final ApiCallback<T> callback;

        Relay(ApiCallback<T> callback) {
            this.callback = callback;
        }

        abstract T convert(JSONObject json);

        @Override
        public void onApiSuccess(JSONObject json) {
            callback.onApiSuccess(convert(json));
        }

        @Override
        public void onApiFailure(int code, String message, @Nullable JSONObject data) {
            callback.onApiFailure(code, message, null);
        }
    }
}
