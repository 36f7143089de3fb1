package unnamed;

import com.baidu.platform.comapi.map.MapController;

/** Stand-in for the Baidu map's gesture handler that tilts the map (not available here). */
public class OverlookGestureHandler extends GestureHandler {
    public OverlookGestureHandler(MapController controller) {
        super(controller);
    }
}
