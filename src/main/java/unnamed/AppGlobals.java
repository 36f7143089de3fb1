/*
 * Holds process-wide static state for crash reporting: the application and context, start time, a
 * per-process unique id, config, session tracker and a lazily built session store. init should run
 * first, because initContext sets the context that the store factory and runtime helper are built
 * from. The unique id and start time then feed crash file names and session keys, and isReportable
 * combines config with a value read from the store.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import com.apm.insight.CrashType;

import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public final class AppGlobals {
public static Application application;
@SuppressLint("StaticFieldLeak")
public static SessionStore sessionStore;

    /**
     * the context of application
     */
public static Context context;

public static long startTimeMillis;

public static boolean enabled = false;

public static volatile ConcurrentHashMap<Integer, String> nameMap;

public static volatile String sessionId;

public static int mode = 0;


public static String appKey = StringResolver.resolve("");

public static volatile int launchCount = 0;

    public static AppConfig config = new AppConfig();

public static SessionTracker tracker = new SessionTracker();

public static com.apm.insight.runtime.t runtimeHelper = null;

public static volatile String uniqueId = null;
public static Object lock = new Object();

    /**
     * Joins timestamp, crash type name, unique id, start time and a random hex long with fixed
     * segments; the two flags only pick which segment goes in. A fresh Random lets two crashes in
     * the same millisecond get distinct names, and a negative random long prints as 16 hex digits,
     * e.g. -1 gives ffffffffffffffff.
     */
    public static String buildCrashFileName(long timeMillis, CrashType type, boolean hasPendingCrashes, boolean isAnnr) {
        return timeMillis + StringResolver.resolve("")
                + type.getName() + '_'
                + getUniqueId() + '_' + (hasPendingCrashes ? StringResolver.resolve("")
                : StringResolver.resolve("")) + getStartTimeMillis()
                + '_' + (isAnnr ? StringResolver.resolve("")
                : StringResolver.resolve("")) + Long.toHexString(
                new Random().nextLong())
                + StringResolver.resolve("");
    }

public static ConcurrentHashMap<Integer, String> getNameMap() {
        return nameMap;
    }

public static SessionTracker getTracker() {
        return tracker;
    }

public static AppConfig getConfig() {
        return config;
    }

public static String getAppKey() {
    return appKey;
}

public static String getSessionId() {
    return sessionId;
}

public static String getUniqueId() {
        // Double-checked locking on lock: the volatile read skips the lock once an id exists, and
        // the inner check stops two threads from both generating one.
        if (uniqueId == null) {
            synchronized (lock) {
                if (uniqueId == null) {
                    uniqueId = Long.toHexString(new Random().nextLong()) + StringResolver.resolve("");
                }
            }
        }
        return uniqueId;
}

public static String generateSessionKey() {
        return getUniqueId() + "_" +
                Long.toHexString(new Random().nextLong()) + StringResolver.resolve("");
    }


public static SessionStore getSessionStore() {
        // Built lazily from context, so a call before initContext hands the factory a null
        // context.
        if (sessionStore == null) {
            sessionStore = SessionStoreFactory.create(context);
        }
        return sessionStore;
    }

public static int getMode() {
    return mode;
}

public static int getLaunchCount() {
    return launchCount;
}

public static void initContext(Application app, Context ctx) {
    // Once an application is recorded, later calls return here; the first run also replaces any id
    // getUniqueId generated earlier.
    if (application != null) return ;
    startTimeMillis = System.currentTimeMillis();
    AppGlobals.context = ctx;
    AppGlobals.application = app;
    uniqueId = Long.toHexString(new Random().nextLong()) + StringResolver.resolve("");
}

public static long getStartTimeMillis() {
        return startTimeMillis;
    }

public static Application getApplication() {
    return application;
}

public static android.content.Context getContext() {
    return context;
}

public static boolean isEnabled() {
        return enabled;
    }

public static String readStoredValue() {

    Object v = getSessionStore().getValues().get(StringResolver.resolve(""));
    if (v == null) return StringResolver.resolve("");
    return String.valueOf(v);

}

/**
 * true if the config allows reporting and the stored value matches
 */
public static boolean isReportable() {
    // Short-circuits, so the store is not read or created while reporting is disabled.
    return getConfig().isReportingEnabled() && readStoredValue().contains(StringResolver.resolve(""));
}


public static com.apm.insight.runtime.t getRuntimeHelper() {
    if (runtimeHelper == null) {
        synchronized (AppGlobals.class) {

            runtimeHelper =  new com.apm.insight.runtime.t(context);

        }
    }
    return runtimeHelper;
}

public static void init(Application application, Context appContext, InitListener listener) {

    AppGlobals.initContext(application, appContext);

    // getSessionStore runs first, so the new store wraps whichever store already existed or the
    // one the factory builds now that context is set.
    sessionStore = new SessionStore(context, listener, getSessionStore());

}

}
