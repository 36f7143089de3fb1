/*
 * Default red-package callbacks for the luckycat SDK; each one only logs its call under the
 * "RedPackageFun" tag, marked as a default empty implementation. Callers get inert results: null
 * listeners, false from openSchema, nothing done for clicks or state updates, and the base class's
 * value for the exciting-ad callback. Override a method in a subclass to give it real behavior.
 */
package unnamed;

import android.content.Context;

import com.bytedance.pangrowthsdk.luckycat.api.IPangrowthDefaultPendantClickListener;
import com.bytedance.pangrowthsdk.luckycat.api.basic.AbsExcitingAdEventCallback;
import com.bytedance.pangrowthsdk.luckycat.api.basic.AbsRedPackageCustomFunc;
import com.bytedance.pangrowthsdk.luckycat.api.basic.IPangrowthPendantClickListener;
import com.bytedance.pangrowthsdk.luckycat.api.mode.DpSDKClickType;

import java.util.Map;

public class RedPackageDefaultFunc extends AbsRedPackageCustomFunc {

    @Override
    public void updateRedPackageState(boolean isRedPackageCanShow) {
        LogUtils.log("RedPackageFun", "updateRedPackageState() 默认空实现 " + isRedPackageCanShow);
    }

    @Override
    public AbsExcitingAdEventCallback excitingAdEventCallbackProvider() {
        LogUtils.log("RedPackageFun", "excitingAdEventCallbackProvider() 默认空实现 ");
        // The only provider that defers to AbsRedPackageCustomFunc instead of returning null, so
        // its result is whatever the base class supplies.
        return super.excitingAdEventCallbackProvider();
    }

    @Override
    public IPangrowthPendantClickListener pendantClickListenerProvider() {
        LogUtils.log("RedPackageFun", "pendantClickListenerProvider() 默认空实现 ");
        // Null here means no pendant click listener is provided; the default-pendant provider
        // below does the same.
        return null;
    }

    @Override
    public IPangrowthDefaultPendantClickListener pendantDefaultClickListenerProvider() {
        LogUtils.log("RedPackageFun", "pendantDefaultClickListenerProvider() 默认空实现 ");
        return null;
    }

    @Override
    public void clickDPButton(Context context, DpSDKClickType type, Map<String, String> map) {
        LogUtils.log("RedPackageFun", "clickDPButton() 默认空实现");
    }

    @Override
    public void clickMicroAppButton(Context context, String microAppId) {
        LogUtils.log("RedPackageFun", "clickMicroAppButton() 默认空实现");
    }

    @Override
    public boolean openSchema(Context context, String url) {
        LogUtils.log("RedPackageFun", "openSchema() 默认空实现");
        // Returns false for every context and url, since no schema is opened here.
        return false;
    }
}
