/*
 * Declares the callbacks a map listener implements: load, render and refresh notices, taps, flings
 * and two-finger gestures, item clicks and selection, state and surface changes.
 */
package unnamed;

import android.graphics.Point;
import android.view.MotionEvent;

import javax.microedition.khronos.opengles.GL10;

/** Stand-in for the Baidu map view's listener of map events (not available here). */
public interface MapEventListener {
    void onMapLoadFinished();

    void onMapRenderFinished();

    void onMapEvent(String event);

    void onMapAnimationFinished();

    void onMapRefreshed();

    boolean onTwoFingerMove(Point first, Point second, MapState state);

    boolean onTwoFingerUp(Point first, Point second, MapState state);

    void onItemClicked(MapItem item);

    void onItemDoubleClicked(MapItem item);

    void onItemLongPressed(MapItem item);

    void onMapStateChangeStarted(MapState state);

    void onMapStateChanged(MapState state);

    void onDrawFrame(GL10 gl, MapState state);

    boolean onSingleTap(Point point, MapState state);

    void onItemSelected(MapItem item);

    boolean onTwoFingerRotate(Point first, Point second, MapState state);

    void onSurfaceStateChanged(boolean created, int sdkCode);

    void onMapStateChangeFinished(MapState state);

    boolean onTwoFingerDown(Point first, Point second, MapState state);

    boolean handleMapEvent(String event);

    boolean onFling(MotionEvent event, float velocityX, float velocityY, MapState state);

    void onItemDeselected(MapItem item);

    void onMotionEvent(MotionEvent event);

    void onRotationOrientationChanged(boolean enabled);
}
