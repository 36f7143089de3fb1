package com.bytedance.pangle;

import com.bytedance.pangle.plugin.Plugin;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Pangle plugin framework: plugins installed by package, loaded on request; a
 * plugin is given only once loaded. No plugin is installed here unless one is installed by hand.
 */
public class Zeus {

    private static final Map<String, Plugin> installed = new HashMap<>();
    private static final Map<String, Plugin> loaded = new HashMap<>();

    public static synchronized void installPlugin(Plugin plugin) {
        installed.put(plugin.getPackageName(), plugin);
    }

    public static synchronized boolean loadPlugin(String packageName) {
        Plugin plugin = installed.get(packageName);
        if (plugin != null) {
            loaded.put(packageName, plugin);
        }
        return plugin != null;
    }

    public static synchronized Plugin getPlugin(String packageName) {
        return loaded.get(packageName);
    }
}
