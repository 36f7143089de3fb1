package com.apm.insight;

/**
 * Stand-in for the crash/APM SDK's crash type (the SDK can't be had): the kinds of crash it files,
 * each with the name that goes into a crash file's name.
 */
public enum CrashType {
    LAUNCH("launch"),
    JAVA("java"),
    NATIVE("native"),
    ANR("anr");

    private final String name;

    CrashType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
