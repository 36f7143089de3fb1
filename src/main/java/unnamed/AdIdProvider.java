/*
 * Returns the device advertising ID, looked up once through Google Play services and kept in a
 * volatile static. The "google_aid" preference backs it: it is rewritten when a fresh ID differs
 * from it, and read when the lookup yields nothing.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public class AdIdProvider {
    public static volatile String cachedAdId;

    public static String getAdvertisingId(Context context, AdPrefsHolder prefsHolder) {
        if (TextUtils.isEmpty(cachedAdId)) {
            synchronized (AdIdProvider.class) {
                // Rechecked under the lock so that threads which all saw an empty cache do the
                // lookup only once.
                if (TextUtils.isEmpty(cachedAdId)) {
                    String aid = null;
                    try {
                        final AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
                        if (info != null) {
                            aid = info.getId();
                        }
                    } catch (Throwable e) {
                        // Missing Play services classes are expected and are not reported; any
                        // other error is.
                        if (!(e instanceof ClassNotFoundException || e instanceof NoClassDefFoundError)) {
                            ErrorReporter.report(e);
                        }
                    }
                    if (TextUtils.isEmpty(aid)) {
                        aid = prefsHolder.preferences.getString("google_aid", null);
                    } else if (!TextUtils.equals(prefsHolder.preferences.getString("google_aid", null), aid) && !TextUtils.isEmpty(aid)) {
                        prefsHolder.preferences.edit().putString("google_aid", aid).apply();
                    }
                    // If both sources are empty, the cache stays empty and the next call tries
                    // again.
                    cachedAdId = aid;
                }
            }
        }
        return cachedAdId;
    }
}
