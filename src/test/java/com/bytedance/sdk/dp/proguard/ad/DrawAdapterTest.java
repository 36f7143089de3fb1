/*
 * Drives one DrawAdapter over a mixed list to check page typing, the blocked-user filter, binding,
 * play and pause handover on selection, and removal and trimming. item builds a FeedItem from JSON
 * whose live_data holds the room and whose user_info holds the author id.
 */
package com.bytedance.sdk.dp.proguard.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.live.LiveServiceStandIn;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.DrawAdItem;
import unnamed.DrawCardItem;
import unnamed.DrawHolder;
import unnamed.DrawLiveHolder;
import unnamed.FeedItem;

/** The draw feed pager. */
@RunWith(RobolectricTestRunner.class)
public class DrawAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    static FeedItem item(long gid, int cellType, String userId) throws Exception {
        return new FeedItem(new JSONObject().put("group_id", gid).put("title", "t" + gid).put("cell_type", cellType)
                .put("live_data", new JSONObject().put("room", gid))
                .put("user_info", new JSONObject().put("user_id", userId)));
    }

    @Test
    public void pagesAreTypedFilteredBoundSelectedAndTrimmed() throws Exception {
        DrawAdapter adapter = new DrawAdapter(context, null);
        DPWidgetDrawParams params = new DPWidgetDrawParams();
        params.mNativeAdCodeId = "native";
        adapter.setDrawParams(params);
        adapter.setUserId("blocked");
        // Six entries go in, but the one whose author matches the adapter's user id is dropped.
        // That leaves 5 pages in order: items 1, 2 and 3, the ad, then the card.
        List<Object> items = new ArrayList<>(Arrays.asList(item(1, 0, "a"), item(2, 1, "a"), item(3, 2, "a"),
                item(4, 0, "blocked"), new DrawAdItem(), new DrawCardItem()));
        adapter.setData(items);
        assertEquals(5, adapter.getCount());
        // cell_type 0 maps to 1000 and 1 to 1001, the ad item to 2000 and the card to 2001.
        // cell_type 2 gives 2003 while only a native ad code is set.
        assertEquals(Arrays.asList(1000, 1001, 2003, 2000, 2001), Arrays.asList(adapter.getItemViewType(0),
                adapter.getItemViewType(1), adapter.getItemViewType(2), adapter.getItemViewType(3), adapter.getItemViewType(4)));
        // The type is worked out again on each call from the same params object, so setting an
        // express code after setData turns that page into 2002.
        params.mAdCodeId = "express";
        assertEquals(2002, adapter.getItemViewType(2));

        FrameLayout pager = new FrameLayout(context);
        DrawVideoHolder video = (DrawVideoHolder) adapter.instantiateItem(pager, 0);
        DrawLiveHolder live = (DrawLiveHolder) adapter.instantiateItem(pager, 1);
        assertEquals("t1", ((TextView) video.titleView).getText().toString());
        LiveServiceStandIn.StandInLiveView room = (LiveServiceStandIn.StandInLiveView) live.liveHelper.liveView;

        adapter.selectHolder(0, video, false);
        assertTrue(video.playing);
        // Selecting the live page pauses the video and prepares the room with its live_data
        // serialized as JSON.
        adapter.selectHolder(1, live, true);
        assertFalse(video.playing);
        assertEquals("{\"room\":2}", room.preparedData);
        assertFalse(room.playing); // selected, then paused at once
        adapter.pauseCurrent();
        assertTrue(live.paused);

        adapter.removeItem(1);
        adapter.removeItem(0);
        // After the two removals three pages remain, yet getTotalCount still reports the five that
        // were set.
        assertEquals(5, adapter.getTotalCount());
        assertEquals(0, adapter.trimBefore(2)); // keeps 2 of 3: fewer than two to drop
        assertEquals(2, adapter.trimBefore(1));
        assertEquals(1, adapter.getCount());
        adapter.releaseCurrentHolder();
        assertFalse(room.playing);
    }
}
