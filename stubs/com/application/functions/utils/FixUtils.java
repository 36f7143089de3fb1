package com.application.functions.utils;

import android.content.Context;

/**
 * Stand-in for a device-compat library that can't be had: sb(context, romName, sdkInt) applies the
 * library's fix for a ROM and API level. Here it only keeps what it was asked to fix for, so the app's
 * code runs.
 */
public final class FixUtils {
    public static String romName;
    public static int sdkInt;

    private FixUtils() {
    }

    public static void sb(Context context, String rom, int sdk) {
        romName = rom;
        sdkInt = sdk;
    }
}
