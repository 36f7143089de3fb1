/*
 * Stand-in for the ad SDK's activation and config facade (the SDK can't be had here). It keeps what the
 * app tells it (activation, device info, finish) and answers the nature query with the result that was
 * set with setNature(): none by default, as when the activation server can't be reached.
 */
package unnamed;

import android.app.Application;

import com.xm.ark.deviceActivate.PrejudgeNatureBean;

public class ActivationService {
    private static final ActivationService INSTANCE = new ActivationService();

    private static PrejudgeNatureBean nature;
    private static boolean initialized;
    private static boolean activated;
    private static boolean finished;
    private static Object deviceInfo;
    private boolean debug;
    private String baiduAppId;

    public interface NatureCallback {
        void onResult(PrejudgeNatureBean nature);
    }

    public static ActivationService getInstance() {
        return INSTANCE;
    }

    public static ActivationService getConfig() {
        return INSTANCE;
    }

    public static void init(Application application, boolean debug, boolean test) {
        initialized = true;
        INSTANCE.debug = debug;
    }

    public static void activate(Application application, boolean firstLaunch) {
        activated = true;
    }

    public static void finish() {
        finished = true;
    }

    public static void setDeviceInfo(Object info) {
        deviceInfo = info;
    }

    public static void setNature(PrejudgeNatureBean result) {
        nature = result;
    }

    public static void queryNature(NatureCallback callback) {
        callback.onResult(nature);
    }

    /** A channel that the SDK leaves out of ad activation: one that it could not name. */
    public static boolean isExcluded(PrejudgeNatureBean result) {
        return result == null || result.activityChannel == null;
    }

    public static boolean isFinished() {
        return finished;
    }

    public boolean isDebug() {
        return debug;
    }

    public String getBaiduAppId() {
        return baiduAppId;
    }

    /** The Baidu content app id the SDK's config gives; none here until set. */
    public void setBaiduAppId(String baiduAppId) {
        this.baiduAppId = baiduAppId;
    }
}
