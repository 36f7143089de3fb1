/*
 * Wraps one NABaseMap and the native handle it produces, and forwards most calls straight to it.
 * create stores the handle that NABaseMap returns, attach stores one derived from an existing
 * handle, and destroy releases it and sets it back to 0, so 0 means there is no live map. The
 * draw, prepare, zoom and surface calls take the read lock, so they may run together but never
 * during create or destroy, which take the write lock. Several methods skip the call, or return 0,
 * null or false, while the handle is 0.
 */
package unnamed;

import android.os.Bundle;
import android.view.Surface;

import com.baidu.platform.comjni.map.basemap.NABaseMap;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 对 NABaseMap 的封装，native 句柄的创建、销毁与使用由读写锁保护。
 */
public class MapBridge {

    /**
     * Set by create and attach and reset to 0 by destroy. Many methods test it against 0 before
     * calling into the map.
     */
    public long nativeHandle = 0L;
    public NABaseMap map = null;
    /**
     * Fair mode (the true argument) grants the lock in roughly arrival order, so a waiting destroy
     * is not held off by a steady stream of draw calls.
     */
    public final ReadWriteLock lock = new ReentrantReadWriteLock(true);

    public MapBridge() {
        map = new NABaseMap();
    }

    /**
     * Does nothing while no handle exists.
     */
    public void invalidate() {
        if (nativeHandle != 0) {
            map.oO0OOo00();
        }
    }

    public boolean destroy() {
        boolean isSuccess = false;
        try {
            // The write lock waits until no draw, prepare, zoom or surface call holds the read
            // lock, so none of them is running while the native map is torn down.
            lock.writeLock().lock();
            if (nativeHandle != 0) {
                // Destroys through NativeMap, then calls the wrapper, and only then clears the
                // handle. Returns false when the handle was already 0, so a second destroy changes
                // nothing.
                NativeMap.destroy(nativeHandle);
                map.oooO00oO();
                nativeHandle = 0L;
                isSuccess = true;
            }
        } finally {
            lock.writeLock().unlock();
        }
        return isSuccess;
    }

    public boolean attach(long handle) {
        // Success means the value derived from the given handle is non-zero. The stored handle is
        // overwritten either way.
        nativeHandle = map.oooO0Oo0(handle);
        return nativeHandle != 0;
    }

    public long queryHandle(String id) {
        // Returns 0 instead of calling into the map when map has been set to null.
        if (map == null) {
            return 0;
        }
        return map.oOooooOO(id);
    }

    public void applyConfig(Bundle args) {
        map.o0O0O00(args);
    }

    public void resize(int width, int height) {
        map.ooo00O0(width, height);
    }

    public String getStringAt(int x, int y) {
        return map.o0oOoo0O(x, y);
    }

    public boolean checkInstance(long instance) {
        return map.oo00oOoo(instance);
    }

    public void setEnabled(boolean enable) {
        map.oooO0oO0(enable);
    }

    /**
     * 仅在 native 句柄存在时执行，持有读锁。
     */
    public void prepare() {
        try {
            lock.readLock().lock();
            if (nativeHandle != 0) {
                map.oo0oOOO0();
            }
        } finally {
            lock.readLock().unlock();
        }
    }

    public Bundle getState(boolean isPending) {
        return map.oooO000o(isPending);
    }

    public boolean handleEvent(int typ, Bundle data) {
        return map.ooOOooOO(typ, data);
    }

    public String queryInfo(long geoId, int opt1, int opt2, int opt3) {
        return map.o0OOOo0O(geoId, opt1, opt2, opt3);
    }

    public boolean isActive(){
        return map.oO0oOOo0();
    }
    public void setOpaque(boolean opaque) {
        map.ooOOoO0(opaque);
    }

    public boolean applyData(Bundle data) {
        return map.OooO0Oo(data);
    }

    public long sendMessage(int wparam, int lparam, String text) {
        return map.ooO000o0(wparam, lparam, text);
    }

    public boolean bindCallback(MapCallback callback) {
        boolean isSuccess = false;
        // Returns false for a null callback or while no handle exists. Otherwise it returns
        // whatever NativeMap.bindCallback reports.
        if (callback != null && nativeHandle != 0) {
            if (NativeMap.bindCallback(nativeHandle, callback)) {
                isSuccess = true;
            }
        }
        return isSuccess;
    }

    public void setItemVisible(long hThis, boolean isVisible) {
        map.ooO0OoO0(hThis, isVisible);
    }

    public void setRenderEnabled(boolean enable) {
        map.oooO00O0(enable);
    }

    public int getMode() {
        return map.ooO0oOOO();
    }

    public void setFrozen(boolean frozen) {
        // The null check makes this a no-op after map is set to null.
        if (map == null) {
            return;
        }
        map.o0OO00OO(frozen);
    }

    public boolean setOption(String k, String v) {
        // Returns false without touching the map when map is null.
        if (map == null) {
            return false;
        }
        return map.oOO0oO00(k, v);
    }

    public int queryValue() {
        // Returns 0 while no handle exists.
        if (nativeHandle != 0) {
            return map.oOO0oO0();
        }
        return 0;
    }

    public void setOptionEnabled(boolean en) {
        map.O00O0oO(en);
    }

    public String getString(int type, int which) {
        return map.oo0oo0Oo(type, which);
    }

    public void setActive(long obj, boolean active) {
        // Ignored while no handle exists.
        if (nativeHandle != 0) {
            map.o00Oo00(obj, active);
        }
    }

    public void applyOptions(Bundle args) {
        map.oO0OOo(args);
    }

    public boolean create() {
        try {
            // Stores whatever NABaseMap returns under the write lock. The method returns true even
            // when that value is 0, so only getHandle shows whether a map now exists.
            lock.writeLock().lock();
            nativeHandle = map.O00OoO00();
        } finally {
            lock.writeLock().unlock();
        }
        return true;
    }

    public void applyObject(long instance) {
        map.ooOOO00O(instance);
    }

    public int queryInt(int opt) {
        return map.o0ooooOO(opt);
    }

    public void setExtraEnabled(boolean enabled) {
        map.oO0OoO00(enabled);
    }

    public float measure(Bundle from, Bundle to) {
        return map.o0oo00o(from, to);
    }

    public long getHandle() {
        return nativeHandle;
    }

    public void refreshObject(long obj) {
        map.oOOoOOo(obj);
    }

    public String queryText() {
        // Returns null while no handle exists.
        if (nativeHandle != 0) {
            return map.oOOoO0oO();
        }
        return null;
    }

    public boolean applyStatus(Bundle d, boolean animated) {
        boolean isSuccess = false;
        // Stays false while no handle exists. Otherwise it carries the map's own result.
        if (nativeHandle != 0) {
            isSuccess = map.o00oOoOO(d, animated);
        }
        return isSuccess;
    }

    public Bundle getCurrentState() {
        // Same as getState(true).
        return map.oooO000o(true);
    }

    public void applyZoom(int zoom, int delay) {
        try {
            // Holds the read lock so a zoom cannot overlap create or destroy. Unlike draw, it does
            // not check the handle.
            lock.readLock().lock();
            map.oO00oO0o(zoom, delay);
        } finally {
            lock.readLock().unlock();
        }
    }

    public boolean bindOverlay(MapOverlay overlay) {
        // Same pattern as bindCallback: false for a null overlay or a 0 handle, otherwise
        // NativeMap's result.
        if (overlay != null && nativeHandle != 0) {
            if (NativeMap.bindOverlay(nativeHandle, overlay)) {
                return true;
            }
        }
        return false;
    }

    public void draw() {
        try {
            // Holding the read lock keeps the handle from being destroyed while the frame is being
            // drawn.
            lock.readLock().lock();
            if (nativeHandle != 0) {
                map.o000oooo();
            }
        } finally {
            lock.readLock().unlock();
        }
    }

    public void reset() {
        map.oOoOOo0o();
    }

    public boolean putOption(String k, String v) {
        return map.ooOoOOo(k, v);
    }

    public void applyExtraOptions(Bundle cfg) {
        map.o0OOo0O0(cfg);
    }

    public void setSurface(int w, int h, Surface surface, int flags) {
        try {
            // Runs under the read lock so a surface change cannot interleave with create or
            // destroy. The handle is not checked here.
            lock.readLock().lock();
            map.o0OoOoO0(w, h, surface, flags);
        } finally {
            lock.readLock().unlock();
        }
    }


    public void applyState(Bundle state, boolean isPostJson) {
        map.oo0OooOo(state, isPostJson);
    }

    public void clearObject(long objPtr) {
        map.OoOOO00(objPtr);
    }

}
