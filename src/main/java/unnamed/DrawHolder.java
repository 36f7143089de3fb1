/*
 * Defines the base of every draw-feed page. It stores the bound item and its position, and it
 * tracks the selected and paused flags that the adapter's calls flip. Subclasses hook in by
 * overriding onBind and the lifecycle methods, calling super so the flags stay right. The default
 * view is a frame with a title text at the bottom. The title is filled only for FeedItem items.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.host.core.view.BasePagerAdapter;
import com.bytedance.sdk.dp.proguard.ad.DrawAdapter;

/**
 * One page of the draw feed. The adapter binds it with its item, then selects, unselects,
 * pauses and releases the page that is on screen.
 */
public abstract class DrawHolder extends BasePagerAdapter.PageHolder {

    /**
     * Stored for the adapter. This class never reads it.
     */
    public final int offset;
    public final DrawAdapter.DrawAdapterHost host;
    public final DPWidgetDrawParams drawParams;
    /**
     * Cleared by release, so it is null before the first bind and after release.
     */
    public Object item;
    /**
     * Is -1 until the first bindData. release does not reset it.
     */
    public int position = -1;
    public boolean selected;
    public boolean paused;
    /**
     * Set only by this createView. A subclass that does not call super.createView leaves it null,
     * which bindData tolerates.
     */
    public TextView titleView;

    protected DrawHolder(int offset, DrawAdapter.DrawAdapterHost host, DPWidgetDrawParams drawParams) {
        this.offset = offset;
        this.host = host;
        this.drawParams = drawParams;
    }

    /** A full-screen page with the item's title at the bottom. */
    @Override
    public View createView(ViewGroup parent) {
        FrameLayout page = new FrameLayout(parent.getContext());
        titleView = new TextView(parent.getContext());
        page.addView(titleView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return page;
    }

    /**
     * Sets the item and position first, then the title, then onBind. pause runs last so that a
     * subclass pause acts on the state onBind just made. For example, DrawLiveHolder stops the
     * helper that its onBind created.
     */
    public void bindData(Object item, int position, boolean isNeedPause) {
        this.item = item;
        this.position = position;
        if (titleView != null && item instanceof FeedItem) {
            titleView.setText(((FeedItem) item).getTitle());
        }
        onBind(item);
        if (isNeedPause) {
            pause();
        }
    }

    /**
     * Does nothing here. Subclasses fill their views from the item.
     */
    protected void onBind(Object item) {
    }

    public void onSelected() {
        selected = true;
        // Selecting a page also clears paused, so a page paused at bind plays once selected.
        paused = false;
    }

    /** Called before the page leaves, with true when the whole feed is being replaced. */
    public void prepareUnselect(boolean isReplace) {
    }

    public void onUnselected() {
        selected = false;
    }

    public void pause() {
        paused = true;
    }

    /**
     * Clears the selected flag and the item but leaves paused and position unchanged.
     */
    public void release() {
        selected = false;
        item = null;
    }
}
