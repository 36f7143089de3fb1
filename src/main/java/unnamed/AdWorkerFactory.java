/*
 * Builds an AdWorker for a position id, with the given FrameLayout as its banner container and the
 * page's AdListener attached. The listener is set before the worker is returned, so it is in place
 * before the caller makes any call on the worker.
 */
package unnamed;

import android.app.Activity;
import android.widget.FrameLayout;

import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdRequest;

/**
 * Makes the ad worker of a position that shows its ad in the given container.
 */
public final class AdWorkerFactory {
    private AdWorkerFactory() {
    }

    public static AdWorker create(Activity activity, FrameLayout container, String positionId, AdListener listener) {
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(container);
        AdWorker worker = new AdWorker(activity, new SceneAdRequest(positionId), params);
        worker.setAdListener(listener);
        return worker;
    }
}
