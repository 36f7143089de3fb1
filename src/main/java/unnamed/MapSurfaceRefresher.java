/*
 * Task that, when run, reads the map controller held by a map surface view, then the bridge that
 * controller returns, and passes the stored visible flag to the bridge's setRenderEnabled. It does
 * nothing if either the controller or the bridge is null.
 */
package unnamed;

import com.baidu.platform.comapi.map.MapController;
import com.baidu.platform.comapi.map.MapSurfaceView;

/**
 * 把标志传给地图控制器的 MapBridge 的任务。
 */
public class MapSurfaceRefresher implements Runnable {

    public final MapSurfaceView surfaceView;
    public final boolean visible;

    public MapSurfaceRefresher(MapSurfaceView mapSurfaceView, boolean visible) {
        this.surfaceView = mapSurfaceView;
        this.visible = visible;
    }

    @Override
    public void run() {
        MapController controller = this.surfaceView.ooO000o0;
        if (controller != null) {
            MapBridge bridge = controller.ooO0oOOO();
            if (bridge != null) {
                bridge.setRenderEnabled(this.visible);
            }
        }
    }

}
