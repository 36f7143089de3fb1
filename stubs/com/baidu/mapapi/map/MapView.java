package com.baidu.mapapi.map;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.platform.comapi.map.MapSurfaceView;

/**
 * Stand-in for the Baidu map view (not available here): the map surface, with a scale bar and its
 * label (drawn twice, as text and outline) in the lower left corner, and the zoom last shown on it.
 */
public class MapView extends FrameLayout {
    /** Scale bar length in metres for each zoom level: about 100 pixels of map, rounded to 1, 2 or 5 × 10^n. */
    private static final SparseIntArray SCALES = new SparseIntArray();

    static {
        for (int level = 3; level <= 22; level++) {
            double metres = 100 * Math.pow(2, 18 - level);
            int round = 1;
            while (round * 10 <= metres) {
                round *= 10;
            }
            SCALES.put(level, round * 5 <= metres ? round * 5 : round * 2 <= metres ? round * 2 : round);
        }
    }

    private final MapSurfaceView surface;
    private final View scaleBar;
    private final TextView scaleText;
    private final TextView scaleOutline;
    private float shownZoom;

    public MapView(Context context) {
        super(context);
        surface = new MapSurfaceView(context);
        addView(surface);
        LinearLayout scale = new LinearLayout(context);
        scale.setOrientation(LinearLayout.VERTICAL);
        FrameLayout label = new FrameLayout(context);
        scaleOutline = new TextView(context);
        scaleText = new TextView(context);
        label.addView(scaleOutline);
        label.addView(scaleText);
        scale.addView(label);
        scaleBar = new View(context);
        scaleBar.setBackgroundColor(0xFF000000);
        scale.addView(scaleBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 4));
        addView(scale, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.START));
    }

    public static MapSurfaceView ooooOoOo(MapView view) {
        return view.surface;
    }

    public static float o0O00oO0(MapView view) {
        return view.shownZoom;
    }

    public static void oooO00oO(MapView view, float zoom) {
        view.shownZoom = zoom;
    }

    public static SparseIntArray o0oOOooO() {
        return SCALES;
    }

    public static View OooOOO(MapView view) {
        return view.scaleBar;
    }

    public static TextView o00ooO0O(MapView view) {
        return view.scaleText;
    }

    public static TextView ooOOO00O(MapView view) {
        return view.scaleOutline;
    }

    /** Refreshes the zoom controls; the stand-in has none. */
    public static void O00OoO00(MapView view) {
    }
}
