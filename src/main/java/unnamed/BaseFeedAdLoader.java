/*
 * Gives KuaiShou loaders two helpers. One turns the inherited positionId into a scene builder. The
 * other runs a load on the main thread, either at once or posted.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kwad.sdk.api.KsScene;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

/**
 * The base of the KuaiShou loaders: the scene of the placement, and loading on the main thread.
 */
public abstract class BaseFeedAdLoader extends AbstractAdWorker {
    public BaseFeedAdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem,
                            IAdListener adListener, AdWorkerParams params, String sceneAdId) {
        super(context, source, positionConfigItem, adListener, params, sceneAdId);
    }

    /** KuaiShou placement ids are numbers; a missing or malformed one is 0, which the SDK refuses. */
    protected KsScene.Builder createSceneBuilder() {
        // 0 stays as the id whenever parsing fails, including when positionId is null.
        long posId = 0;
        try {
            posId = Long.parseLong(positionId);
        } catch (NumberFormatException e) {
            // The failure is reported with loadFailStat, but a builder is still returned.
            loadFailStat(e.getMessage());
        }
        return new KsScene.Builder(posId);
    }

    protected void executeLoad(Runnable load) {
        // On the main thread the load runs at once. From any other thread it is posted, so it runs
        // after the caller returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            load.run();
        } else {
            new Handler(Looper.getMainLooper()).post(load);
        }
    }
}
