package com.baidu.platform.comjni.map.basemap;

import android.os.Bundle;
import android.view.Surface;

/**
 * Stand-in for the Baidu map's native engine (a renderer, not available here). It draws nothing:
 * creating a map gives a fresh handle, attaching keeps the given one, the map status bundle is kept
 * as set, and every other call does nothing and answers empty (0, false, null).
 */
public class NABaseMap {
    private static long lastHandle;
    private Bundle status;

    /** Creates the native map: a new non-zero handle. */
    public long O00OoO00() {
        synchronized (NABaseMap.class) {
            return ++lastHandle;
        }
    }

    /** Attaches to an existing native map: its handle. */
    public long oooO0Oo0(long handle) {
        return handle;
    }

    /** Sets the map status. */
    public boolean o00oOoOO(Bundle status, boolean animated) {
        this.status = status;
        return true;
    }

    /** The map status last set, or null. */
    public Bundle oooO000o(boolean pending) {
        return status;
    }

    public void oO0OOo00() {}
    public void oooO00oO() {}
    public void o0O0O00(Bundle bundle) {}
    public void ooo00O0(int width, int height) {}
    public void oooO0oO0(boolean enabled) {}
    public void oo0oOOO0() {}
    public void ooOOoO0(boolean opaque) {}
    public void ooO0OoO0(long layer, boolean visible) {}
    public void oooO00O0(boolean enabled) {}
    public void o0OO00OO(boolean frozen) {}
    public void O00O0oO(boolean enabled) {}
    public void o00Oo00(long item, boolean active) {}
    public void oO0OOo(Bundle bundle) {}
    public void ooOOO00O(long item) {}
    public void oO0OoO00(boolean enabled) {}
    public void oOOoOOo(long item) {}
    public void oO00oO0o(int zoom, int delay) {}
    public void o000oooo() {}
    public void oOoOOo0o() {}
    public void o0OOo0O0(Bundle bundle) {}
    public void o0OoOoO0(int width, int height, Surface surface, int flags) {}
    public void oo0OooOo(Bundle bundle, boolean post) {}
    public void OoOOO00(long item) {}
    public long oOooooOO(String id) { return 0; }
    public long ooO000o0(int wparam, int lparam, String text) { return 0; }
    public String o0oOoo0O(int x, int y) { return null; }
    public String o0OOOo0O(long item, int a, int b, int c) { return null; }
    public String oo0oo0Oo(int type, int which) { return null; }
    public String oOOoO0oO() { return null; }
    public boolean oo00oOoo(long instance) { return false; }
    public boolean ooOOooOO(int type, Bundle data) { return false; }
    public boolean oO0oOOo0() { return false; }
    public boolean OooO0Oo(Bundle data) { return false; }
    public boolean oOO0oO00(String key, String value) { return false; }
    public boolean ooOoOOo(String key, String value) { return false; }
    public int ooO0oOOO() { return 0; }
    public int oOO0oO0() { return 0; }
    public int o0ooooOO(int option) { return 0; }
    public float o0oo00o(Bundle from, Bundle to) { return 0f; }
}
