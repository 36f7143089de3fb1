/*
 * Fills a MixDrawDialog with three episodes, then checks the title, the selected row and the
 * footer that depends on load-more. It also checks the pull gestures on the refresh layout,
 * drag-to-dismiss on the panel, and tapping an episode. Every listener call is recorded as a
 * string so their order can be asserted.
 */
package com.bytedance.sdk.dp.proguard.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.dpsdk_lite.R;
import com.bytedance.sdk.dp.host.core.view.refresh.DPRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The series episode dialog. */
@RunWith(RobolectricTestRunner.class)
public class MixDrawDialogTest {

    @Test
    public void listsEpisodesAndReportsTheTappedOne() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> calls = new ArrayList<>();
        MixDrawDialog dialog = new MixDrawDialog(activity);
        dialog.setSeriesTitle("剧");
        dialog.setUpdateCount(3);
        dialog.setItemList(new ArrayList<Object>(Arrays.asList(DrawAdapterTest.item(1, 0, "a"),
                DrawAdapterTest.item(2, 0, "a"), DrawAdapterTest.item(3, 0, "a"))));
        // Index 1 marks the second episode as current, which shows as the selected row.
        dialog.setCurrentIndex(1);
        dialog.setLoadEnabled(false);
        dialog.setListener(new MixDrawDialog.DialogListener() {
            public void onRefresh() { calls.add("refresh"); }
            public void onLoadMore() { calls.add("more"); }
            public void onItemClick(int position) { calls.add("item " + position); }
        });
        // Showing and then idling lets the dialog build its views before findViewById reads them.
        dialog.show();
        ShadowLooper.idleMainLooper();

        assertEquals("剧·更新至3集", ((TextView) dialog.findViewById(R.id.ttdp_draw_mix_dialog_title)).getText().toString());
        RecyclerView list = dialog.findViewById(R.id.ttdp_recycler_view);
        // Measuring and laying out at 1080 by 1500 makes the list create its rows, so getChildAt
        // returns real views.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1500);
        assertEquals(4, list.getAdapter().getItemCount()); // three episodes and the footer
        assertTrue(list.getChildAt(1).isSelected());
        assertFalse(list.getChildAt(0).isSelected());

        dialog.setLoadEnabled(true); // load more on: the footer goes
        assertEquals(3, list.getAdapter().getItemCount());

        // a pull down refreshes, a pull up loads more, through the listener
        long t0 = SystemClock.uptimeMillis();
        DPRefreshLayout refresh = dialog.findViewById(R.id.ttdp_refresh_layout);
        // Down at 300 and up at 600 is a pull down that calls onRefresh; the reverse, 600 to 300,
        // calls onLoadMore.
        refresh.onTouchEvent(MotionEvent.obtain(t0, t0, MotionEvent.ACTION_DOWN, 0, 300, 0));
        refresh.onTouchEvent(MotionEvent.obtain(t0, t0, MotionEvent.ACTION_UP, 0, 600, 0));
        refresh.onTouchEvent(MotionEvent.obtain(t0, t0, MotionEvent.ACTION_DOWN, 0, 600, 0));
        refresh.onTouchEvent(MotionEvent.obtain(t0, t0, MotionEvent.ACTION_UP, 0, 300, 0));
        assertEquals(Arrays.asList("refresh", "more"), calls);
        calls.clear();

        // with refresh off, a drag moves the panel; each drag starts where its finger lands
        dialog.setRefreshEnabled(false);
        long t = SystemClock.uptimeMillis();
        // The move at 10 and its up make a drag of zero length. The move at 1000 then opens a new
        // drag from 1000, so scrollY stays 0 and the dialog stays open.
        dialog.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 0, 10, 0));
        dialog.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 10, 0));
        dialog.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 0, 1000, 0));
        assertEquals(0, dialog.contentView.getScrollY());
        assertTrue(dialog.isShowing());
        // a drag down of more than a quarter of the panel dismisses
        dialog.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 0, 10, 0));
        // From 10 to 1000 the finger travels 990 pixels down before the up.
        dialog.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 0, 1000, 0));
        dialog.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 1000, 0));
        assertFalse(dialog.isShowing());

        dialog.show();
        // Row 2 reports its position to onItemClick, and the dialog closes itself.
        list.getChildAt(2).performClick();
        assertEquals(Arrays.asList("item 2"), calls);
        assertFalse(dialog.isShowing());
    }
}
