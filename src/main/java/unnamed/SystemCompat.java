/*
 * Runs one-time setup: it calls a content provider method on a URI built around the app's package
 * name, then passes the ROM name and SDK level to FixUtils.sb.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.application.functions.utils.FixUtils;
import com.blankj.utilcode.util.RomUtils;

public class SystemCompat {

    public static boolean initialized;

    public static void init(Context appContext) {
        // A null context returns without setting the flag, so a later call with a context can
        // still initialize.
        if (appContext == null) {
            return;
        }

        if (!initialized) {
            // The flag is set before the calls, so if they throw, later calls skip setup.
            initialized = true;
            Uri uri = Uri.parse(CompatStrings.decode("") + appContext.getPackageName() + CompatStrings.decode(""));
            ContentResolver resolver = appContext.getContentResolver();
            resolver.call(uri, CompatStrings.decode(""), (String) null, null);

            RomUtils.RomInfo infor = RomUtils.getRomInfo();
            FixUtils.sb(appContext, infor.getName(), Build.VERSION.SDK_INT);
        }
    }
}
