/*
 * Draws an upper half-circle resting near the view's bottom edge and a sun dot on it. setProgress
 * moves the dot and redraws.
 */
package com.obraren.greatweather.page.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** The sun's arc from sunrise (left) to sunset (right), with the sun drawn at the day's progress. */
public class RiseView extends View {

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint sunPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private float progress;

    public RiseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        arcPaint.setColor(Color.LTGRAY);
        sunPaint.setColor(Color.rgb(255, 193, 7));
    }

    /** Where the sun is between sunrise (0) and sunset (1). */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Margins are four stroke widths. At 2 px per dp a 400×150 view has stroke 4 and radius
        // min(200, 150) − 16 = 134; a view too small for any arc draws nothing.
        float radius = Math.min(getWidth() / 2f, getHeight()) - arcPaint.getStrokeWidth() * 4;
        if (radius <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() - arcPaint.getStrokeWidth() * 4;
        arc.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // Start 180° and sweep 180° cover the top half, left to right, since canvas angles run
        // clockwise from three o'clock.
        canvas.drawArc(arc, 180, 180, false, arcPaint);
        // Progress 0 puts the sun at the left end, 0.5 at the top and 1 at the right; values
        // outside 0 to 1 carry on around the circle below the baseline.
        double angle = Math.PI * (1 - progress);
        canvas.drawCircle(cx + (float) (radius * Math.cos(angle)), cy - (float) (radius * Math.sin(angle)),
                arcPaint.getStrokeWidth() * 3, sunPaint);
    }
}
