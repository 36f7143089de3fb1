package unnamed;

import com.baidu.platform.comapi.map.MapController;

/** Stand-in for the Baidu map's gesture handler that moves, zooms and turns the map (not available here). */
public class DefaultGestureHandler extends GestureHandler {
    public DefaultGestureHandler(MapController controller) {
        super(controller);
    }
}
