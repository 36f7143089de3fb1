/*
 * A loader that never fetches anything itself: loading passes straight on to the next source, and
 * showing does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

/**
 * A loader with no ad network of its own: it hands the position over to the next source.
 */
public class BaseAdWorker extends AdLoader {
    public BaseAdWorker(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem,
                        IAdListener adListener, AdWorkerParams params, String sceneAdId) {
        super(context, source, positionConfigItem, adListener, params, sceneAdId);
    }

    @Override
    protected void loadAd() {
        // Passing on at once means this source never produces an ad of its own.
        loadNext();
    }

    @Override
    protected void doShow(Activity activity) {
    }
}
