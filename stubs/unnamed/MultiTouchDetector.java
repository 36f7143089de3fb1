package unnamed;

import android.view.MotionEvent;

/**
 * Stand-in for the Baidu map's two-finger touch detector (not available here): it holds the line
 * from the first finger to the second at the current event, in map coordinates (y grows upwards),
 * and the sample its listener's tracker takes, which is that same line.
 */
public class MultiTouchDetector {
    public GestureMath.Line currentLine;
    public GestureMath.Line currentSample;

    /** Told when a second finger goes down, at each move of the two, and when one of them lifts. */
    public interface Listener {
        boolean onGestureBegin(MultiTouchDetector detector);

        boolean onGestureEvent(MultiTouchDetector detector, MotionEvent event);

        boolean onGestureEnd(MultiTouchDetector detector);
    }
}
