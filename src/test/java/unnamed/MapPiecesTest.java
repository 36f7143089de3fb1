/*
 * Tests the Baidu map helpers under Robolectric: the engine bridge, the surface refresher, the
 * scale bar listener, the touch gesture handler, URL parameter encoding and the POI parcel
 * creator. Bridge tests swap in LockNotingEngine, which records each engine call with the state of
 * the bridge's read-write lock, so a test shows both which calls reached the engine and under
 * which lock. The scale bar test sets the zoom through a status Bundle and reads back the label
 * and padding. The gesture test feeds two-finger samples and reads which handler is chosen.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;
import android.widget.TextView;

import com.baidu.geofence.PoiItem;
import com.baidu.mapapi.map.MapView;
import com.baidu.platform.comapi.map.MapController;
import com.baidu.platform.comapi.map.MapSurfaceView;
import com.baidu.platform.comjni.map.basemap.NABaseMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/** The Baidu map helpers: the engine bridge, surface refresher, scale bar, tilt gesture, URL and POI parcel. */
@RunWith(RobolectricTestRunner.class)
public class MapPiecesTest {

    /** An engine that notes each call with the state of the bridge's lock. */
    private static final class LockNotingEngine extends NABaseMap {
        /**
         * Each call is stored as its name and, after a colon, whether the bridge held the write
         * lock, any read lock or neither.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * The bridge's own lock, set by engineOf, so note reads the lock state at the moment the
         * engine is called.
         */
        ReentrantReadWriteLock lock;

        private void note(String call) {
            // The write lock is checked first because a held write lock and read locks are
            // reported on separate counters.
            calls.add(call + (lock.isWriteLocked() ? ":write" : lock.getReadLockCount() > 0 ? ":read" : ":free"));
        }

        /**
         * Returns 42 as the native handle, which the bridge then reports through getHandle.
         */
        @Override public long O00OoO00() { note("create"); return 42L; }
        @Override public void o000oooo() { note("draw"); }
        @Override public void oooO00oO() { note("destroy"); }
        @Override public void oooO00O0(boolean enabled) { note("render " + enabled); }
    }

    private static LockNotingEngine engineOf(MapBridge bridge) {
        LockNotingEngine engine = new LockNotingEngine();
        // The bridge's lock is shared with the engine, and the engine replaces the bridge's map so
        // its calls are recorded.
        engine.lock = (ReentrantReadWriteLock) bridge.lock;
        bridge.map = engine;
        return engine;
    }

    @Test
    public void bridgeGuardsCreateDrawAndDestroyWithItsLock() {
        MapBridge bridge = new MapBridge();
        LockNotingEngine engine = engineOf(bridge);
        // Before create has given a handle, draw does not reach the engine.
        bridge.draw();
        assertTrue(engine.calls.isEmpty());
        // create runs under the write lock and keeps the handle the engine returns.
        assertTrue(bridge.create());
        assertEquals(42L, bridge.getHandle());
        // draw runs under the read lock, so draws can overlap each other but not create or
        // destroy.
        bridge.draw();
        assertTrue(bridge.destroy());
        // A second destroy returns false and does not call the engine again.
        assertFalse(bridge.destroy());
        // After destroy, draw is again skipped, and the handle reads 0 below.
        bridge.draw();
        assertEquals(List.of("create:write", "draw:read", "destroy:write"), engine.calls);
        assertEquals(0L, bridge.getHandle());
    }

    @Test
    public void surfaceRefresherPassesVisibilityToTheControllersBridge() {
        MapSurfaceView surface = new MapSurfaceView(RuntimeEnvironment.getApplication());
        // The refresher works through the bridge of the surface's controller, so the engine goes
        // on that bridge.
        LockNotingEngine engine = engineOf(surface.ooO000o0.ooO0oOOO());
        new MapSurfaceRefresher(surface, false).run();
        // The visibility flag is passed to the render call as it is, and without taking the
        // bridge's lock.
        assertEquals(List.of("render false:free"), engine.calls);
    }

    @Test
    public void scaleBarClampsTheZoomAndShowsKilometresOrMetres() {
        MapView view = new MapView(RuntimeEnvironment.getApplication());
        ScaleBarListener listener = new ScaleBarListener(view);
        // The label and the other views checked below are read through MapView's static accessors
        // for its scale bar views.
        TextView label = MapView.o00ooO0O(view);

        // A zoom of 13.6 gives a scale of 1 kilometre.
        zoomTo(view, 13.6f);
        listener.onMapStateChanged(null);
        assertEquals(" 1公里 ", label.getText().toString());
        assertEquals(" 1公里 ", MapView.ooOOO00O(view).getText().toString());
        // 1000 m at 2^4.4 m a pixel: 47 px, split over both sides
        assertEquals(23, MapView.OooOOO(view).getPaddingLeft());

        zoomTo(view, 30f);
        listener.onMapStateChanged(null);
        // A zoom of 30 is clamped to 21 before the scale is worked out, and there the bar reads 10
        // metres.
        assertEquals(21f, MapView.o0O00oO0(view), 0f);
        assertEquals(" 10米 ", label.getText().toString());
    }

    private static void zoomTo(MapView view, float level) {
        Bundle status = new Bundle();
        status.putFloat("level", level);
        // The level goes in through the controller's status Bundle, the same route the map uses
        // for its own state changes.
        MapView.ooooOoOo(view).getController().ooO0oOOO().applyStatus(status, false);
    }

    @Test
    public void touchHandlerTurnsToTiltOnlyForAFarEnoughVerticalDragOfLevelFingers() {
        // Ten pixels up per sample, about 50 over the five samples, is enough to switch to the
        // tilt handler.
        assertTrue(dragDecides(-10) instanceof OverlookGestureHandler);
        // One pixel per sample keeps the default handler.
        assertTrue(dragDecides(-1) instanceof DefaultGestureHandler);
    }

    /** Two level fingers move by stepY per event; the handler decides after five samples. */
    private static GestureHandler dragDecides(double stepY) {
        TouchGestureHandler handler = new TouchGestureHandler(new MapController());
        MultiTouchDetector detector = new MultiTouchDetector();
        handler.onGestureBegin(detector);
        // Six events are sent because the handler decides after five samples; the two points stay
        // level at every step.
        for (int i = 0; i < 6; i++) {
            detector.currentLine = new GestureMath.Line(new GestureMath.Vector(0, stepY * i),
                    new GestureMath.Vector(100, stepY * i));
            detector.currentSample = detector.currentLine;
            handler.onGestureEvent(detector, null);
        }
        return handler.currentHandler;
    }

    @Test
    public void urlUtilsEncodeTheParameterValues() {
        // Only the values are percent-encoded, with a space as %20, a slash as %2F and other
        // characters as UTF-8 bytes; the keys and the = and & separators stay as written.
        assertEquals("qt=s&wd=a%20b%2Fc&c=%E5%8C%97", MapUrlUtils.encodeParams("qt=s&wd=a b/c&c=北"));
    }

    @Test
    public void poiCreatorReadsBackAParcelledPoi() {
        Parcel in = Parcel.obtain();
        in.writeString("poi-1");
        in.writeString("Park");
        in.writeDouble(39.9);
        in.writeDouble(116.4);
        // The written bytes are kept so the POI can be parcelled again and compared byte for byte.
        byte[] written = in.marshall();
        // The read position goes back to the start so the creator reads the four fields in the
        // order written.
        in.setDataPosition(0);
        PoiItemCreator creator = new PoiItemCreator();
        PoiItem poi = (PoiItem) creator.createFromParcel(in);
        Parcel out = Parcel.obtain();
        poi.writeToParcel(out, 0);
        assertArrayEquals(written, out.marshall());
        // A negative array size gives an empty array rather than an exception.
        assertEquals(0, creator.newArray(-1).length);
    }
}
