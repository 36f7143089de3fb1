package unnamed;

import android.text.TextUtils;

/**
 * Feature switches of the content feed.
 */
public class FeatureFlags {

    /** Native ads are used when only a native ad code id is configured. */
    public static boolean isNativeAd(String adCodeId, String nativeAdCodeId) {
        return TextUtils.isEmpty(adCodeId) && !TextUtils.isEmpty(nativeAdCodeId);
    }
}
