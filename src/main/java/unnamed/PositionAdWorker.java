/*
 * Ad worker that passes all its arguments to BaseAdWorker, then sets adStyle to 45.
 */
package unnamed;

import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

public class PositionAdWorker extends BaseAdWorker {

    public PositionAdWorker(Context context, AdSource source, PositionConfigBean.PositionConfigItem
            posItem, IAdListener listener, AdWorkerParams params, String tag) {
        super(context, source, posItem, listener, params, tag);
        // Assigned after super returns, so it replaces any value set during base construction.
        adStyle = 45;
    }


}
