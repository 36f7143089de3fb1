package unnamed;

import android.util.Pair;
import android.view.MotionEvent;

import com.baidu.platform.comapi.map.MapController;

/**
 * Stand-in for a Baidu map gesture handler (not available here): what a two-finger gesture does to
 * the map. The engine draws nothing, so by default a handler does nothing.
 */
public abstract class GestureHandler {
    protected final MapController controller;

    protected GestureHandler(MapController controller) {
        this.controller = controller;
    }

    public void onStart(MultiTouchDetector detector) {
    }

    public void onMove(MultiTouchDetector detector, MotionEvent event) {
    }

    /** movement: how far each finger moved, or null when the gesture is handed to another handler. */
    public void onEnd(MultiTouchDetector detector, Pair<GestureMath.Vector, GestureMath.Vector> movement) {
    }
}
