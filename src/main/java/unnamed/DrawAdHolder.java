/*
 * Extends the base page with the data provider of its ad. The page view and the lifecycle are left
 * to DrawHolder.
 */
package unnamed;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.proguard.ad.DrawAdapter;

/**
 * An ad page of the draw feed (express ad). The ad network is not part of this build, so the page
 * shows the feed's own ad item only.
 */
public class DrawAdHolder extends DrawHolder {

    /**
     * Only stored here. Subclasses read it.
     */
    public final CardDataProvider adRequest;

    public DrawAdHolder(int offset, CardDataProvider adRequest, DrawAdapter.DrawAdapterHost host, DPWidgetDrawParams drawParams) {
        super(offset, host, drawParams);
        this.adRequest = adRequest;
    }
}
