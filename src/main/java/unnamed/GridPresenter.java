/*
 * Fetches grid-feed pages from ContentApi and hands each result to the attached view. Refresh and
 * next-page loads share load, where the loading flag drops any call made while a request is
 * outstanding. A refresh sends cursor 0, a next page sends the cursor from the last answer, and
 * each success replaces hasMore and cursor with the server's values. Both callbacks check view for
 * null, so nothing is delivered after the view is detached.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPWidgetGridParams;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the grid feed of a scene from the content server: a refresh (loadData) or the next page
 * (loadMore), one request at a time.
 */
public class GridPresenter extends BasePresenter<GridContract> {

    public DPWidgetGridParams params;
    public String scene;
    public CardDataProvider adRequest;
    private boolean loading;
    /**
     * Starts true so that a loadMore is allowed before any answer has arrived.
     */
    private boolean hasMore = true;
    /**
     * The cursor for the next page, taken from the last successful answer; it starts at 0.
     */
    private long cursor;

    public void setParams(DPWidgetGridParams params, String scene) {
        this.params = params;
        this.scene = scene;
    }

    public void setAdRequest(CardDataProvider adRequest) {
        this.adRequest = adRequest;
    }

    /** Loads the first page again (backRefresh: the page came back into view). */
    public void loadData(boolean backRefresh) {
        load(true, backRefresh);
    }

    /** Loads the next page (auto: reached by scrolling). */
    public void loadMore(boolean auto) {
        if (hasMore) {
            load(false, auto);
        }
    }

    private void load(final boolean refresh, boolean flag) {
        // A call made while a request is in flight is dropped, not queued.
        if (loading) {
            return;
        }
        loading = true;
        ContentApi.get(ContentApi.GRID_FEED, new ApiCallback<JSONObject>() {
            @Override
            public void onApiSuccess(JSONObject json) {
                loading = false;
                // optBoolean and optLong give false and 0 when a key is absent, so an answer
                // without has_more ends paging.
                hasMore = json.optBoolean("has_more");
                cursor = json.optLong("cursor");
                List<Object> items = new ArrayList<>();
                JSONArray array = json.optJSONArray("data");
                // A missing data array yields an empty item list rather than an error.
                for (int i = 0; array != null && i < array.length(); i++) {
                    items.add(new FeedItem(array.optJSONObject(i)));
                }
                if (view != null) {
                    view.onDataLoaded(0, refresh, hasMore, items);
                }
            }

            @Override
            public void onApiFailure(int code, String message, @Nullable JSONObject data) {
                loading = false;
                if (view != null) {
                    // A failure reports act -1, hasMore false and a null list, while the
                    // presenter's own hasMore and cursor keep their earlier values.
                    view.onDataLoaded(-1, refresh, false, null);
                }
            }
        }, "scene", scene, "category", params == null ? null : params.mScene, "cursor", refresh ? 0 : cursor);
    }
}
