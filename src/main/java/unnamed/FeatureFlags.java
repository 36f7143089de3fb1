package unnamed;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * Feature switches of the content feed.
 */
public class FeatureFlags {

    /** Entries of the draw player (3 the video card) that play only the tapped video. */
    public static final Set<Integer> SINGLE_VIDEO_ENTRIES = new HashSet<>();
    /** Entries of the draw player whose playlist keeps the ads of the list. */
    public static final Set<Integer> AD_INCLUDED_ENTRIES = new HashSet<>();

    /** Native ads are used when only a native ad code id is configured. */
    public static boolean isNativeAd(String adCodeId, String nativeAdCodeId) {
        return TextUtils.isEmpty(adCodeId) && !TextUtils.isEmpty(nativeAdCodeId);
    }

    public static boolean isSingleVideo(int entry) {
        return SINGLE_VIDEO_ENTRIES.contains(entry);
    }

    public static boolean isAdIncluded(int entry) {
        return AD_INCLUDED_ENTRIES.contains(entry);
    }

    /** A listed user takes the follow state of a follow event. */
    public static void applyFollowState(UserInfo user, FollowEvent event) {
        if (user != null && event != null) {
            user.followed = !event.isUnfollow();
        }
    }
}
