/*
 * Adds nothing to AdLoader: it passes all six constructor arguments straight to the AdLoader
 * constructor. Adapters that extend it therefore behave as AdLoader subclasses and still implement
 * whatever AdLoader leaves abstract.
 */
package unnamed;

import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

/**
 * The ad-network adapters' name for the ad core's {@link AdLoader}.
 */
public abstract class AbstractAdWorker extends AdLoader {
    public AbstractAdWorker(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem,
                            IAdListener adListener, AdWorkerParams params, String sceneAdId) {
        super(context, source, positionConfigItem, adListener, params, sceneAdId);
    }
}
