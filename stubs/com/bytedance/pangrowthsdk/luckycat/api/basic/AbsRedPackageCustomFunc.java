/*
 * Hooks a subclass overrides; only the rewarded-ad callback provider has a body, giving null.
 */
package com.bytedance.pangrowthsdk.luckycat.api.basic;

import android.content.Context;

import com.bytedance.pangrowthsdk.luckycat.api.IPangrowthDefaultPendantClickListener;
import com.bytedance.pangrowthsdk.luckycat.api.mode.DpSDKClickType;

import java.util.Map;

/**
 * Stand-in for the growth SDK's red-package hooks that an app overrides; the defaults provide
 * nothing.
 */
public abstract class AbsRedPackageCustomFunc {

    public abstract void updateRedPackageState(boolean isRedPackageCanShow);

    public AbsExcitingAdEventCallback excitingAdEventCallbackProvider() {
        return null;
    }

    public abstract IPangrowthPendantClickListener pendantClickListenerProvider();

    public abstract IPangrowthDefaultPendantClickListener pendantDefaultClickListenerProvider();

    public abstract void clickDPButton(Context context, DpSDKClickType type, Map<String, String> map);

    public abstract void clickMicroAppButton(Context context, String microAppId);

    public abstract boolean openSchema(Context context, String url);
}
