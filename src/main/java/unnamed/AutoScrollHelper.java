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

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int interval = 1000;
    private RecyclerView recyclerView;
    private AutoScrollListener listener;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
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
        this.recyclerView = recyclerView;
        this.listener = listener;
    }

    public void start() {
        if (recyclerView == null || running) {
            return;
        }
        running = true;
        handler.postDelayed(tick, interval);
    }

    public void stop() {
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
        int next = lm.findFirstVisibleItemPosition() + 1;
        if (next <= 0 || next >= lm.getItemCount()) {
            return false;
        }
        lm.scrollToPositionWithOffset(next, 0);
        if (listener != null) {
            listener.onItemShow(recyclerView.getAdapter(), next);
        }
        return true;
    }

    /** Told as auto scroll brings an item into view (the list's adapter and the position). */
    public interface AutoScrollListener {
        default void onItemShow(Object adapter, int position) {
        }
    }
}
