/*
 * Fills an ad page of the draw feed. createView inflates the ad layout and builds two overlay
 * holders over the same view. onBind hands both of them the item's ad and style, and onProgress
 * forwards the playback progress to each. Because createView does not call the base method, the
 * base title view stays null on this page.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.dpsdk_lite.R;
import com.bytedance.sdk.dp.proguard.ad.DrawAdViewHolder;
import com.bytedance.sdk.dp.proguard.ad.DrawAdapter;

/**
 * The page of a DrawAdItem: an ad page filled when it shows, with the ad's cards and coupon
 * over it.
 */
public class DrawAdItemHolder extends DrawAdHolder {

    /**
     * Null until createView runs. onBind and onProgress must come after it.
     */
    public DrawAdViewHolder cardHolder;
    public DrawAdCouponHolder couponHolder;

    public DrawAdItemHolder(int offset, CardDataProvider adRequest, DrawAdapter.DrawAdapterHost host, DPWidgetDrawParams drawParams) {
        super(offset, adRequest, host, drawParams);
    }

    @Override
    public View createView(ViewGroup parent) {
        // Inflated without attaching, so the pager adds the page itself.
        View page = LayoutInflater.from(parent.getContext()).inflate(R.layout.ttdp_item_draw_ad, parent, false);
        // Both holders wrap the whole page view and get null as their second argument.
        cardHolder = new DrawAdViewHolder(page, null);
        couponHolder = new DrawAdCouponHolder(page, null);
        return page;
    }

    @Override
    protected void onBind(Object item) {
        // The item must be a DrawAdItem, or the cast throws ClassCastException.
        DrawAdItem adItem = (DrawAdItem) item;
        cardHolder.bind(adItem.ad, adItem.style);
        couponHolder.bind(adItem.ad, adItem.style);
    }

    /** The ad's play progress, passed on to its overlays: the big card fades in on it. */
    public void onProgress(long progress, long total) {
        // Both overlays receive the same progress and total, in card-then-coupon order.
        cardHolder.onProgress(progress, total);
        couponHolder.onProgress(progress, total);
    }
}
