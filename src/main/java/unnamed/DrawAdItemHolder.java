package unnamed;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.proguard.ad.DrawAdapter;

/**
 * The page of a DrawAdItem: an ad page filled when it shows.
 */
public class DrawAdItemHolder extends DrawAdHolder {

    public DrawAdItemHolder(int offset, CardDataProvider adRequest, DrawAdapter.DrawAdapterHost host, DPWidgetDrawParams drawParams) {
        super(offset, adRequest, host, drawParams);
    }
}
