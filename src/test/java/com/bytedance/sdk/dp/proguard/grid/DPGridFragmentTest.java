/*
 * Runs DPGridFragment inside a Robolectric FragmentActivity against a local AppServer, whose base
 * URL ApiUrl points at, so each test chooses the feed by what it puts under ContentApi.GRID_FEED.
 * show builds the grid params with a listener that appends every item-click map and every
 * refresh-finished marker to told, then commits the fragment synchronously. The feed answer
 * arrives off the main thread, so await keeps idling the main looper until the adapter or error
 * view reflects it. firstCell then forces a measure and layout pass so a real cell exists to
 * click, read and dislike.
 */
package com.bytedance.sdk.dp.proguard.grid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bytedance.sdk.dp.DPWidgetGridParams;
import com.bytedance.sdk.dp.IDPGridListener;
import com.bytedance.sdk.dp.dpsdk_lite.R;
import com.bytedance.sdk.dp.host.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.obraren.tool.network.server.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import unnamed.ApiUrl;
import unnamed.ContentApi;
import unnamed.EventBus2;
import unnamed.FeedItem;
import unnamed.LikeEvent;

/** The grid and double feed (DPGridFragment) over the content server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DPGridFragmentTest {

    /**
     * Built afresh in start and closed in stop, so paths put by one test are never answered in
     * another.
     */
    private AppServer server;
    /**
     * Holds listener callbacks in arrival order; the click test reads the last element as the
     * clicked item's map, so any callback arriving after the click would change what it checks.
     */
    private final List<Object> told = new ArrayList<>();
    /**
     * Kept so a test can drive the host activity's lifecycle (pause, resume) after show returns.
     */
    private ActivityController<FragmentActivity> host;

    @Before
    public void start() throws Exception {
        // The application context is registered before show creates any fragment.
        InnerManager.setContext(RuntimeEnvironment.getApplication());
        server = new AppServer(0);
        // Every request built after this goes to the local server; stop sets it back to null so
        // the next test starts without it.
        ApiUrl.setBaseUrl(server.getBaseUrl());
    }

    @After
    public void stop() {
        server.close();
        ApiUrl.setBaseUrl(null);
    }

    /**
     * The style chooses the layout: the tests expect 1 to give a GridLayoutManager and 2 a
     * StaggeredGridLayoutManager.
     */
    private DPGridFragment show(int style) {
        DPWidgetGridParams params = new DPWidgetGridParams();
        params.mScene = "grid_scene";
        params.mCardStyle = style;
        params.mListener = new IDPGridListener() {
            @Override
            public void onDPGridItemClick(Map<String, Object> map) {
                told.add(map);
            }

            @Override
            public void onDPRefreshFinish() {
                told.add("refresh finished");
            }
        };
        // The params are set before the commit because commitNow runs the fragment's creation at
        // once, with no later chance to supply them.
        DPGridFragment page = new DPGridFragment();
        page.setGridParams(params);
        // setup takes the activity to resumed, so the fragment added below reaches resumed as soon
        // as the commit returns.
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = host.get();
        // The manager is given what getFragment returns, not page itself, and the commit is
        // synchronous so the fragment's view exists when show returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page.getFragment()).commitNow();
        return page;
    }

    /**
     * Polls up to 500 times with a 10 ms sleep each, about 5 s, so the server thread can answer,
     * and idles the main looper each round so posted callbacks run; the final assert fails the
     * test if the condition never held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Lays the list out on a phone-sized screen and gives its first cell. */
    private static View firstCell(DPGridFragment page) {
        // Without an explicit measure and layout at 1080 x 1920 no child views are attached, and
        // findViewByPosition(0) would return null.
        page.mRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.mRecyclerView.layout(0, 0, 1080, 1920);
        return page.mLayoutManager.findViewByPosition(0);
    }

    @Test
    public void gridLoadsOpensThePlayerAndDislikesAnItem() throws Exception {
        // The first item has digg_count 15000, which the cell is expected to show as "1.5万赞"
        // (15000 / 10000 = 1.5); the second item carries only an id.
        server.put(ContentApi.GRID_FEED, "{\"data\":[{\"group_id\":1,\"title\":\"a\",\"digg_count\":15000},{\"group_id\":2}],\"has_more\":true}");
        DPGridFragment page = show(1);
        await(() -> page.mAdapter.getItemCount() == 2);
        assertTrue(page.mLayoutManager instanceof GridLayoutManager);
        // The refresh-finished marker in told shows the listener was called once the first load
        // completed.
        assertTrue(told.contains("refresh finished"));
        View cell = firstCell(page);
        assertEquals("1.5万赞", ((android.widget.TextView) cell.findViewById(R.id.ttdp_grid_item_like)).getText().toString());

        cell.performClick();
        // The shadow application records activities started by the click, so the player's intent
        // can be read without launching it.
        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DPDrawPlayActivity.class.getName(), player.getComponent().getClassName());
        // The item-click map is the last callback in told; its group_id is compared with 1L, so
        // the test expects the id as a Long, not an Integer.
        assertEquals(1L, ((Map<?, ?>) told.get(told.size() - 1)).get("group_id"));

        cell.findViewById(R.id.ttdp_grid_item_dislike).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ViewGroup) popup.getContentView()).getChildAt(0).performClick(); // confirm the dislike
        // Confirming the dislike removes that item from the adapter, leaving 1 of the 2 loaded.
        assertEquals(1, page.mAdapter.getItemCount());
        assertEquals("将减少此类内容推荐", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void doubleFeedIsStaggeredAndAFailedFirstLoadShowsTheErrorView() throws Exception {
        DPGridFragment page = show(2); // nothing served: the load fails
        assertTrue(page.mLayoutManager instanceof StaggeredGridLayoutManager);
        // The error view only appears after the failed answer has been posted to the main looper,
        // hence the wait.
        await(() -> page.mErrorView.getVisibility() == View.VISIBLE);
        assertEquals("网络异常，请稍后重试", ShadowToast.getTextOfLatestToast());

        // the network goes (it was on before): the error view is hidden, the network toast comes 2 s later
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network followed by the CONNECTIVITY_ACTION broadcast makes the fragment
        // see the connection go away.
        shadowOf(cm).setActiveNetworkInfo(null);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, page.mErrorView.getVisibility());
        // The latest toast is still the load-failure one here, showing the network toast is not
        // shown at once.
        assertEquals("网络异常，请稍后重试", ShadowToast.getTextOfLatestToast());
        // Advancing the looper clock by 2 s releases the delayed network toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLikeFromThePlayerReachesTheCellWhileTheGridIsPausedAndItPausesAgainAfterAResume() throws Exception {
        // One item with 15000 likes, so the cell starts at "1.5万赞".
        server.put(ContentApi.GRID_FEED, "{\"data\":[{\"group_id\":1,\"digg_count\":15000}]}");
        DPGridFragment page = show(1);
        await(() -> page.mAdapter.getItemCount() == 1);
        View cell = firstCell(page);
        cell.performClick();
        host.pause(); // the player covers the grid

        ((FeedItem) page.mAdapter.getItems().get(0)).likeCount = 25000;
        EventBus2.getInstance().post(new LikeEvent(1));
        assertEquals("2.5万赞", ((android.widget.TextView) cell.findViewById(R.id.ttdp_grid_item_like)).getText().toString());

        // A second resume and pause after the like update has no assertion: the test passes as
        // long as the grid goes through that cycle without throwing.
        host.resume();
        host.pause();
    }
}
