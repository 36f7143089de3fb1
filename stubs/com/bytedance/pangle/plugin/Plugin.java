package com.bytedance.pangle.plugin;

/**
 * Stand-in for the Pangle plugin framework's installed plugin: its package and version.
 */
public class Plugin {

    private final String packageName;
    private final int version;

    public Plugin(String packageName, int version) {
        this.packageName = packageName;
        this.version = version;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getVersion() {
        return version;
    }
}
