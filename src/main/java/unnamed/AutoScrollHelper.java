/*
 * Holds two independent features on one list. Auto scroll runs a tick on the main thread every
 * interval and moves to the item after the first visible one. It ends itself when there is no next
 * item or the layout manager is not linear. Exposure tracking keeps, for each position in view,
 * the time it came into view. Each scroll reconciles that map with the visible range: leaving
 * positions are closed with their times, new ones are opened. Both features share the list and
 * listener set by attach, so the exposure start() also sets the list that auto scroll uses.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Moves a list on by one item every interval while started, telling the listener which item
 * came into view; it stops at the end of the list.
 */
public class AutoScrollHelper {

    /**
     * The handler is bound to the main looper, so ticks run on the UI thread whichever thread
     * calls start.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * In milliseconds. It is read at each reschedule, so a change takes effect from the next tick.
     */
    private int interval = 1000;
    private RecyclerView recyclerView;
    private AutoScrollListener listener;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The tick reschedules itself only while running and the step moved the list.
            // Otherwise running is cleared, so a later start() can begin again.
            if (running && step()) {
                handler.postDelayed(this, interval);
            } else {
                running = false;
            }
        }
    };

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void attach(RecyclerView recyclerView, AutoScrollListener listener) {
        // Attaching does not start scrolling.
        this.recyclerView = recyclerView;
        this.listener = listener;
    }

    public void start() {
        // Without a list nothing runs, and a second start while running is ignored, so only one
        // tick chain is ever pending.
        if (recyclerView == null || running) {
            return;
        }
        running = true;
        // The first move comes one interval after start, not at once.
        handler.postDelayed(tick, interval);
    }

    public void stop() {
        // Clearing running also stops a tick that is executing now from rescheduling itself.
        running = false;
        handler.removeCallbacks(tick);
    }

    public boolean isRunning() {
        return running;
    }

    private boolean step() {
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return false;
        }
        LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
        // For example, with 10 items and item 8 first visible, next is 9 and the list moves. On
        // the following tick, next is 10, which is not below the item count, so scrolling stops.
        // An empty list gives -1 + 1 = 0, which also stops.
        int next = lm.findFirstVisibleItemPosition() + 1;
        if (next <= 0 || next >= lm.getItemCount()) {
            return false;
        }
        // Offset 0 puts the next item at the start edge of the list.
        lm.scrollToPositionWithOffset(next, 0);
        if (listener != null) {
            // The listener gets the adapter and the position, not the item itself.
            listener.onItemShow(recyclerView.getAdapter(), next);
        }
        return true;
    }

    /**
     * Exposure tracking (the author page): attach, then onScroll after each scroll; items coming
     * into view are told visible, items leaving it invisible and exposed (with their enter and exit
     * times). pause() closes every open exposure, resume() opens them again.
     */
    private final java.util.Map<Integer, Long> visibleSince = new java.util.HashMap<>();
    /**
     * While paused, scroll callbacks are ignored and no position is open.
     */
    private boolean paused;

    /**
     * The default of 0 makes every closed exposure also count as a stay.
     */
    private int delay;

    /** How long (ms) an item must stay in view to count as shown. */
    public void setDelay(int delay) {
        this.delay = delay;
    }

    /** Tracks the exposure of a list's items as it scrolls. */
    public void start(RecyclerView list, AutoScrollListener listener) {
        // Sharing attach means auto scroll and exposure tracking then work on the same list and
        // listener.
        attach(list, listener);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                onScroll(recyclerView, dx, dy);
            }
        });
    }

    public void onScroll(RecyclerView list, int dx, int dy) {
        // Only linear layout managers are tracked.
        if (paused || list == null || !(list.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager lm = (LinearLayoutManager) list.getLayoutManager();
        int first = lm.findFirstVisibleItemPosition();
        int last = lm.findLastVisibleItemPosition();
        // Closing removes keys from the map, so the loop walks a copy of the key set.
        for (Integer position : new java.util.ArrayList<>(visibleSince.keySet())) {
            if (position < first || position > last) {
                close(position);
            }
        }
        // When nothing is visible, first is -1 and the loop does not run.
        for (int position = first; position >= 0 && position <= last; position++) {
            if (!visibleSince.containsKey(position)) {
                // elapsedRealtime is monotonic milliseconds since boot, so wall clock changes do
                // not skew durations.
                visibleSince.put(position, android.os.SystemClock.elapsedRealtime());
                if (listener != null) {
                    // Both calls happen once per entry into view, visible before expose.
                    listener.onItemVisible(itemAt(position), position);
                    listener.onItemExpose(itemAt(position), position);
                }
            }
        }
    }

    public void pause() {
        // Every open exposure ends at pause time, so time spent paused is never counted. resume()
        // opens them again with fresh start times.
        for (Integer position : new java.util.ArrayList<>(visibleSince.keySet())) {
            close(position);
        }
        paused = true;
    }

    public void resume() {
        paused = false;
        // resume re-reads the visible range at once. A null list is handled by onScroll's guard.
        onScroll(recyclerView, 0, 0);
    }

    private void close(int position) {
        // close is only called with positions present in the map, so the unboxed start time
        // exists.
        long enter = visibleSince.remove(position);
        Object item = itemAt(position);
        if (listener != null) {
            listener.onItemInvisible(item, position);
            long exit = android.os.SystemClock.elapsedRealtime();
            // onItemExposed always fires on close. Items that are not NewsItem are passed as null.
            listener.onItemExposed(item instanceof NewsItem ? (NewsItem) item : null, enter, exit);
            // For example, with a delay of 1000 ms an item in view for 1200 ms is also reported as
            // a stay, and one in view for 800 ms is not.
            if (exit - enter >= delay) {
                listener.onItemStay(item instanceof FeedItem ? (FeedItem) item : null, enter, exit);
            }
        }
    }

    /**
     * The item comes from a MixAdapter's data or a GridAdapter's items. A position past the end,
     * or any other adapter, gives null.
     */
    private Object itemAt(int position) {
        RecyclerView.Adapter<?> adapter = recyclerView == null ? null : recyclerView.getAdapter();
        if (adapter instanceof com.bytedance.sdk.dp.proguard.adapter.MixAdapter
                && position < ((com.bytedance.sdk.dp.proguard.adapter.MixAdapter) adapter).getData().size()) {
            return ((com.bytedance.sdk.dp.proguard.adapter.MixAdapter) adapter).getData().get(position);
        }
        if (adapter instanceof GridAdapter && position < ((GridAdapter) adapter).getItems().size()) {
            return ((GridAdapter) adapter).getItems().get(position);
        }
        return null;
    }

    /**
     * Told as auto scroll brings an item into view (the list's adapter and the position); the
     * exposure tracking tells the other three.
     */
    public interface AutoScrollListener {
        default void onItemShow(Object adapter, int position) {
        }

        default void onItemVisible(Object data, int position) {
        }

        default void onItemInvisible(Object data, int position) {
        }

        default void onItemExposed(NewsItem item, long enterTime, long exitTime) {
        }

        default void onItemExpose(Object data, int position) {
        }

        default void onItemStay(FeedItem item, long stayStart, long stayEnd) {
        }
    }
}
