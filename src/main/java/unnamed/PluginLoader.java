/*
 * Holds one eagerly made instance. Its load call asks the plugin framework to load the content
 * SDK's plugin by package name.
 */
package unnamed;

import com.bytedance.pangle.Zeus;
import com.bytedance.sdk.dp.plugin.DPSdkPluginHelper;

/**
 * Loads the content SDK's plugin through the plugin framework.
 */
public class PluginLoader {

    private static final PluginLoader INSTANCE = new PluginLoader();

    public static PluginLoader getInstance() {
        return INSTANCE;
    }

    /** True when the plugin is installed and now loaded. */
    public boolean load() {
        // The package name comes from the SDK's helper, so no name is written out here.
        return Zeus.loadPlugin(DPSdkPluginHelper.getPackageName());
    }
}
