package unnamed;

import android.content.Context;
import android.provider.Settings;

/** Facts about the device. */
public class ProcessHelper {

    /** The device's Android id, or null without a context. */
    public static String getAndroidId(Context context) {
        return context == null ? null
                : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
