/*
 * Builds a VideoCardView over FeedItems made from JSON, then checks how it opens the player,
 * reports to its listeners, follows EventBus2 events and copes with ad-only or empty input. card
 * creates a fresh activity and wires listeners that append short strings to calls. It then creates
 * the view with the videos and a copy of them, sets it as content, and idles the main looper so
 * the first layout and show report run. Since every listener only appends to calls, one assert can
 * check the whole callback order.
 */
package com.bytedance.sdk.dp.proguard.videocard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.PopupWindow;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.host.act.DPDrawPlayActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import unnamed.AutoScrollHelper;
import unnamed.CardDataProvider;
import unnamed.EventBus2;
import unnamed.FeedItem;
import unnamed.ItemInsertEvent;
import unnamed.ItemReplaceEvent;
import unnamed.VideoSwitchEvent;

/** The video card. */
@RunWith(RobolectricTestRunner.class)
public class VideoCardViewTest {

    final List<String> calls = new ArrayList<>();
    Activity activity;

    /**
     * cell_type 0 marks the ordinary videos here and 2 the ad in the second test; each title is v
     * plus the group id.
     */
    static FeedItem video(long gid, int cellType) throws Exception {
        return new FeedItem(new JSONObject().put("group_id", gid).put("title", "v" + gid).put("cell_type", cellType));
    }

    VideoCardView card(List<Object> videos, AutoScrollHelper.AutoScrollListener autoScroll) {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        DPWidgetVideoCardParams params = new DPWidgetVideoCardParams();
        params.mScene = "home";
        params.mActivity = activity;
        params.mListener = new DPWidgetVideoCardParams.CardListener() {
            public void onDPLSwipeEnter() { calls.add("swipe"); }
            public void onDPItemClick(Map<String, Object> map) { calls.add("item " + map.get("group_id")); }
            public void onDPClientShow(Map<String, Object> map) { calls.add("show"); }
        };
        params.mDislikeListener = new DPWidgetVideoCardParams.DislikeListener() {
            public void onSelected(String reason) { calls.add("dislike " + reason); }
        };
        // The list is passed as is and as a copy, so the adapter items and displayItems are
        // separate lists; both are checked after a replace.
        VideoCardView card = VideoCardView.create(activity, params, videos, new ArrayList<>(videos), 1,
                CardDataProvider.create("card"), "ch", autoScroll);
        activity.setContentView(card);
        ShadowLooper.idleMainLooper();
        return card;
    }

    @Test
    public void opensThePlayerFromTitleItemAndSwipeAndShowsTheDislikeMenu() throws Exception {
        VideoCardView card = card(new ArrayList<Object>(Arrays.asList(video(1, 0), video(2, 0), video(3, 0))), null);
        assertEquals(5, card.cardAdapter.getItemCount()); // header, three videos, footer
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

        // A title tap opens the player with group 3 first in the playlist, and adds nothing to
        // calls.
        card.titleLayout.performClick();
        assertEquals(DPDrawPlayActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        assertEquals(Arrays.asList(3L), Arrays.asList(DPDrawPlayActivity.getPlaylist().get(0).getGroupId()));

        // Adapter position 2 is the second video (position 0 is the header), so the playlist holds
        // videos 2 and 3.
        card.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        // This start is consumed so that the next intent read is the one from the swipe.
        app.getNextStartedActivity();
        assertEquals(2, DPDrawPlayActivity.getPlaylist().size()); // from the tapped video on

        long t = SystemClock.uptimeMillis();
        // A 200 px leftward drag, from x 500 to 300 at one timestamp, counts as a swipe into the
        // player and reports swipe.
        card.overScrollLayout.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 50, 0));
        card.overScrollLayout.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 300, 50, 0));
        card.overScrollLayout.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 300, 50, 0));
        assertEquals(DPDrawPlayActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());

        card.dislikeButton.performClick();
        PopupWindow menu = app.getLatestPopupWindow();
        ((android.view.ViewGroup) menu.getContentView()).getChildAt(0).performClick();
        // show comes once, at creation; the dislike reason is the text of the menu's first entry.
        assertEquals(Arrays.asList("show", "item 2", "swipe", "dislike 不感兴趣"), calls);
    }

    @Test
    public void followsBusEventsAutoScrollsAndTakesAnExcludedAdTap() throws Exception {
        final List<Integer> shown = new ArrayList<>();
        FeedItem ad = video(1, 2);
        FeedItem v2 = video(2, 0);
        FeedItem v3 = video(3, 0);
        // The ad is first, so if it were kept it would sit right after the header.
        VideoCardView card = card(new ArrayList<Object>(Arrays.asList(ad, v2, v3, video(4, 0))),
                new AutoScrollHelper.AutoScrollListener() {
                    public void onItemShow(Object adapter, int position) { shown.add(position); }
                });
        // no ad network fills the ad slot: it leaves the card
        assertEquals(Arrays.asList(v2, v3), card.cardAdapter.getItems().subList(1, 3));
        // a tap on an ad left out of the playlist opens it at its first video (threw before)
        assertEquals(3, card.buildPlaylist(ad).size());

        // v2 sits at adapter position 1, just after the header, so switching to it sets
        // currentPosition to 1.
        EventBus2.getInstance().post(new VideoSwitchEvent(v2));
        assertEquals(1, card.currentPosition);
        FeedItem v9 = video(9, 0);
        // The replace swaps v3 for v9 in place, at index 2 in both the adapter items and
        // displayItems.
        EventBus2.getInstance().post(new ItemReplaceEvent(v3, v9));
        assertEquals(v9, card.cardAdapter.getItems().get(2));
        assertEquals(v9, card.displayItems.get(2));

        card.startAutoScroll();
        // One second of main-looper time lets the scheduled auto-scroll step run and report
        // position 1 to onItemShow.
        ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(shown.contains(1));
        card.stopAutoScroll();
        activity.finish();
    }

    @Test
    public void aCardWithoutVideosTakesInsertsAndKeepsOnePlaceholder() throws Exception {
        // An empty card has no header or footer: its count stays 0 even after an insert and a
        // replace.
        VideoCardView none = card(new ArrayList<Object>(), null);
        EventBus2.getInstance().post(new ItemInsertEvent(video(5, 0))); // threw: no header to insert after
        EventBus2.getInstance().post(new ItemReplaceEvent());
        assertEquals(0, none.cardAdapter.getItemCount());

        VideoCardView one = card(new ArrayList<Object>(Arrays.asList(video(1, 0))), null);
        // Removing the only video at position 1, followed by a replace event, leaves header,
        // placeholder and footer, so the count is 3.
        one.itemClickListener.onItemRemoved(null, 1);
        EventBus2.getInstance().post(new ItemReplaceEvent()); // a removal on another card
        assertEquals(3, one.cardAdapter.getItemCount()); // header, one placeholder, footer
        FeedItem v7 = video(7, 0);
        // The insert takes the placeholder's place after the header, since the count stays 3.
        EventBus2.getInstance().post(new ItemInsertEvent(v7));
        assertEquals(Arrays.asList(v7), one.cardAdapter.getItems().subList(1, 2));
        assertEquals(3, one.cardAdapter.getItemCount());
    }
}
