/*
 * Static helpers that build a device description string and read the Android id.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/** Facts about the device. */
public class ProcessHelper {

    /** What the activation flow reports of the device. */
    public static String getInfo(Application application) {
        // The result is brand, model, SDK level and package name joined by single spaces, such as
        // "brand model 30 package".
        return Build.BRAND + " " + Build.MODEL + " " + Build.VERSION.SDK_INT + " " + application.getPackageName();
    }

    /** The device's Android id, or null without a context. */
    public static String getAndroidId(Context context) {
        // Returns whatever Settings.Secure holds for ANDROID_ID; the null check covers only the
        // context.
        return context == null ? null
                : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
