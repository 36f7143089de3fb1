package unnamed;

import android.app.Application;
import android.os.Build;

/** Facts about the device that the activation flow reports. */
public class ProcessHelper {

    public static String getInfo(Application application) {
        return Build.BRAND + " " + Build.MODEL + " " + Build.VERSION.SDK_INT + " " + application.getPackageName();
    }
}
