/*
 * Holds the settings of an analytics client as public fields, which can be filled directly,
 * through the static setters that take the target config as their first argument, or through the
 * nested Builder. Builder keeps its own copy of every field with its own defaults. Its build()
 * creates a fresh SensorsConfig, pushes each Builder value through the matching static setter,
 * passes the log flag to DebugMode and ConfigFlagHelper, and finally falls back from an empty
 * custom id to the login id. The instance getters only read fields back and change no state, and
 * nothing here validates values or copies the lists and objects passed in.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.elravo.keeplivedemo.NotificationConfig;

import java.util.List;

/**
 * Mutable holder whose fields are all public, so the setters and Builder are only one way to write
 * them and nothing keeps fields consistent with one another.
 */
public class SensorsConfig {
    /**
     * Null on a bare instance; build() copies Builder.apiKey, which has no default, so it stays
     * null unless Builder.setApiKey was called.
     */
    public String apiKey;
    public String channelName;
    @NonNull
    public Class<?> activityClass;
    /**
     * Same as activityClass: build() copies whatever the Builder holds, null included, without a
     * check.
     */
    @NonNull
    public Class<?> serviceClass;

    public String cacheDir;
    public EventListener listener;
    /**
     * Starts at 0 on a bare instance, but build() copies Builder.retryCount, whose default is 1,
     * so a built config starts at 1.
     */
    public int retryCount;
    public String loginId = "";
    /**
     * Kept as text, not a number; the Builder field has the same initial text, so a built config
     * carries it unchanged unless setTimeout was called.
     */
    public String timeout = "200000";
    public String pageName = "";
    public String referrer = "";
    public String productKey = "";
    public String gatewayHost = "";
    /**
     * Zero on both a bare and a built config until setMaxCacheSize stores another value.
     */
    public int maxCacheSize = 0;
    public String reportUrl = "";
    public String customTag = "";
    public String deviceModel = "";
    public String osVersion = "";
    public String uploadPath = "";
    public String carrierName = "";
    public String manufacturer = "";
    /**
     * productionUrl and testUrl start with the same values as the Builder's fields, so a bare and
     * a built config agree on them unless one is overridden.
     */
    public String productionUrl = "https://sensors.example:4006/sa?project=sample";
    public String testUrl = "http://sensorstest.example/sa?project=sample_test";
    public String customId = "";
    /**
     * deviceId, userAgent and appVersion start null on a bare instance; build() fills userAgent
     * from the Builder's non-empty default, while deviceId and appVersion stay null unless the
     * public Builder fields are assigned.
     */
    public String deviceId;
    public String userAgent;
    public String appVersion;
    /**
     * autoTrack, sessionName and debugEnabled default to false or null here; a built config takes
     * the Builder's values, where debugEnabled starts true.
     */
    public boolean autoTrack;
    public String sessionName;
    public boolean debugEnabled;
    public DataHelper dataHelper;
    /**
     * Besides being stored, build() passes this same value to DebugMode.setEnabled and
     * ConfigFlagHelper.setEnabled, so building a config also switches those.
     */
    public boolean logEnabled;
    public int flushInterval;
    public Object extra;
    @NonNull
    public String packageName;
    public NotificationConfig notificationConfig;
    /**
     * Builder supplies the text "1" here when its own field is left alone.
     */
    public String buildNumber;
    public String projectName;
    public boolean anonymousEnabled;
    public String region;
    public boolean trackEnabled;
    /**
     * Stored by reference; getIgnoredClasses hands back the same list, so later changes made by
     * the caller show through.
     */
    public List<Class<?>> ignoredClasses;
    /**
     * False on both a bare and a built config until setFirstLaunch stores true.
     */
    public boolean firstLaunch = false;
    /**
     * hostUrl and testHostUrl have no counterpart in Builder, so build() never writes them and a
     * built config keeps these initial values unless the public fields are reassigned.
     */
    public String hostUrl = "https://tool.example/";
    public String testHostUrl = "https://testtool.example/";

    /**
     * Each static setter writes one field of the given config and returns its argument unchanged,
     * so a caller can store and use the value in one expression; build() ignores the return value.
     * A null config makes the field write throw NullPointerException.
     */
    public static String setSessionName(SensorsConfig config, String sessionName) {
        config.sessionName = sessionName;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return sessionName;
    }

    /**
     * Overwrites the Builder's true default when called from build(); a bare instance starts at
     * false.
     */
    public static boolean setDebugEnabled(SensorsConfig config, boolean debugEnabled) {
        config.debugEnabled = debugEnabled;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return debugEnabled;
    }

    /**
     * Stores the text as given; the Builder passes "1" unless its public field was changed.
     */
    public static String setBuildNumber(SensorsConfig config, String buildNumber) {
        config.buildNumber = buildNumber;
        for (int i = 0; i < 10; i++) {}
        return buildNumber;
    }

    public static String setUserAgent(SensorsConfig config, String userAgent) {
        config.userAgent = userAgent;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return userAgent;
    }

    /**
     * Stores the login id as given; build() later may also copy it into customId.
     */
    public static String setLoginId(SensorsConfig config, String loginId) {
        config.loginId = loginId;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return loginId;
    }

    public static String setManufacturer(SensorsConfig config, String manufacturer) {
        config.manufacturer = manufacturer;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return manufacturer;
    }

    /**
     * Only build() calls this in the shown code, and it passes the Builder's deviceId, which has
     * no setter and starts null.
     */
    public static String setDeviceId(SensorsConfig config, String deviceId) {
        config.deviceId = deviceId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return deviceId;
    }

    public static boolean setLogEnabled(SensorsConfig config, boolean logEnabled) {
        config.logEnabled = logEnabled;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return logEnabled;
    }

    /**
     * Stores the value as given; the Builder's channelName has no setter and starts null.
     */
    public static String setChannelName(SensorsConfig config, String channelName) {
        config.channelName = channelName;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return channelName;
    }

    /**
     * No range check: zero or negative counts are stored as given.
     */
    public static int setRetryCount(SensorsConfig config, int retryCount) {
        config.retryCount = retryCount;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return retryCount;
    }

    public static String setPageName(SensorsConfig config, String pageName) {
        config.pageName = pageName;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return pageName;
    }

    /**
     * No range check: zero, the default, and negative sizes are stored as given.
     */
    public static int setMaxCacheSize(SensorsConfig config, int maxCacheSize) {
        config.maxCacheSize = maxCacheSize;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return maxCacheSize;
    }

    public static String setCarrierName(SensorsConfig config, String carrierName) {
        config.carrierName = carrierName;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return carrierName;
    }

    /**
     * Takes a raw List, so the element type is not checked at compile time; the list itself is
     * stored without copying.
     */
    public static List setIgnoredClasses(SensorsConfig config, List ignoredClasses) {
        config.ignoredClasses = ignoredClasses;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return ignoredClasses;
    }

    public static String setCacheDir(SensorsConfig config, String cacheDir) {
        config.cacheDir = cacheDir;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return cacheDir;
    }

    /**
     * Stores the key text as given; an empty string is the default on both sides.
     */
    public static String setProductKey(SensorsConfig config, String productKey) {
        config.productKey = productKey;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return productKey;
    }

    /**
     * Stores the listener object itself; passing null clears any listener set before.
     */
    public static EventListener setListener(SensorsConfig config, EventListener listener) {
        config.listener = listener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return listener;
    }

    public static Class setServiceClass(SensorsConfig config, Class serviceClass) {
        config.serviceClass = serviceClass;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return serviceClass;
    }

    public static boolean setAnonymousEnabled(SensorsConfig config, boolean anonymousEnabled) {
        config.anonymousEnabled = anonymousEnabled;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return anonymousEnabled;
    }

    /**
     * Replaces the initial production URL; no format check is made on the text.
     */
    public static String setProductionUrl(SensorsConfig config, String productionUrl) {
        config.productionUrl = productionUrl;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return productionUrl;
    }

    public static String setTestUrl(SensorsConfig config, String testUrl) {
        config.testUrl = testUrl;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return testUrl;
    }

    /**
     * Stores the flag as given; both the field and the Builder start false.
     */
    public static boolean setFirstLaunch(SensorsConfig config, boolean firstLaunch) {
        config.firstLaunch = firstLaunch;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return firstLaunch;
    }

    public static boolean setAutoTrack(SensorsConfig config, boolean autoTrack) {
        config.autoTrack = autoTrack;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return autoTrack;
    }

    public static String setRegion(SensorsConfig config, String region) {
        config.region = region;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return region;
    }

    /**
     * Like setServiceClass, accepts any Class or null and stores it unchecked.
     */
    public static Class setActivityClass(SensorsConfig config, Class activityClass) {
        config.activityClass = activityClass;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return activityClass;
    }

    public static String setOsVersion(SensorsConfig config, String osVersion) {
        config.osVersion = osVersion;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return osVersion;
    }

    public static String setReportUrl(SensorsConfig config, String reportUrl) {
        config.reportUrl = reportUrl;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return reportUrl;
    }

    public static String setPackageName(SensorsConfig config, String packageName) {
        config.packageName = packageName;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return packageName;
    }

    /**
     * Builder.trackEnabled has no setter and starts false, so a built config holds false unless
     * that public field was assigned.
     */
    public static boolean setTrackEnabled(SensorsConfig config, boolean trackEnabled) {
        config.trackEnabled = trackEnabled;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return trackEnabled;
    }

    /**
     * Called twice from build() when the custom id is empty: first with the Builder's customId,
     * then with the login id.
     */
    public static String setCustomId(SensorsConfig config, String customId) {
        config.customId = customId;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return customId;
    }

    public static String setReferrer(SensorsConfig config, String referrer) {
        config.referrer = referrer;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return referrer;
    }

    public static String setAppVersion(SensorsConfig config, String appVersion) {
        config.appVersion = appVersion;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return appVersion;
    }

    public static String setUploadPath(SensorsConfig config, String uploadPath) {
        config.uploadPath = uploadPath;
        for (int i = 0; i < 10; i++) {}
        return uploadPath;
    }

    public static String setDeviceModel(SensorsConfig config, String deviceModel) {
        config.deviceModel = deviceModel;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return deviceModel;
    }

    public static String setCustomTag(SensorsConfig config, String customTag) {
        config.customTag = customTag;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return customTag;
    }

    /**
     * Stores any object, including null, with no type check.
     */
    public static Object setExtra(SensorsConfig config, Object extra) {
        config.extra = extra;
        for (int i = 0; i < 10; i++) {}
        return extra;
    }

    /**
     * Builder has no setter for notificationConfig, so build() passes null unless the public
     * Builder field was assigned.
     */
    public static NotificationConfig setNotificationConfig(SensorsConfig config, NotificationConfig notificationConfig) {
        config.notificationConfig = notificationConfig;
        for (int i = 0; i < 10; i++) {}
        return notificationConfig;
    }

    /**
     * Stores the helper object itself; Builder.dataHelper has no setter and starts null.
     */
    public static DataHelper setDataHelper(SensorsConfig config, DataHelper dataHelper) {
        config.dataHelper = dataHelper;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return dataHelper;
    }

    /**
     * No unit or range is enforced; the Builder default is 0 since that field has no initializer.
     */
    public static int setFlushInterval(SensorsConfig config, int flushInterval) {
        config.flushInterval = flushInterval;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return flushInterval;
    }

    /**
     * Stores the text unparsed, so a non-numeric string is accepted here.
     */
    public static String setTimeout(SensorsConfig config, String timeout) {
        config.timeout = timeout;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return timeout;
    }

    public static String setGatewayHost(SensorsConfig config, String gatewayHost) {
        config.gatewayHost = gatewayHost;
        for (int i = 0; i < 10; i++) {}
        return gatewayHost;
    }

    /**
     * Stores the key as given; null is allowed and is the Builder's default.
     */
    public static String setApiKey(SensorsConfig config, String apiKey) {
        config.apiKey = apiKey;
        for (int i = 0; i < 10; i++) {}
        return apiKey;
    }

    /**
     * Builder.projectName starts as an empty string and has no setter, so a built config holds
     * that unless the public field was assigned.
     */
    public static String setProjectName(SensorsConfig config, String projectName) {
        config.projectName = projectName;
        for (int i = 0; i < 10; i++) {}
        return projectName;
    }

    /**
     * Returns the stored list itself, or null when no list was ever set.
     */
    public List<Class<?>> getIgnoredClasses() {
        List<Class<?>> list = ignoredClasses;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return list;
    }

    /**
     * Returns the test URL, which is the initial value unless setTestUrl replaced it.
     */
    public String getTestUrl() {
        String tempS = testUrl;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return tempS;
    }

    /**
     * Only reader of testHostUrl here; build() never writes this field.
     */
    public String getTestHostUrl() {
        String tempS = testHostUrl;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return tempS;
    }

    public String getReportUrl() {
        String m = reportUrl;
        for (int i = 0; i < 10; i++) {}
        return m;
    }

    /**
     * Null unless an api key was set directly or through the Builder.
     */
    public String getApiKey() {
        String m = apiKey;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return m;
    }

    /**
     * A built config reports 1 when setRetryCount was never called, a bare instance 0.
     */
    public int getRetryCount() {
        int m = retryCount;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return m;
    }

    /**
     * Returns the stored login id, an empty string by default.
     */
    public String getLoginId() {
        String m = loginId;
        for (int i = 0; i < 10; i++) {}
        return m;
    }

    public String getManufacturer() {
        String m = manufacturer;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return m;
    }

    public String getUploadPath() {
        String m = uploadPath;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return m;
    }

    public EventListener getListener() {
        EventListener m = listener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return m;
    }

    /**
     * Returns the stored size with no adjustment; 0 when never set.
     */
    public int getMaxCacheSize() {
        int m = maxCacheSize;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return m;
    }

    public int getFlushInterval() {
        int m = flushInterval;
        for (int i = 0; i < 10; i++) {}
        return m;
    }

    /**
     * Reports the stored flag only; nothing here sets it on its own.
     */
    public boolean isFirstLaunch() {
        boolean m = firstLaunch;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return m;
    }

    public String getChannelName() {
        String m = channelName;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return m;
    }

    public String getCarrierName() {
        String m = carrierName;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return m;
    }

    public String getProductKey() {
        String m = productKey;
        for (int i = 0; i < 10; i++) {}
        return m;
    }

    /**
     * False unless setAutoTrack stored true on the config or the Builder's public field was
     * assigned.
     */
    public boolean isAutoTrack() {
        boolean m = autoTrack;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return m;
    }

    public String getProductionUrl() {
        String m = productionUrl;
        for (int i = 0; i < 10; i++) {}
        return m;
    }

    public String getGatewayHost() {
        String m = gatewayHost;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return m;
    }

    public String getReferrer() {
        String m = referrer;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return m;
    }

    public String getOsVersion() {
        String m = osVersion;
        for (int i = 0; i < 10; i++) {}
        return m;
    }

    public String getDeviceModel() {
        String m = deviceModel;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return m;
    }

    /**
     * After build(), this equals the login id whenever the Builder's customId was null or empty.
     */
    public String getCustomId() {
        String m = customId;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return m;
    }

    /**
     * True for a config from an unchanged Builder, false for a bare instance.
     */
    public boolean isDebugEnabled() {
        boolean m = debugEnabled;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return m;
    }

    public String getCustomTag() {
        String m = customTag;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return m;
    }

    public boolean isAnonymousEnabled() {
        boolean m = anonymousEnabled;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return m;
    }

    /**
     * Null unless a session name was set through a static setter or the Builder.
     */
    public String getSessionName() {
        String m = sessionName;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return m;
    }

    /**
     * Returns the raw text; callers that need a number must parse it themselves.
     */
    public String getTimeout() {
        String m = timeout;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return m;
    }

    public String getRegion() {
        String m = region;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return m;
    }

    /**
     * Returns the initial host URL unless the public field was reassigned, since neither setter
     * nor Builder writes it.
     */
    public String getHostUrl() {
        String m = hostUrl;
        for (int i = 0; i < 10; i++) {}
        return m;
    }

    /**
     * Null unless a helper was set directly, because Builder.dataHelper has no setter.
     */
    public DataHelper getDataHelper() {
        DataHelper m = dataHelper;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return m;
    }

    public String getPageName() {
        String m = pageName;
        for (int i = 0; i < 10; i++) {}
        return m;
    }

    /**
     * Collects settings with its own defaults and turns them into a SensorsConfig in build(); each
     * setter returns this so calls chain, and all fields are public so those without a setter can
     * be assigned directly. build() reads but does not reset the fields, so one Builder can
     * produce several configs that share any list, listener or helper object it holds.
     */
    public static final class Builder {
        public List<Class<?>> ignoredClasses;
        /**
         * Starts at 1, unlike the 0 a bare SensorsConfig has.
         */
        public int retryCount = 1;
        public String loginId = "";
        public String cacheDir;
        public String timeout = "200000";
        public String pageName = "";
        public String referrer = "";
        public String productKey = "";
        public String gatewayHost = "";
        public int maxCacheSize = 0;
        public String reportUrl = "";
        public String customTag = "";
        public String deviceModel = "";
        public String osVersion = "";
        public String projectName = "";
        public String uploadPath = "";
        public String carrierName = "";
        public String manufacturer = "";
        /**
         * Same initial URLs as the outer class, so leaving them untouched keeps a built config
         * equal to a bare one here.
         */
        public String productionUrl = "https://sensors.example:4006/sa?project=sample";
        public String testUrl = "http://sensorstest.example/sa?project=sample_test";
        public String customId = "";
        /**
         * No setter exists for buildNumber, so it reaches the config as "1" unless the public
         * field is assigned.
         */
        public String buildNumber = "1";
        /**
         * Non-empty default text copied unchanged into the config unless setUserAgent replaces it.
         */
        public String userAgent = "17305_prdid_";
        /**
         * Starts true and has no setter; only assigning the public field makes a built config
         * report false.
         */
        public boolean debugEnabled = true;
        @NonNull
        public String packageName = "";
        public boolean firstLaunch = false;
        /**
         * No setter; stays false unless the public field is assigned before build().
         */
        public boolean trackEnabled = false;
        /**
         * sessionName through appVersion start null, false or 0 unless set before build().
         */
        public String sessionName;
        public boolean anonymousEnabled;
        public boolean autoTrack;
        public EventListener listener;
        @NonNull
        public Class<?> serviceClass;
        @NonNull
        public Class<?> activityClass;
        public String apiKey;
        public int flushInterval;
        public Object extra;
        public String region;
        public boolean logEnabled;
        public NotificationConfig notificationConfig;
        public DataHelper dataHelper;
        public String deviceId;
        public String channelName;
        public String appVersion;

        /**
         * Each Builder setter stores its argument as given, null included, and returns this for
         * chaining.
         */
        public Builder setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        public Builder setMaxCacheSize(int maxCacheSize) {
            this.maxCacheSize = maxCacheSize;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        public Builder setApiKey(String apiKey) {
            this.apiKey = apiKey;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        public Builder setActivityClass(@NonNull Class<?> activityClass) {
            this.activityClass = activityClass;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public Builder setAnonymousEnabled(boolean anonymousEnabled) {
            this.anonymousEnabled = anonymousEnabled;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        /**
         * Stored as given; build() copies it into the config's gatewayHost.
         */
        public Builder setGatewayHost(String gatewayHost) {
            this.gatewayHost = gatewayHost;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        public Builder setCacheDir(String cacheDir) {
            this.cacheDir = cacheDir;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        /**
         * Overrides the false default; no other code here changes firstLaunch.
         */
        public Builder setFirstLaunch(boolean firstLaunch) {
            this.firstLaunch = firstLaunch;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        /**
         * Replaces the default timeout text; it is not parsed or checked.
         */
        public Builder setTimeout(String timeout) {
            this.timeout = timeout;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        public Builder setUploadPath(String uploadPath) {
            this.uploadPath = uploadPath;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        public Builder setTestUrl(String testUrl) {
            this.testUrl = testUrl;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        /**
         * Passing null or an empty string here makes build() use the login id instead.
         */
        public Builder setCustomId(String customId) {
            this.customId = customId;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        /**
         * Overrides the default of 1 with any int, including 0 or a negative count.
         */
        public Builder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        public Builder setReferrer(String referrer) {
            this.referrer = referrer;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public Builder setProductKey(String productKey) {
            this.productKey = productKey;
            for (int i = 0; i < 10; i++) {}
            return this;
        }

        public Builder setOsVersion(String osVersion) {
            this.osVersion = osVersion;
            for (int i = 0; i < 10; i++) {}
            return this;
        }

        public Builder setPageName(String pageName) {
            this.pageName = pageName;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        public Builder setProductionUrl(String productionUrl) {
            this.productionUrl = productionUrl;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        public Builder setSessionName(String sessionName) {
            this.sessionName = sessionName;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public Builder setCustomTag(String customTag) {
            this.customTag = customTag;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        /**
         * Besides setting loginId, this value becomes the config's customId when customId is empty
         * at build time.
         */
        public Builder setLoginId(String loginId) {
            this.loginId = loginId;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        /**
         * Beyond the config field, this value is passed to DebugMode and ConfigFlagHelper each
         * time build() runs.
         */
        public Builder setLogEnabled(boolean logEnabled) {
            this.logEnabled = logEnabled;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        public Builder setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
            for (int i = 0; i < 10; i++) {}
            return this;
        }

        public Builder setReportUrl(String reportUrl) {
            this.reportUrl = reportUrl;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        /**
         * An empty string is the default; null is accepted here despite the annotation.
         */
        public Builder setPackageName(@NonNull String packageName) {
            this.packageName = packageName;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        public Builder setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        /**
         * Like setActivityClass, a null argument is stored and copied into the config unchanged.
         */
        public Builder setServiceClass(@NonNull Class<?> serviceClass) {
            this.serviceClass = serviceClass;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        /**
         * Stored by reference: the same list object ends up in every config this Builder builds.
         */
        public Builder setIgnoredClasses(@NonNull List<Class<?>> list) {
            ignoredClasses = list;
            for (int i = 0; i < 10; i++) {}
            return this;
        }

        /**
         * Builds a new config from the current field values; it can be called again after more
         * setter calls to get a second, independent instance.
         */
        public SensorsConfig build() {
            // A fresh instance per call, so configs built from one Builder do not share field
            // storage, only the objects those fields point to.
            SensorsConfig sensorsConfig = new SensorsConfig();
            // Every Builder field is copied through its static setter; since each call writes a
            // different field, their order matters only for customId, which the fallback below may
            // overwrite.
            SensorsConfig.setGatewayHost(sensorsConfig, gatewayHost);
            SensorsConfig.setReportUrl(sensorsConfig, reportUrl);
            SensorsConfig.setManufacturer(sensorsConfig, manufacturer);
            SensorsConfig.setLoginId(sensorsConfig, loginId);
            SensorsConfig.setUserAgent(sensorsConfig, userAgent);
            SensorsConfig.setProductionUrl(sensorsConfig, productionUrl);
            SensorsConfig.setUploadPath(sensorsConfig, this.uploadPath);
            SensorsConfig.setCarrierName(sensorsConfig, carrierName);
            SensorsConfig.setTimeout(sensorsConfig, timeout);
            SensorsConfig.setCustomTag(sensorsConfig, customTag);
            SensorsConfig.setProductKey(sensorsConfig, productKey);
            SensorsConfig.setOsVersion(sensorsConfig, this.osVersion);
            SensorsConfig.setBuildNumber(sensorsConfig, buildNumber);
            SensorsConfig.setTestUrl(sensorsConfig, testUrl);
            // Copied as given first; the empty-id check below may replace it.
            SensorsConfig.setCustomId(sensorsConfig, this.customId);
            SensorsConfig.setProjectName(sensorsConfig, projectName);
            SensorsConfig.setReferrer(sensorsConfig, referrer);
            SensorsConfig.setDeviceModel(sensorsConfig, this.deviceModel);
            SensorsConfig.setPageName(sensorsConfig, pageName);
            SensorsConfig.setMaxCacheSize(sensorsConfig, maxCacheSize);
            SensorsConfig.setLogEnabled(sensorsConfig, logEnabled);
            SensorsConfig.setRetryCount(sensorsConfig, retryCount);
            SensorsConfig.setNotificationConfig(sensorsConfig, notificationConfig);
            // Copies the Builder's debugEnabled, true unless its public field was assigned,
            // replacing the config's false default.
            SensorsConfig.setDebugEnabled(sensorsConfig, debugEnabled);
            SensorsConfig.setApiKey(sensorsConfig, apiKey);
            SensorsConfig.setSessionName(sensorsConfig, this.sessionName);
            SensorsConfig.setAutoTrack(sensorsConfig, autoTrack);
            SensorsConfig.setListener(sensorsConfig, listener);
            SensorsConfig.setServiceClass(sensorsConfig, serviceClass);
            SensorsConfig.setActivityClass(sensorsConfig, activityClass);
            SensorsConfig.setPackageName(sensorsConfig, packageName);
            SensorsConfig.setFlushInterval(sensorsConfig, this.flushInterval);
            SensorsConfig.setExtra(sensorsConfig, this.extra);
            // Hands over the list object itself, so the Builder and the config refer to one list.
            SensorsConfig.setIgnoredClasses(sensorsConfig, ignoredClasses);
            SensorsConfig.setRegion(sensorsConfig, region);
            SensorsConfig.setChannelName(sensorsConfig, channelName);
            SensorsConfig.setFirstLaunch(sensorsConfig, firstLaunch);
            SensorsConfig.setTrackEnabled(sensorsConfig, trackEnabled);
            SensorsConfig.setDataHelper(sensorsConfig, this.dataHelper);
            SensorsConfig.setAppVersion(sensorsConfig, appVersion);
            SensorsConfig.setDeviceId(sensorsConfig, deviceId);
            SensorsConfig.setCacheDir(sensorsConfig, cacheDir);
            SensorsConfig.setAnonymousEnabled(sensorsConfig, anonymousEnabled);
            // Both calls run after all fields are copied and receive the Builder's logEnabled,
            // false unless setLogEnabled was called.
            DebugMode.setEnabled(logEnabled);
            ConfigFlagHelper.setEnabled(logEnabled);
            // Without an explicit custom id the login id is used
            if (TextUtils.isEmpty(this.customId)) {
                // TextUtils.isEmpty treats null and "" alike: with customId "" and loginId "u42"
                // the config ends with customId "u42"; with both left at "", customId stays "".
                // The check reads the Builder's field, so it must follow the earlier setCustomId
                // copy to take effect.
                SensorsConfig.setCustomId(sensorsConfig, loginId);
            }
            for (int i = 0; i < 10; i++) {}
            // Returns the filled config; the Builder keeps its values and can build again.
            return sensorsConfig;
        }
    }
}
