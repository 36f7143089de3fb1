/*
 * Plays a live room on a draw-feed page. The page reuses the base frame and title. onBind creates
 * a LiveStreamHelper for the item and puts its live view beneath the title. Selecting the page
 * starts the live stream, while unselecting or pausing stops it. release frees the helper. Because
 * every lifecycle call uses the helper, bindData must run before any of them.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.proguard.ad.DrawAdapter;

import java.util.Map;

/**
 * A live-room page of the draw feed: the room plays while the page is selected.
 */
public class DrawLiveHolder extends DrawHolder {

    /**
     * Stored for callers. It is separate from DrawHolder.position, which bindData sets.
     */
    public final int currentPosition;
    public final String categoryName;
    public final String seriesTitle;
    public final Map<String, Object> extraParams;
    public FrameLayout page;
    public LiveStreamHelper liveHelper;

    public DrawLiveHolder(int offset, DrawAdapter.DrawAdapterHost host, DPWidgetDrawParams drawParams, int currentPosition,
                          String categoryName, String seriesTitle, Map<String, Object> extraParams) {
        super(offset, host, drawParams);
        this.currentPosition = currentPosition;
        this.categoryName = categoryName;
        this.seriesTitle = seriesTitle;
        this.extraParams = extraParams;
    }

    @Override
    public View createView(ViewGroup parent) {
        // The cast holds because DrawHolder.createView builds a FrameLayout. Keeping it lets
        // onBind add the live view.
        page = (FrameLayout) super.createView(parent);
        return page;
    }

    @Override
    protected void onBind(Object item) {
        // The item must be a FeedItem, or the cast throws ClassCastException.
        FeedItem live = (FeedItem) item;
        // A new helper is created on every bind.
        liveHelper = LiveStreamHelper.create(page.getContext(), live);
        // Index 0 puts the live view under the title text that the base added. The view is keyed
        // by the group id as a string, plus the category.
        page.addView(liveHelper.getLiveView(String.valueOf(live.getGroupId()), categoryName), 0);
    }

    @Override
    public void onSelected() {
        super.onSelected();
        liveHelper.startLive();
    }

    @Override
    public void onUnselected() {
        super.onUnselected();
        liveHelper.stopLive();
    }

    @Override
    public void pause() {
        super.pause();
        // Pausing stops the stream the same way unselecting does. onSelected starts it again.
        liveHelper.stopLive();
    }

    @Override
    public void release() {
        super.release();
        // The helper is freed, but the field keeps pointing at it until the next bind.
        liveHelper.release();
    }
}
