/*
 * Tests the news detail flow under Robolectric against a local AppServer that serves canned JSON
 * for the content APIs. NewsDetailPresenter loads related news and keyword pairs and passes them
 * to a test view that records each list, while an ad-loaded event posted on EventBus2 or a 500 ms
 * timeout decides when the list is shown. The related-video row delegate is checked for how it
 * formats and opens an item, PushHelper for when it starts the detail activity, and
 * ContentPresenter for calling prepare before show. Network replies come in on other threads and
 * reach the view through the main looper, so tests sleep and idle the looper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.dpsdk_lite.R;
import com.bytedance.sdk.dp.host.act.DPNewsDetailActivity;
import com.bytedance.sdk.dp.host.core.bunewsdetail.i.oooO00oO;
import com.bytedance.sdk.dp.proguard.as.DelegateViewHolder;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.obraren.tool.network.server.AppServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The news detail (presenter, related-video row, push) and ContentPresenter. */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailTest {

    /**
     * A fresh server is started for each test and its base URL replaces the app's API base URL.
     */
    private AppServer server;
    private final List<List<Object>> shown = new ArrayList<>();
    /**
     * Each keyword-pair list given to the view is kept, so a test can wait until one arrives.
     */
    private final List<List<KeywordPair>> pairs = new ArrayList<>();
    private final NewsDetailView view = new NewsDetailView() {
        @Override
        public void showRelatedNews(List<Object> items) {
            shown.add(items);
        }

        @Override
        public void showKeywordPairs(List<KeywordPair> list) {
            pairs.add(list);
        }
    };

    @Before
    public void startServer() throws Exception {
        InnerManager.setContext(RuntimeEnvironment.getApplication());
        server = new AppServer(0);
        // The base URL is replaced so ContentApi requests go to the local server.
        ApiUrl.setBaseUrl(server.getBaseUrl());
        // Four related items with group ids 1 to 4, so the position of the ad in the shown list
        // can be read from the ids.
        server.put(ContentApi.RELATED_NEWS, "{\"data\":[{\"group_id\":1},{\"group_id\":2},{\"group_id\":3},{\"group_id\":4}]}");
    }

    @After
    public void stopServer() {
        server.close();
        // The base URL is cleared so later tests do not send requests to a closed server.
        ApiUrl.setBaseUrl(null);
    }

    private static void await(List<?> got) throws InterruptedException {
        // Polls for up to 500 times 10 ms, about 5 seconds, idling the main looper each time so
        // results posted from network threads are delivered.
        for (int i = 0; i < 500 && got.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private NewsDetailPresenter presenter(String adCodeId, DPWidgetNewsParams params) {
        // The same code id is set on the params and on the ad info, so the ad-loaded event posted
        // by a test matches this presenter.
        params.mRelatedAdCodeId = adCodeId;
        DetailRequest request = DetailRequest.obtain();
        request.setParams(params);
        request.setNewsItem(new NewsItem());
        NewsDetailPresenter presenter = new NewsDetailPresenter();
        presenter.setParams(request);
        CardDataProvider ad = CardDataProvider.create("news");
        ad.codeId = adCodeId;
        presenter.setAdInfo(ad);
        presenter.attachView(view);
        return presenter;
    }

    private static String kinds(List<Object> items) {
        StringBuilder out = new StringBuilder();
        // Ads print as "ad" and news items as their group id, so a list reads like "ad 1 2 3 4".
        for (Object o : items) out.append(o instanceof AdModel ? "ad " : ((NewsItem) o).getGroupId() + " ");
        return out.toString().trim();
    }

    @Test
    public void relatedNewsWaitForTheFirstAdAndGetItsSlot() throws Exception {
        NewsDetailPresenter presenter = presenter("related-1", new DPWidgetNewsParams());
        presenter.loadRelatedNews();
        // About a second of real time gives the network reply time to arrive; the sleeps do not
        // move the looper's clock, so the 500 ms timeout cannot fire yet.
        for (int i = 0; i < 100; i++) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle(); }
        assertTrue(shown.isEmpty()); // held back: no ad yet
        // Posting the loaded event for this presenter's code id releases the held list at once.
        EventBus2.getInstance().post(new AdLoadedEvent("related-1"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shown.size());
        // a video page's first slot comes from the divider width setting (1): before the first item
        assertEquals("ad 1 2 3 4", kinds(shown.get(0)));
        // onDestroy ends the presenter after the test.
        presenter.onDestroy();
    }

    @Test
    public void withoutAnAdTheListShowsAfter500msAndTheFillFailIsReported() throws Exception {
        List<Map<String, Object>> fails = new ArrayList<>();
        DPWidgetNewsParams params = new DPWidgetNewsParams();
        params.mAdListener = new IDPAdListener() {
            @Override
            public void onDPAdFillFail(Map<String, Object> map) {
                fails.add(map);
            }
        };
        NewsDetailPresenter presenter = presenter("related-2", params);
        presenter.loadRelatedNews();
        for (int i = 0; i < 100; i++) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle(); }
        assertTrue(shown.isEmpty());
        // Moving the looper's clock 500 ms fires the timeout, so the list is shown without an ad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("1 2 3 4", kinds(shown.get(0)));
        assertEquals("related-2", fails.get(0).get("ad_id"));
        // The fill-fail report names the ad code id and the slot the ad would have taken, 1 here.
        assertEquals(1, fails.get(0).get("ad_first_pos"));
    }

    @Test
    public void keywordPairsStopAtTheShorterList() throws Exception {
        // Three keys but only two values, so pairing stops after two.
        server.put(ContentApi.KEYWORDS, "{\"keys\":[\"a\",\"b\",\"c\"],\"values\":[\"u1\",\"u2\"]}");
        presenter("kw", new DPWidgetNewsParams()).loadKeywordPairs();
        await(pairs);
        assertEquals(2, pairs.get(0).size());
        // Pairs keep list order: the second pair joins the second key with the second value.
        assertEquals("b", pairs.get(0).get(1).title);
        assertEquals("u2", pairs.get(0).get(1).url);
    }

    @Test
    public void relatedVideoRowBindsAndOpensItsItem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DelegateViewHolder holder = new DelegateViewHolder(LayoutInflater.from(app).inflate(R.layout.ttdp_item_news_related_video, null));
        NewsItem item = new NewsItem(new JSONObject().put("group_id", 42).put("title", "t")
                .put("source", "a very long source name").put("comment_count", 25300).put("video_duration", 75));
        NewsRelatedVideoDelegate delegate = new NewsRelatedVideoDelegate();
        assertTrue(delegate.isVideoItem(item, 0));
        delegate.bindViewHolder(holder, item, 0);
        // 25300 comments are shown in units of ten thousand as a whole number, giving 2.
        assertEquals("2万", ((TextView) holder.getView(R.id.ttdp_news_comment_count)).getText().toString());
        // The source is cut to its first 12 characters with "..." added.
        assertEquals("a very long ...", ((TextView) holder.getView(R.id.ttdp_news_source)).getText().toString());
        // 75 seconds is shown as minutes and seconds with two digits each, giving 01:15.
        assertEquals("01:15", ((TextView) holder.getView(R.id.ttdp_news_tv_video_duration)).getText().toString());

        List<Map<String, Object>> clicks = new ArrayList<>();
        // The detail callback's state gives the category name and the params whose news listener
        // hears the click.
        oooO00oO.State state = new oooO00oO.State();
        state.oOOooO0o = "news_tech";
        state.oO0o0O00 = new DPWidgetNewsParams();
        state.oO0o0O00.mListener = new IDPNewsListener() {
            @Override
            public void onDPRelatedNewsClick(Map<String, Object> map) {
                clicks.add(map);
            }
        };
        delegate.setDetailCallback(new oooO00oO() {
            public long d() { return 9; }
            public State b() { return state; }
            public Object c() { return null; }
            public void e() { }
        });
        // The click starts the detail activity for the item's group id and reports the click to
        // the listener.
        delegate.onItemClick(holder, item, 0);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(DPNewsDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("42", started.getStringExtra(DPNewsDetailActivity.EXTRA_GROUP_ID));
        assertEquals("news_tech", clicks.get(0).get("category_name"));
        assertEquals("click_related", clicks.get(0).get("enter_from"));
        // Opening an item also marks its group id as read.
        assertTrue(ReadRecorder.getInstance().hasRead(42));
    }

    @Test
    public void pushOpensTheDetailOfItsGroupAndCategoryOnly() {
        Application app = RuntimeEnvironment.getApplication();
        DPWidgetNewsParams params = new DPWidgetNewsParams();
        // Without a push group id nothing is started.
        PushHelper.openNewsDetail(params); // no group id
        assertNull(shadowOf(app).getNextStartedActivity());
        params.mPushGroupId = "123";
        params.mChannelCategory = "news_hot";
        PushHelper.openNewsDetail(params);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("123", started.getStringExtra(DPNewsDetailActivity.EXTRA_GROUP_ID));
        // The category comes from the channel category on the params.
        assertEquals("news_hot", started.getStringExtra(DPNewsDetailActivity.EXTRA_CATEGORY));
    }

    @Test
    public void contentPresenterPreparesTheViewBeforeDeliveringItsContent() {
        List<String> calls = new ArrayList<>();
        new ContentPresenter(new ContentView() {
            public void prepare() { calls.add("prepare"); }
            public Object getContent() { return "content"; }
            public void show(Object content) { calls.add("show " + content); }
        }).start();
        // start calls prepare and then passes getContent's value to show, so the view is ready
        // before the content arrives.
        assertEquals("[prepare, show content]", calls.toString());
    }
}
