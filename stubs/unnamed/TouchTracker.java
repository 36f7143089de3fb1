package unnamed;

import android.content.res.Resources;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu map's two-finger movement tracker (not available here): it keeps the
 * finger lines sampled since the last reset, until finished.
 */
public class TouchTracker {
    /** A distance in pixels that a deliberate finger movement covers: 60 dp. */
    public int baseDistance = (int) (60 * Resources.getSystem().getDisplayMetrics().density);

    private final List<GestureMath.Line> samples = new ArrayList<>();
    private boolean finished;

    public void addSample(GestureMath.Line sample) {
        if (!finished) {
            samples.add(sample);
        }
    }

    /** How far each finger moved from the first sample to the last one: (first finger, second finger). */
    public Pair<GestureMath.Vector, GestureMath.Vector> getMovement() {
        if (samples.isEmpty()) {
            return new Pair<>(new GestureMath.Vector(0, 0), new GestureMath.Vector(0, 0));
        }
        GestureMath.Line first = samples.get(0);
        GestureMath.Line last = samples.get(samples.size() - 1);
        return new Pair<>(new GestureMath.Line(first.start, last.start).toVector(),
                new GestureMath.Line(first.end, last.end).toVector());
    }

    /** Stops taking samples until the next reset. */
    public void finish() {
        finished = true;
    }

    public void reset() {
        samples.clear();
        finished = false;
    }
}
