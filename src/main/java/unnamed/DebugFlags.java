/*
 * Every getter reads SharedPrefs again and every setter writes at once, so nothing is cached here.
 * Several methods are aliases: isEnabled and isSimpleMode answer isAuditMode, isLiteMode answers
 * isLimitedMode, and isFeatureDisabled is true in either limited or audit mode.
 */
package unnamed;

import android.text.TextUtils;

/**
 * The app's run-mode flags, kept in {@link SharedPrefs} so that they hold across starts.
 * <ul>
 * <li>Launch status: the server's launch switch (LaunchModuleServiceImpl); open until the server says otherwise.
 * A closed switch puts the app in its limited (lite) mode, where some features are off.</li>
 * <li>User tag: text and flag from the server's user-tag answer. A flagged user sees the audit (simple) mode.</li>
 * <li>Channel: the attribution channel stored under {@link #KEY_CHANNEL}; empty when none is known.
 * A user is natural (organic) when the activation query could not name their channel.</li>
 * <li>Activation: the activation flow runs until the app has been activated once.</li>
 * </ul>
 */
public final class DebugFlags {

    public static final String KEY_LAUNCH_STATUS = "debug_flags_launch_status";
    public static final String KEY_TAG_VALUE = "debug_flags_tag_value";
    public static final String KEY_TAG_FLAG = "debug_flags_tag_flag";
    public static final String KEY_CHANNEL = "debug_flags_channel";
    public static final String KEY_QUERY_FAILED = "debug_flags_query_failed";
    public static final String KEY_ACTIVATED = "debug_flags_activated";
    public static final String KEY_INTERNAL_TEST = "debug_flags_internal_test";

    private DebugFlags() {
    }

    public static boolean getLaunchStatus() {
        // The true default means a fresh install is not in limited mode.
        return SharedPrefs.getBoolean(KEY_LAUNCH_STATUS, true);
    }

    public static void setLaunchStatus(boolean open) {
        SharedPrefs.putBoolean(KEY_LAUNCH_STATUS, open);
    }

    public static void setTagValue(String value) {
        SharedPrefs.putString(KEY_TAG_VALUE, value);
    }

    public static void setTagFlag(Boolean flag) {
        // A null flag is stored as false, so an answer without the flag turns audit mode off.
        SharedPrefs.putBoolean(KEY_TAG_FLAG, flag != null && flag);
    }

    public static String getChannel() {
        return SharedPrefs.getString(KEY_CHANNEL);
    }

    public static boolean isChannelPackage() {
        // A missing stored channel and an empty one both count as no channel package.
        return !TextUtils.isEmpty(getChannel());
    }

    public static boolean isNatural() {
        // isNatural and setQueryFailed share one key, so setQueryFailed(true) makes the user
        // organic.
        return SharedPrefs.readBoolean(KEY_QUERY_FAILED);
    }

    public static void setQueryFailed(boolean failed) {
        SharedPrefs.putBoolean(KEY_QUERY_FAILED, failed);
    }

    public static void setActivated(boolean activated) {
        SharedPrefs.putBoolean(KEY_ACTIVATED, activated);
    }

    public static boolean isActivationEnabled() {
        // The answer is inverted: activation stays on while the activated flag reads false, and
        // turns off once setActivated(true) is stored.
        return !SharedPrefs.readBoolean(KEY_ACTIVATED);
    }

    public static boolean isAuditMode() {
        return SharedPrefs.readBoolean(KEY_TAG_FLAG);
    }

    public static boolean isEnabled() {
        return isAuditMode();
    }

    public static boolean isSimpleMode() {
        return isAuditMode();
    }

    public static boolean isLimitedMode() {
        return !getLaunchStatus();
    }

    public static boolean isLiteMode() {
        return isLimitedMode();
    }

    public static boolean isFeatureDisabled() {
        // An open launch switch with the tag flag set gives true; an open switch with no flag
        // gives false.
        return isLimitedMode() || isAuditMode();
    }

    /**
     * Checks the build itself, not any stored flag.
     */
    public static boolean isDebugBuild() {
        return DebugChecker.isDebug();
    }

    public static boolean isInternalTest() {
        return SharedPrefs.readBoolean(KEY_INTERNAL_TEST);
    }
}
