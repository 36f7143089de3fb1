/*
 * Runs the follow list and the user profile page inside a Robolectric FragmentActivity, with every
 * ApiUrl request sent to a fresh AppServer. Each test builds a page and attaches it with show. It
 * then serves JSON, taps views or posts EventBus2 events, and polls with await until background
 * loads reach the main thread. The first test covers the failed load, the retry link, and list
 * edits from follow and removal events. The second covers tab counts and the title bar that pins
 * on scroll.
 */
package com.bytedance.sdk.dp.proguard.follow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.dp.DPWidgetUserProfileParam;
import com.bytedance.sdk.dp.dpsdk_lite.R;
import com.bytedance.sdk.dp.host.core.view.tab.NewsPagerSlidingTab;
import com.bytedance.sdk.dp.proguard.event.UserActionEvent;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.obraren.tool.network.server.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.ApiUrl;
import unnamed.ContentApi;
import unnamed.EventBus2;
import unnamed.FollowEvent;
import unnamed.PageFragment;
import unnamed.UserInfo;
import unnamed.UserRemoveEvent;

/** My follows (FollowFragment) and the "me" page (UserProfileFragment). */
@RunWith(RobolectricTestRunner.class)
public class FollowProfileTest {

    /**
     * Created in start and closed in stop, so each test sees only the responses it put.
     */
    private AppServer server;
    private FragmentActivity activity;

    @Before
    public void start() throws Exception {
        InnerManager.setContext(RuntimeEnvironment.getApplication());
        server = new AppServer(0);
        // Sends every ApiUrl request to this server; stop resets it to null so later code does not
        // reach a closed server.
        ApiUrl.setBaseUrl(server.getBaseUrl());
        // setup() takes the activity through create, start and resume, so pages added later run
        // their full lifecycle at once.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void stop() {
        server.close();
        ApiUrl.setBaseUrl(null);
    }

    /**
     * commitNow attaches the page synchronously, so its views exist as soon as show returns.
     */
    private void show(PageFragment page) {
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page.getFragment()).commitNow();
    }

    /**
     * Polls up to 500 times, 10 ms apart (about 5 s), idling the main looper each round so
     * callbacks posted by background loads run; the final assert fails if the condition never
     * held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Joins the user ids in adapter order, for example "[u3, u2, u1, u2]", so one assert checks
     * both order and duplicates.
     */
    private static String ids(FollowFragment page) {
        List<String> ids = new ArrayList<>();
        for (UserInfo u : page.adapter.getItems()) ids.add(u.getUserId());
        return ids.toString();
    }

    @Test
    public void followListPagesInAndFollowsEventsKeepItInSync() throws Exception {
        FollowFragment page = new FollowFragment(true, "fromDrawFragment");
        page.setParams(DPWidgetUserProfileParam.get().scene("s"), null);
        show(page);
        await(() -> page.errorHintLayout.getVisibility() == View.VISIBLE); // nothing served yet
        // Served only after the first load failed, so the list can fill only through the retry; u2
        // appears twice on purpose.
        server.put(ContentApi.FOLLOWS, "{\"data\":[{\"user_id\":\"u2\"},{\"user_id\":\"u1\"},{\"user_id\":\"u2\"}],\"has_more\":false}");
        // The retry link is the first ClickableSpan in the hint's first child; calling onClick
        // directly needs no laid-out touch target.
        TextView error = (TextView) page.errorHintLayout.getChildAt(0);
        Spanned text = (Spanned) error.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(error); // the retry link
        await(() -> page.adapter.getItems().size() == 3);
        assertEquals(View.VISIBLE, page.recyclerView.getVisibility());

        // A follow event with its UserInfo puts that user at the head of the loaded rows.
        EventBus2.getInstance().post(new FollowEvent("u3", new UserInfo("u3", "C", false), false));
        assertEquals("[u3, u2, u1, u2]", ids(page));
        // With true, the event removes that user's row (here u1), and a null UserInfo is enough.
        EventBus2.getInstance().post(new FollowEvent("u1", null, true));
        assertEquals("[u3, u2, u2]", ids(page));
        UserRemoveEvent removed = new UserRemoveEvent();
        removed.success = true;
        removed.userId = "u2";
        EventBus2.getInstance().post(removed);
        assertEquals("[u3]", ids(page)); // both rows of u2 go, not a neighbour
        // footer: no more follows, a page from the draw feed: the link to the feed with its icon
        page.recyclerView.measure(1000, 2000);
        page.recyclerView.layout(0, 0, 1000, 2000);
        View footer = page.recyclerView.getLayoutManager().findViewByPosition(page.adapter.getItemCount() - 1);
        // Spanned text shows that the footer's link was built rather than plain text.
        assertTrue(((TextView) ((android.view.ViewGroup) footer).getChildAt(0)).getText() instanceof Spanned);
    }

    @Test
    public void mePageTabsCountTheUsersActionsAndTheTitleBarPinsOnScroll() throws Exception {
        // Counts and an empty follow list are served before the page exists, so its first loads
        // succeed.
        server.put(ContentApi.USER_COUNT, "{\"favorite_video_count\":3,\"follow_count\":5}");
        server.put(ContentApi.FOLLOWS, "{\"data\":[],\"has_more\":false}");
        UserProfileFragment page = new UserProfileFragment();
        DPWidgetUserProfileParam params = DPWidgetUserProfileParam.get().scene("me");
        params.mHideCloseIcon = true;
        page.setParams(params, null);
        show(page);
        NewsPagerSlidingTab tabs = (NewsPagerSlidingTab) page.findViewById(R.id.ttdp_pager_sliding_tab);
        // Waits on the follow tab because the count request finishes asynchronously; the tab joins
        // its label with the served follow_count of 5.
        await(() -> "关注 5".contentEquals(((TextView) tabs.getChildAt(1)).getText()));
        assertEquals("喜欢的视频 3", ((TextView) tabs.getChildAt(0)).getText().toString());
        // These events change the tabs locally with no new request: favorites 3+1=4, follows
        // 5-1=4.
        EventBus2.getInstance().post(new UserActionEvent(UserActionEvent.Action.LIKE));
        EventBus2.getInstance().post(new UserActionEvent(UserActionEvent.Action.UN_FOLLOW));
        assertEquals("喜欢的视频 4", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("关注 4", ((TextView) tabs.getChildAt(1)).getText().toString());
        assertEquals(View.INVISIBLE, page.findViewById(R.id.ttdp_back_image_layout).getVisibility()); // close icon hidden
        assertEquals(View.INVISIBLE, page.findViewById(R.id.ttdp_back_in_title_bar).getVisibility());

        View titleBar = page.findViewById(R.id.ttdp_user_home_page_title_bar);
        View scroller = page.findViewById(R.id.ttdp_scroller_layout);
        View root = page.contentView;
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 400);
        int header = page.findViewById(R.id.ttdp_header_layout).getMeasuredHeight();
        // The title bar pins at exactly the header height: one pixel short leaves it GONE, and
        // reaching the height makes it VISIBLE.
        scroller.scrollTo(0, header - 1);
        assertEquals(View.GONE, titleBar.getVisibility());
        scroller.scrollTo(0, header);
        assertEquals(View.VISIBLE, titleBar.getVisibility());
    }
}
