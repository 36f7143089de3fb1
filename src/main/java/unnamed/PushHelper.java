/*
 * Opens the news detail screen for a pushed news item. A null params object or an empty push group
 * id is logged and dropped. Otherwise a DetailRequest is filled from params and handed to
 * DPNewsDetailActivity.
 */
package unnamed;

import android.text.TextUtils;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.host.act.DPNewsDetailActivity;
import com.bytedance.sdk.dp.utils.LG;

/**
 * 新闻的推送跳转
 */
public class PushHelper {

    public static void openNewsDetail(DPWidgetNewsParams params) {
        if (params == null) {
            LG.e("PushHelper", "push error1: DPWidgetNewsParams=null");
            return;
        }
        // TextUtils.isEmpty counts both null and "" as missing.
        if (TextUtils.isEmpty(params.mPushGroupId)) {
            LG.e("PushHelper", "push error2: group_id=null");
            return;
        }
        LG.e("PushHelper", "push news jump successful: " + params.mPushGroupId);
        DetailRequest request = DetailRequest.obtain();
        request.setRelated(false, 0);
        request.setCategory(params.mChannelCategory);
        request.setSource(null);
        request.setGroupId(params.mPushGroupId);
        request.setParams(params);
        DPNewsDetailActivity.o00ooO0O(request);
    }
}
