/*
 * Sorts the running device into "pad" or "phone" from the size bits of the screen layout.
 */
package unnamed;

import android.content.res.Configuration;

import com.blankj.utilcode.util.Utils;

/** "pad" on a large screen, else "phone". */
public class DeviceTypeProvider {

    public static String getDeviceType() {
        // The mask keeps only the size bits. Both LARGE and XLARGE screens count as "pad".
        int size = Utils.getApp().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE ? "pad" : "phone";
    }
}
