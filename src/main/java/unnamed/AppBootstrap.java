package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.StringUtils;
import com.xm.ark.base.utils.device.AppUtils;
import com.xm.ark.deviceActivate.PrejudgeNatureBean;
import com.obraren.tool.network.response.IResponse;

public class AppBootstrap {

    public static Application app;
    public static ActivationDelegate delegate;

    public static String channelKey = StringResolver.resolve ("");

    public static boolean sdkStarted;

    public static String fallbackKey = StringResolver.resolve ("");

    private static String getType ( ) {
        String type = null;
        try {
            type = DeviceTypeProvider.getDeviceType ();
        } catch ( Throwable throwable ) {
            throwable.printStackTrace ();
        }
        return type;
    }

    public static ActivationDelegate getDelegate ( ) {
        return delegate;
    }

    public static String getChannelKey ( ) {
        return channelKey;
    }

    public static String getFallbackKey ( ) {
        return fallbackKey;
    }

    public static void resetPreferences ( ) {
        DebugFlags.isNatural ();
    }

    public static ActivationDelegate getListener () {
        return delegate;
    }

    public static String getDeviceType () {
        return getType ();
    }

    //请求激活
    public static void requestActivation ( Context context ) {
        if (delegate == null || app == null ) return;
        StringResolver.resolve ("");
        StringResolver.resolve ("");
        if (ServiceManager2.getInstance ().getActivationService () != null) {
            ServiceManager2.getInstance ().getActivationService ().whenReady (o -> {
                StatHelper.trackActivation (StringResolver.resolve (""), StringResolver.resolve ("")+DebugFlags.isNatural ());
                reportDeviceInfo ( context );
                if (ProcessUtils.isSupported ( context ) ) delegate.onUserActive
                        ( context );
                return null;
            });
        }
    }

    public static void reportDeviceInfo ( Context context ) {
        StringResolver.resolve ("");
        StringBuilder sb = new StringBuilder ();
        sb.append (StringResolver.resolve (""))
                .append (Build.BRAND)
                .append (StringResolver.resolve (""))
                .append (RomUtils.isHuawei ())
                .append (StringResolver.resolve (""))
                .append (SharedPrefs.getBoolean (channelKey, false))
                .append (StringResolver.resolve (""))
                .append (DebugFlags.isNatural ());
        if (! ProcessUtils.isSupported ( context ) ) {
            delegate.onNatureResolved
                    ( context, DebugFlags.getChannel (), true );
        } else if (! Build.BRAND.equals (StringResolver.resolve ("")) &&
                ! RomUtils.isHuawei () ) {
            StringResolver.resolve ("");
            StringResolver.resolve ("");
            delegate.onNatureResolved ( context, DebugFlags.getChannel (),
                    DebugFlags.isNatural ());
        } else {
            if ( ! SharedPrefs.getBoolean
                    ( channelKey, false) ){
                StringResolver.resolve ("");
                StringResolver.resolve ("");
                StatHelper.trackChannel( StringResolver.resolve (""), StringResolver.resolve ("") );
                TaskExecutor.runAsyncDelayed (() -> {
                    StringResolver.resolve ("");
                    StringResolver.resolve ("");
                    ApiClient.getInstance ().fetchNatureStatus (new IResponse<JSONObject> () {
                        @Override
                        public void onSuccess ( JSONObject response ) {
                            StringResolver.resolve ("");
                            String json = StringResolver.resolve ("") + response.toJSONString ();
                            boolean data = response.getBoolean (StringResolver.resolve (""));
                            StatHelper.trackChannel( StringResolver.resolve (""), StringResolver.resolve ("") );
                            SharedPrefs.putBoolean (channelKey, true);
                            StringResolver.resolve ("");
                            String result = StringResolver.resolve ("") + data;
                            SharedPrefs.putBoolean (fallbackKey, data);
                            StatHelper.trackChannel( StringResolver.resolve (""), StringResolver.resolve (data?"":"") );
                            delegate.onNatureResolved ( context, DebugFlags.getChannel (), data);
                        }

                        @Override
                        public void onFailure ( String code, String message ) {
                            StringResolver.resolve ("");
                            StringResolver.resolve ("");
                            StatHelper.trackChannel( StringResolver.resolve (""), StringResolver.resolve ("") );
                            SharedPrefs.putBoolean (getChannelKey (), true);
                            delegate.onNatureResolved ( context, DebugFlags.getChannel (), DebugFlags.isNatural ());
                        }
                    });
                }, 2 * 60 * 1000);
            } else {
                StringResolver.resolve ("");
                StringResolver.resolve ("");
                boolean isOrganic = SharedPrefs.readBoolean (fallbackKey);
                StatHelper.trackChannel( StringResolver.resolve (""), StringResolver.resolve (isOrganic?"":"") );
                delegate.onNatureResolved ( context, DebugFlags.getChannel (), isOrganic);
            }
        }
    }

    public static void initSdk() {
        if (delegate == null || app == null || sdkStarted) {
            return;
        }

        delegate.initBase (app, false);

        delegate.prepare ();

        ReportHelper.init (app, true, ConfigFlagHelper.isDebug ());

        delegate.initSdks (app);

        delegate.initServices (app, false);

        delegate.startServices (app);

        sdkStarted = true;
    }

    public static void scheduleFetchConfig () {
        TaskExecutor.runDelayed ( () -> {

            if (ActivationState.isReady ()) {

                ActivationService.init
                        (app, false, false);

                ApiClient.getInstance ().fetchConfig (StringResolver.resolve (""), new IResponse< JSONObject > () {
                    @Override
                    public void onSuccess ( JSONObject response ) {
                        try {
                            String end = response.getString (StringResolver.resolve (""));
                            if (!TextUtils.isEmpty (end)) {
                                onConfigReceived (end);
                            }
                        } catch ( Exception e ) {
                            e.printStackTrace ();
                        }
                    }

                    @Override
                    public void onFailure ( String code, String message ) {
                    }
                });
            }
        }, 5000);
    }

    public static void startMainProcess () {
        String processName = AppUtils.getCurProcessName (app);
        if (processName.equals (app.getPackageName ())) {

            if (TextUtils.isEmpty (DebugFlags.getChannel ())) {

                ActivationService.activate
                        (app, true);
            }

            boolean isOrganic = !StringUtils.isEmpty (DebugFlags.getChannel ()) &&
                    !DebugFlags.isNatural () || DebugFlags.isChannelPackage ();
            ReportHelper.init (app, isOrganic, ConfigFlagHelper.isDebug ());
            Handler mainHandler = new Handler ();
            mainHandler.post ( new Runnable ( ) {
                @Override
                public void run () {
                    String type = unnamed.AppBootstrap.getDeviceType();
                    StatHelper.track ( StringResolver.resolve (""),
                            StringResolver.resolve (""), type);
                }
            });
            delegate.initBase ( app, true );
            TaskExecutor.runDelayed ( () -> {
                if (ActivationState.isReady ()) {
                    return;
                }
                if (NetworkChecker.isRestricted ()) return;
                if (NetworkChecker.isAvailable () ) {
                    StatHelper.trackRetry ();
                    StringResolver.resolve ("");
                    StringResolver.resolve ("");
                }
            }, 13000);
            sdkStarted = false;
            if (DebugFlags.isActivationEnabled ()) {
                runActivationFlow ();
            }
        } else {
            if (! TextUtils.isEmpty (DebugFlags.getChannel ()) && DebugFlags.isChannelPackage ()) {
                ChannelChecker.check ( organic -> {
                    if (organic && DebugFlags.isNatural ()) return;
                    delegate.startServices ( app );
                });
            }
        }
    }

    //接收配置数据之后，创建SDK实例
    public static void onConfigReceived(String config) {

        if (delegate == null || app == null || sdkStarted) {
            return;
        }

        StringResolver.resolve ("");

        delegate.initBase (
                app, false
        );

        ActivationService.finish ();

        ReportHelper.init (app, true, ConfigFlagHelper.isDebug ());

        delegate.initSdks (app);

        delegate.initServices (app, false);

        delegate.startServices (app);

        StatHelper.trackState (ActivationState.getState (), StringResolver.resolve (""));
    }

    public static Application getApplication() {
        return app;
    }

    public static void initialize ( Application application, ActivationDelegate
            delegate ) {
        app = application;
        AppBootstrap.delegate = delegate;
        if (! ConfigFlagHelper.isDebug ()) ConfigFlagHelper.setDebug
                (DebugChecker.isDebuggable ());

        // 初始化统计
        StatHelper.init ();

        TaskExecutor.runAsync ( () -> ProcessUtils.preload ( ) );

        DebugChecker.isDebuggable ();

        startMainProcess ();

        TaskExecutor.runDelayed ( () -> {
            ActivationState.setReady (true);
            ActivationState.notifyReady ();
        } , 10 * 1000);
    }


    //触发用户活跃事件，用于激活判定
    public static void activate( Context context ) {
        requestActivation ( context );
    }

    public static void runActivationFlow ( ) {
        if ( sdkStarted ) return;
        if (! TextUtils.isEmpty (DebugFlags.getChannel ()) && DebugFlags.isChannelPackage ()) {
            StatHelper.trackActivation ( StringResolver.resolve (""),
                    StringResolver.resolve ( ""));
            ChannelChecker.check ( new ChannelChecker.ChannelCallback () {
                @Override
                public void call ( boolean organic ) {
                    if ( organic ) {
                        StatHelper.trackActivation ( StringResolver.resolve (""),
                                StringResolver.resolve ( ""));
                    } else {
                        StatHelper.trackActivation ( StringResolver.resolve (""),
                                StringResolver.resolve ( "" ));
                        initSdk ();
                        activate( getApplication () );
                        resetPreferences();
                        if (! DebugFlags.isNatural ()) {
                            TaskExecutor.runOnUiThread (new Runnable () {
                                @Override
                                public void run () {
                                    StatHelper.trackActivation (StringResolver.resolve (""),
                                            StringResolver.resolve (""));
                                    getDelegate().onActivated (getApplication ());
                                }
                            });

                        }
                    }
                }
            });
        } else {
            StatHelper.trackActivation ( StringResolver.resolve (""),
                    StringResolver.resolve ( ""));
            if ( DebugChecker.isDebuggable () ) {
                ActivationService.setDeviceInfo
                        (ProcessHelper.getInfo (app));
            }
            delegate.initServices ( app, true );
            ActivationService.queryNature(( pre ) -> {

                if (pre == null || TextUtils.isEmpty (pre.activityChannel)) {
                    DebugFlags.setQueryFailed ( true);//激活渠道查询失败
                    StatHelper.trackActivation(StringResolver.resolve(""),
                            StringResolver.resolve(""));
                    scheduleFetchConfig();
                } else {
                    StatHelper.trackActivation ( StringResolver.resolve (""),
                            StringResolver.resolve ( "") + pre.activityChannel +
                                    StringResolver.resolve ( "") + pre.isNatureChannel );
                    if( AdManager.getInstance ()!= null &&
                            !AdManager.getInstance ().isDisabled () &&
                            !ActivationService.isExcluded (pre) ) {
                        // 成功
                        if (((PrejudgeNatureBean) pre).code == 200) {
                            if(!DebugFlags.isNatural ()){
                                ActivationService.activate
                                        (app, false);
                                StatHelper.trackActivation (StringResolver.resolve (""), StringResolver.resolve (""));
                                DebugFlags.setActivated( true );
                                initSdk();
                                if (! DebugFlags.isNatural ()) {
                                    StatHelper.trackActivation (StringResolver.resolve (""),
                                            StringResolver.resolve (""));
                                    delegate.onActivated (app);
                                }
                            } else {
                                StatHelper.trackActivation ( StringResolver.resolve (""),
                                        StringResolver.resolve ( "") );
                            }
                        } // 失败
                        else {
                            StatHelper.trackActivation ( StringResolver.resolve (""),
                                    StringResolver.resolve ( "" ));
                            scheduleFetchConfig();
                        }
                    } else {
                        StatHelper.trackActivation ( StringResolver.resolve (""),
                                StringResolver.resolve ( "") + pre.activityChannel +
                                        StringResolver.resolve ( "") + pre.isNatureChannel );
                    }
                }
            } );
        }
    }
}
