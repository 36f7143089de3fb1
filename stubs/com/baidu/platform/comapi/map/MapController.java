package com.baidu.platform.comapi.map;

import android.os.Bundle;

import unnamed.MapBridge;

/**
 * Stand-in for the Baidu map's controller (not available here): it creates the engine's map and
 * reads the zoom level from the map status kept there.
 */
public class MapController {
    /** Lowest and highest zoom levels. */
    public float oO00oO0o = 4f;
    public float o0OoOoO0 = 21f;

    private final MapBridge baseMap = new MapBridge();

    public MapController() {
        baseMap.create();
    }

    public MapBridge ooO0oOOO() {
        return baseMap;
    }

    /** Whether the two-finger tilt (overlook) gesture is on. */
    public boolean O00Oo0O0() {
        return true;
    }

    /** Metres per pixel at the current zoom level: one at level 18, doubling at each level out. */
    public double o0ooooOO() {
        return Math.pow(2, 18 - Math.max(oO00oO0o, Math.min(o0OoOoO0, zoomLevel())));
    }

    float zoomLevel() {
        Bundle status = baseMap.getCurrentState();
        return status == null ? oO00oO0o : status.getFloat("level", oO00oO0o);
    }
}
