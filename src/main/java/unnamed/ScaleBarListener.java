/*
 * Map event listener that keeps a MapView's scale bar in step with the zoom level. Every callback
 * except onMapStateChanged is empty or returns false, so it consumes no gestures or events. On a
 * state change it clamps the current zoom to the controller's bounds. When that zoom differs from
 * the one MapView reports through o0O00oO0, it looks up a distance for the rounded zoom and
 * resizes and relabels the scale views. It then passes the zoom back to MapView.
 */
package unnamed;

import android.graphics.Point;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.baidu.mapapi.map.MapView;

import javax.microedition.khronos.opengles.GL10;

public class ScaleBarListener implements MapEventListener {
    public ScaleBarListener(MapView mapView) {
        this.mapView = mapView;
    }

    public final MapView mapView;

    @Override
    public void onMapLoadFinished() {}

    @Override
    public void onMapRenderFinished() {}

    @Override
    public void onMapEvent(String string) {}

    @Override
    public void onMapAnimationFinished() {}

    @Override
    public void onMapRefreshed() {}

    @Override
    public boolean onTwoFingerMove(Point point, Point point2, MapState mapStatus) {
        return false;
    }

    @Override
    public boolean onTwoFingerUp(Point point, Point point2, MapState mapStatus) {
        return false;
    }

    @Override
    public void onItemClicked(MapItem item) {}

    @Override
    public void onItemDoubleClicked(MapItem item) {}

    @Override
    public void onItemLongPressed(MapItem item) {}

    @Override
    public void onMapStateChangeStarted(MapState mapStatus) {}

    @Override
    public void onMapStateChanged(MapState mapStatus) {
        // Bail out before any work if the map object or its controller is missing, because every
        // step below dereferences both.
        if (MapView.ooooOoOo(this.mapView) == null || MapView.ooooOoOo(this.mapView).getController() == null) {
            return;
        }
        float zoomLevel = MapView.ooooOoOo(this.mapView).getZoomLevel();
        // Clamp into [oO00oO0o, o0OoOoO0]: for example, a zoom of 22 with an upper bound of 21
        // becomes 21, and zoom values inside the range pass through unchanged.
        if (zoomLevel < MapView.ooooOoOo(this.mapView).getController().oO00oO0o) {
            zoomLevel = MapView.ooooOoOo(this.mapView).getController().oO00oO0o;
        } else if (zoomLevel > MapView.ooooOoOo(this.mapView).getController().o0OoOoO0) {
            zoomLevel = MapView.ooooOoOo(this.mapView).getController().o0OoOoO0;
        }
        // The labels and padding are redone only when the clamped zoom differs from the value
        // MapView.o0O00oO0 returns; layout is still requested below either way.
        if (Math.abs(MapView.o0O00oO0(this.mapView) - zoomLevel) > 0.F) {
            // Math.round picks the nearest whole zoom level for the lookup, so 15.5 uses entry 16
            // and 15.4 uses entry 15.
            int i = MapView.o0oOOooO().get(Math.round(zoomLevel));
            // The float division result is truncated to int: with i = 200 and o0ooooOO() returning
            // 2.0, i2 is 100, which sets 50 pixels of padding on each side.
            int i2 = (int) (i / MapView.ooooOoOo(this.mapView).getController().o0ooooOO());
            if (MapView.OooOOO(this.mapView) != null) {
                MapView.OooOOO(this.mapView).setPadding(i2 / 2, 0, i2 / 2, 0);
            }
            // Integer division drops the remainder, so 2500 shows as " 2公里 " (kilometres) and 500
            // shows as " 500米 " (metres). Anything from 1000 up is shown in whole kilometres.
            String Str = i >= 1000 ? String.format(" %d公里 ", i / 1000) : String.format(" %d米 ", i);
            if (MapView.o00ooO0O(this.mapView) != null) {
                MapView.o00ooO0O(this.mapView).setText(Str);
            }
            if (MapView.ooOOO00O(this.mapView) != null) {
                MapView.ooOOO00O(this.mapView).setText(Str);
            }
            MapView.oooO00oO(this.mapView, zoomLevel);
        }
        // Runs on every state change, even when the zoom was unchanged and the labels were left
        // alone, followed by a layout pass.
        MapView.O00OoO00(this.mapView);
        this.mapView.requestLayout();
    }

    @Override
    public void onDrawFrame(GL10 gl10, MapState mapStatus) {}

    @Override
    public boolean onSingleTap(Point point, MapState mapStatus) {
        return false;
    }

    @Override
    public void onItemSelected(MapItem item) {}

    @Override
    public boolean onTwoFingerRotate(Point point, Point point2, MapState mapStatus) {
        return false;
    }

    @Override
    public void onSurfaceStateChanged(boolean mapSurfaceCreated, int sdkCode) {}

    @Override
    public void onMapStateChangeFinished(MapState mapStatus) {}

    @Override
    public boolean onTwoFingerDown(Point point, Point point2, MapState mapStatus) {
        return false;
    }

    @Override
    public boolean handleMapEvent(String string) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, float f, float f2, MapState mapStatus) {
        return false;
    }

    @Override
    public void onItemDeselected(MapItem item) {}

    @Override
    public void onMotionEvent(MotionEvent motionEvent) {}

    @Override
    public void onRotationOrientationChanged(boolean rotationOrientationEnabled) {}
}
