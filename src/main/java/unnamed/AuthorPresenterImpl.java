/*
 * Sends every request with authorId and reports answers to the attached view. loadAuthor is a
 * single unpaged call. loadMixes and loadVideos share one load routine, each with its own Pager. A
 * Pager holds the cursor for the next page, stops new requests while one is in flight, and stops
 * them for good once the server says there is no more. The setters must run before any load,
 * because the requests read authorId when they are sent.
 */
package unnamed;

import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Loads the author page from the content server: the author's works count, and the mixes and
 * videos page by page (one request of each at a time, none after the last page).
 */
public class AuthorPresenterImpl extends AuthorPresenter {

    /**
     * These fields are set from outside; only authorId is used in this class, as the author_id of
     * every request.
     */
    public Map<String, Object> extraParams;
    public String sourceId;
    public String authorId;
    public String enterFrom;
    public NewsItem sourceItem;
    public AuthorInfo authorInfo;

    /**
     * Separate pagers let the videos and mixes lists page independently of each other.
     */
    private final Pager videos = new Pager();
    private final Pager mixes = new Pager();

    /** The paging state of one list. */
    private static class Pager {
        /**
         * The cursor starts at 0 for the first page and is replaced by each successful answer.
         * hasMore starts true so the first load goes out.
         */
        long cursor;
        boolean hasMore = true;
        boolean loading;
    }

    public void setExtraParams(Map<String, Object> extraParams) {
        this.extraParams = extraParams;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public void setEnterFrom(String enterFrom) {
        this.enterFrom = enterFrom;
    }

    public void setSourceItem(NewsItem sourceItem) {
        this.sourceItem = sourceItem;
    }

    public void setAuthorInfo(AuthorInfo authorInfo) {
        this.authorInfo = authorInfo;
    }

    @Override
    public void loadAuthor() {
        // Failures are ignored, and only works_count is read from the answer; a missing count
        // shows as 0.
        ContentApi.get(ContentApi.AUTHOR_INFO, new ApiCallback<JSONObject>() {
            @Override
            public void onApiSuccess(JSONObject json) {
                // The view may have been detached while the request was out, so results are
                // dropped then.
                if (view != null) {
                    view.updateWorksCount(json.optInt("works_count"));
                }
            }

            @Override
            public void onApiFailure(int code, String message, @Nullable JSONObject data) {
            }
        }, "author_id", authorId);
    }

    @Override
    public void loadMixes() {
        load(mixes, ContentApi.AUTHOR_MIXES, true);
    }

    @Override
    public void loadVideos() {
        load(videos, ContentApi.AUTHOR_VIDEOS, false);
    }

    private void load(final Pager pager, String path, final boolean mix) {
        // Drops a call while a request is in flight or after the last page, so at most one request
        // per list is out.
        if (pager.loading || !pager.hasMore) {
            return;
        }
        pager.loading = true;
        ContentApi.get(path, new ApiCallback<JSONObject>() {
            @Override
            public void onApiSuccess(JSONObject json) {
                pager.loading = false;
                // A missing cursor reads as 0, and a missing has_more reads as false, which ends
                // paging.
                pager.cursor = json.optLong("cursor");
                pager.hasMore = json.optBoolean("has_more");
                List<Object> list = new ArrayList<>();
                JSONArray array = json.optJSONArray("data");
                // A missing data array yields an empty list, not a failure.
                for (int i = 0; array != null && i < array.length(); i++) {
                    list.add(mix ? new AuthorItem(array.optJSONObject(i)) : new NewsItem(array.optJSONObject(i)));
                }
                deliver(list);
            }

            @Override
            public void onApiFailure(int code, String message, @Nullable JSONObject data) {
                pager.loading = false;
                // hasMore and the cursor are left as they were, so a later call retries the same
                // page.
                deliver(null);
            }

            private void deliver(List<Object> list) {
                if (view == null) {
                    return;
                }
                if (mix) {
                    // hasMix is 1 for a failed or empty page and 0 otherwise; for example, 3 mixes
                    // give 0 and null gives 1.
                    view.onMixesLoaded(list == null || list.isEmpty() ? 1 : 0, list);
                } else {
                    // Videos are always reported with type 0. On failure the list is null and the
                    // load-more state keeps the last known hasMore.
                    view.onVideosLoaded(0, list);
                    view.showLoadMoreState(pager.hasMore);
                }
            }
        }, "author_id", authorId, "cursor", pager.cursor);
    }
}
