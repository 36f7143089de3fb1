/*
 * Reports whether the plugin found by package name is blocked. It is blocked if it is still
 * missing after PluginLoader loads. Otherwise it is blocked unless AppSettings' allowed channels
 * list its version.
 */
package unnamed;

import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.plugin.Plugin;
import com.bytedance.sdk.dp.plugin.DPSdkPluginHelper;

public class PluginVersionChecker {

    public static boolean isVersionBlocked() {
        PluginLoader.getInstance().load();
        Plugin plugin = Zeus.getPlugin(DPSdkPluginHelper.getPackageName());
        if (plugin == null) {
            //拦截
            return true;
        }
        int version = plugin.getVersion();
        // The version is compared as its decimal string: version 5 passes only if the list
        // contains "5".
        return !AppSettings.getInstance().getAllowedChannels()
                .contains(String.valueOf(version));
    }
}
