/*
 * Drives a map multi-touch gesture through a replaceable handler. onGestureBegin clears the
 * samples and the tracker and installs a default handler. Each onGestureEvent records up to five
 * samples, starts the handler on the first one and forwards the move. On the next event after five
 * samples, one check tests whether the finger line stayed near horizontal while both fingers moved
 * far enough vertically. If it passes and the controller allows it, the default handler is ended
 * and an overlook handler starts from that event. onGestureEnd passes the tracker's movement to
 * whichever handler is current.
 */
package unnamed;

import android.util.Pair;
import android.view.MotionEvent;

import com.baidu.platform.comapi.map.MapController;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * 处理地图上的多指手势，满足条件时切换到另一个手势处理器。
 */
public class TouchGestureHandler implements MultiTouchDetector.Listener {
    public MapController mapController;
    public LinkedList<GestureMath.Line> recentPoints = new LinkedList<GestureMath.Line>();
    public TouchTracker pointTracker = new TouchTracker();
    public GestureHandler currentHandler;
    // 判定手指移动足够远的最小距离
    public int minDistance;
    // 本次手势是否已经做过判断
    public boolean triggered = false;

    public TouchGestureHandler(MapController mapController) {
        this.mapController = mapController;
        // Integer division by three, so a base distance of 90 gives 30 and 100 gives 33.
        minDistance = pointTracker.baseDistance / 3;
    }

    /**
     * 记录手势开始时的前五个采样；
     * 满五个后只判断一次是否需要切换处理器。
     */
    public final void addPoint(MultiTouchDetector event) {
        // Events after the fifth are not recorded. Only the sixth reaches the check, because
        // isValidRotation sets triggered whatever it returns.
        if (recentPoints.size() < 5) {
            //只记录前 5 个采样
            recentPoints.addLast(event.currentLine);
            pointTracker.addSample(event.currentSample);
        } else if (!triggered && recentPoints.size() == 5) {
            if (isValidRotation()) {
                switchHandler(event);
            }
        }
    }

    @Override
    public boolean onGestureEnd(MultiTouchDetector event) {
        Pair<GestureMath.Vector, GestureMath.Vector> centers = pointTracker.getMovement();
        pointTracker.finish();
        // currentHandler is installed by onGestureBegin, so a gesture must begin before it can
        // end.
        currentHandler.onEnd(event, centers);
        return true;
    }

    public final void switchHandler(MultiTouchDetector event) {
        if (mapController.O00Oo0O0()) {
            // 结束当前处理器，换成新的处理器并从当前事件开始
            currentHandler.onEnd(event, null);
            currentHandler = new OverlookGestureHandler(mapController);
            currentHandler.onStart(event);
        }
    }

    /**
     * 判断是否需要切换处理器。
     *
     * @return 满足以下全部条件时返回true：
     * -每个采样中两指连线与水平方向的夹角都不在 45°~135° 之间
     * -两指的 y 方向位移都超过 minDistance
     * -两指的移动方向与参考方向的夹角都小于 40°
     */
    public final boolean isValidRotation() {
        // Set before any check, so every early return still marks this gesture as judged.
        triggered = true;

        // 两指连线需接近水平
        for (Iterator<GestureMath.Line> it = recentPoints.iterator(); it.hasNext(); ) {
            GestureMath.Line v = it.next();
            Double degreeDiff = GestureMath.Vector.angleBetween(
                    GestureMath.HORIZONTAL.toVector(), v.toVector());
            // Example: a finger line at 30° or 150° passes, while one at 90° rejects the whole
            // gesture.
            if (Math.abs(degreeDiff) > 45 && Math.abs(degreeDiff) < 135) {
                return false;
            }
        }

        // 检查点是否距离足够远
        Pair<GestureMath.Vector, GestureMath.Vector> centers = pointTracker.getMovement();
        GestureMath.Vector startCenter = centers.first;
        GestureMath.Vector centerCenter = centers.second;
        // Each displacement must exceed minDistance in size, in either direction; with minDistance
        // 30, a y of -31 passes and 30 fails.
        boolean isFarEnough = Math.abs(startCenter.y) > minDistance && Math.abs(centerCenter.y) > minDistance;

        // 两指各自的移动方向
        GestureMath.Line first = recentPoints.getFirst();
        GestureMath.Line last = recentPoints.getLast();
        // Builds each finger's path from its point in the fifth sample and in the first sample:
        // start points for one finger, end points for the other.
        GestureMath.Line centerMovement = new GestureMath.Line(last.start, first.start);
        GestureMath.Line pointMovement = new GestureMath.Line(last.end, first.end);

        int pointToCenterDegree;
        int pointToCenterDegreeX;
        //两指 y 方向位移都为正
        if (startCenter.y > 0 && centerCenter.y > 0) {
            pointToCenterDegree = (int)
                    GestureMath.Vector.angleBetween(centerMovement.toVector(), GestureMath.DOWNWARD.toVector());
            pointToCenterDegreeX = (int)
                    GestureMath.Vector.angleBetween(pointMovement.toVector(), GestureMath.DOWNWARD.toVector());
        } else {
            //否则与反方向比较
            pointToCenterDegree = (int)
                    GestureMath.Vector.angleBetween(centerMovement.toVector(), GestureMath.UPWARD.toVector());
            pointToCenterDegreeX = (int)
                    GestureMath.Vector.angleBetween(pointMovement.toVector(), GestureMath.UPWARD.toVector());
        }

        // The int casts truncate, so 39.9° becomes 39 and passes the 40° limit.
        boolean betweenDegree = Math.abs(pointToCenterDegree) < 40 && Math.abs(pointToCenterDegreeX) < 40;

        return isFarEnough && betweenDegree;
    }

    @Override
    public boolean onGestureBegin(MultiTouchDetector event) {
        recentPoints.clear();
        pointTracker.reset();
        currentHandler = new DefaultGestureHandler(mapController);
        triggered = false;
        return true;
    }

    @Override
    public boolean onGestureEvent(MultiTouchDetector event, MotionEvent motionEvent) {
        addPoint(event);

        // Size 1 occurs only on the first event of a gesture, since onGestureBegin clears the
        // list. onStart runs after addPoint, so the handler starts with that sample already
        // recorded.
        if (recentPoints.size() == 1) {
            currentHandler.onStart(event);
        }

        currentHandler.onMove(event, motionEvent);
        return true;
    }
}
