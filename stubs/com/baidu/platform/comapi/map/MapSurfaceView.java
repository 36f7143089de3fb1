package com.baidu.platform.comapi.map;

import android.content.Context;
import android.view.SurfaceView;

/** Stand-in for the Baidu map's drawing surface (not available here); the engine draws nothing on it. */
public class MapSurfaceView extends SurfaceView {
    public MapController ooO000o0 = new MapController();

    public MapSurfaceView(Context context) {
        super(context);
    }

    public MapController getController() {
        return ooO000o0;
    }

    public float getZoomLevel() {
        return ooO000o0.zoomLevel();
    }
}
