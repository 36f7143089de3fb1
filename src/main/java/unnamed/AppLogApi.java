/*
 * Declares the contract of an analytics client: setup from a Context and InitConfig, identity and
 * user properties, event tracking in several forms, view and page annotation, A/B and settings
 * lookups, observers and listeners, and network and header control. As an interface with no
 * default methods, it fixes only signatures, nullability annotations and deprecation marks, and
 * implementing classes supply all behavior. Callers therefore depend on the annotations shown here
 * for which arguments may be null.
 */
package unnamed;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.IDataObserver;
import com.bytedance.applog.IOaidObserver;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.Level;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public interface AppLogApi {
    Context getContext();

    /**
     * Both the context and the config are annotated non-null, so callers must build an InitConfig
     * before calling and cannot pass null to skip it.
     */
    void initialize(@NonNull Context context, @NonNull InitConfig config);
    boolean isInitialized();

    /**
     * Takes the same two non-null arguments as initialize plus an Activity that carries no
     * nullability annotation, so callers cannot rely on a null Activity being either accepted or
     * rejected.
     */
    void initWithActivity(@NonNull Context context, @NonNull InitConfig config, Activity activity);
    @AnyThread
    void setOaidObserver(@Nullable IOaidObserver oaidObserver);
    void addOaidObserver(@Nullable IOaidObserver oaidObserver);
    void setApplicationContext(Context context);
    void setContext(Context applicationContext);

    void flush();

    void pauseTracking();

    @Deprecated
    String getAid();

    String getDid();

    void ignoreView(View view);

    String getUserID();

    void setUserProperty(String key, String value);

    void setSessionTag(String sessionTag);

    String getSdkVersion();

    String getAbSdkVersion();

    String getSystemLanguage();

    void setEventObserver(EventObserver observer);

    void setDataCallback(DataCallback callback);

    void setRegion(String region);
    void setAppLanguage(String language);
    String getInstallId();

    /**
     * The five trackLegacy methods are all deprecated. trackEvent, trackEventWithBundle,
     * trackEventWithPriority, trackCustomEvent and onEventV3 are undeprecated event entry points.
     */
    @Deprecated
    void trackLegacyPair(String category, String tag);

    @Deprecated
    void trackLegacyJson(@NonNull String category, @Nullable JSONObject extraObject, @Nullable String category1, @Nullable String label, @NonNull String tag);

    @Deprecated
    void trackLegacyTiming(@NonNull String category, @NonNull String name, String label, long duration, long eventTime, JSONObject extraObject);

    @Deprecated
    void trackLegacyDuration(String category, String name, String label, long duration, long eventTime);

    @Deprecated
    void trackLegacyEvent(@NonNull String category, @Nullable Bundle extras, @Nullable String category1, @Nullable String label, @NonNull String tag);

    void addListener(AppLogListener extraListener);

    void removeListener(AppLogListener listener);

    boolean isViewTracked(View view);

    void setSessionTimeout(long seconds);

    void setViewExtras(View view, JSONObject extras);
    void setViewProperties(View view, JSONObject properties);
    void setViewName(View view, String name);
    void setViewId(View view, String viewId);

    void setUserId(@NonNull String customerUserId);

    void setUserKey(String key);

    void setUserTag(Object userTag, String key);

    /**
     * The category must be non-null while extras may be null, so an event with no parameters can
     * pass null rather than an empty Bundle.
     */
    void trackEvent(@NonNull String category, @Nullable Bundle extras);

    /**
     * Takes the same arguments as trackEvent plus an int item type. trackEventWithPriority takes
     * the same int but carries its parameters in a JSONObject instead of a Bundle.
     */
    void trackEventWithBundle(@NonNull String category, @Nullable Bundle extras, int itemTye);

    void trackEventWithPriority(@NonNull String category, @Nullable JSONObject extraObject, int itemTye);

    String getAppId();

    String getAppKey();
    String getAppName();
    String generateSignature(Context context, String appId, boolean merge, Level level);
    void setPrivacyOption(boolean enable, String privacyTypes);

    boolean isIgnoredActivity(Class<?> activityClass);

    void setProfileExtras(JSONObject extras);

    void setAbConfig(AbConfig abConfig);

    void setDeviceInfo(JSONObject deviceInfo);

    void setCommonParams(JSONObject params);

    @Nullable
    <T> T getSettingValue(String key, T defaultValue);

    /**
     * Returns a setting value as the given type.
     *
     * @param key the setting key.
     * @param defaultValue the default setting value.
     * @param cls the type that the value should be converted to.
     * @param <T> the type of the default value.
     * @return the setting value or default value.
     */
    <T> T getSettingValueAs(String key, T defaultValue, Class<T> cls);

    AbConfig getAbConfig();
    JSONObject getAbConfigJson();
    boolean isAbEnabled();

    void resetUser();
    InitConfig getInitConfig();
    /**
     * Nullable, so code that reads fields from the returned header must check for null first.
     */
    @Nullable
    JSONObject getHeader();
    boolean isDebugMode();
    String getDeepLinkUrl();

    JSONObject getViewProperties(View view);

    void setActivityFlag(Activity activity, int flag);
    void setSessionManager(SessionManager sessionManager);
    SessionManager getSessionManager();
    void sendProfileData(JSONObject jsonObject, JsonCallback callback);
    @Deprecated
    void onEvent(String label);
    void trackDialog(Dialog dialog, String dialogTitle);
    void trackViewClick(View bannerView);

    /**
     * The event name must be non-null and params may be null. onEvent, the single-label variant,
     * is deprecated.
     */
    void onEventV3(@NonNull String event, @Nullable JSONObject params);
    /**
     * Both this method and ignoreActivities are varargs, so a call may pass several Activity
     * classes at once, a single class or none.
     */
    void unignoreActivities(Class<?>... activities);
    void ignoreActivities(Class<?>... activities);
    void setLogEnabled(boolean loggable);
    boolean isLogEnabled();

    void setUserUniqueId(String id);

	void setConfig(Context context, Map<String, String> params, boolean trackBaseVer,
				   Level level);
    /**
     * Declares four checked reflection exceptions, so every caller must catch or rethrow
     * IllegalAccessException, InstantiationException, NoSuchMethodException and
     * InvocationTargetException.
     */
    void handleDeepLink(Uri data) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;
    void setAutoStartEnabled(boolean isEnabled);
    boolean isAutoStartEnabled();
    void start();
    boolean isLaunched();
    void setChannel(String argChannel);
    String getChannel();
    void setSecurityContext(Object securityContext);
    void trackCustomEvent(@NonNull String label, @Nullable JSONObject params);
    void setCrashHandler(CrashHandler crashHandler);
    void setAccount(Account account);
    void addDataObserver(IDataObserver observer);
    void removeDataObserver(IDataObserver observer);
    void setConfigMap(HashMap<String, Object> configMap);
    void setEnableAutoTrack(boolean enableAutoTrack);
    void setCustomHeaders(Map<String, String> headers);
    EventObserver getEventObserver();

    void setNetworkEnabled(boolean enable);
    String getUserUniqueId();
    NetClient getNetClient();
    Map<String, String> getRequestHeader();
    void mergeHeader(JSONObject other);
    String getSessionId();

    void setEventInterceptor(EventInterceptor eventInterceptor);
    void setBaseUrl(String baseUrl);


    void setPageListener(PageListener pageListener);

    void removePageListener(PageListener pageListener);

    boolean isEncryptEnabled();

    void setEventFilter(EventFilter eventFilter);

    void trackPageEnter(Activity activity, JSONObject pageInfo);

    void setPageInfo(Object page, JSONObject info);

    void setCustomValue(String key, Object value);

    void setDisabledEvents(List<String> list,boolean isV3);

    void sendData(JSONObject jsonObject, JsonCallback callback);

    void profileSet(JSONObject data);

    void profileSetOnce(JSONObject data);

    void profileUnset(String key);

    void onActivityResumed (Activity activity);

    boolean isRealtimeEnabled();
    void onActivityPause();
}
