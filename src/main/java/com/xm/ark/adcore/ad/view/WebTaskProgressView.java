/*
 * Draws a rounded track and a filled part whose width follows the progress, out of 100.
 * setProgressWithAnim clamps the target and animates from the current value over 300 ms, redrawing
 * on every frame. The first frame that reaches 100 runs the completion task, and the completed
 * flag stops it from running again, even if progress is animated down and back up. release stops
 * any running animation and drops the task.
 */
package com.xm.ark.adcore.ad.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The browse-for-reward progress bar, 0 to 100. It moves to a new value with a short animation and runs the
 * completion task once when it reaches 100.
 */
public class WebTaskProgressView extends View {

    private static final float MAX = 100f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;
    private ValueAnimator animator;
    private Runnable completeRunnable;
    private boolean completed;

    public WebTaskProgressView(Context context) {
        this(context, null);
    }

    public WebTaskProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(0x33FFFFFF);
        progressPaint.setColor(0xFFFFD45C);
    }

    public void setCompleRunnable(Runnable runnable) {
        completeRunnable = runnable;
    }

    public void setProgressWithAnim(float target) {
        // Out-of-range targets are clamped, so 130 becomes 100 and -5 becomes 0.
        float to = Math.max(0f, Math.min(MAX, target));
        if (animator != null) {
            // The new animation starts from the current progress, so after a cancel it picks up
            // wherever the old one stopped.
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(progress, to);
        animator.setDuration(300);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
            // Nothing in this class resets completed, so the task runs at most once per view.
            if (progress >= MAX && !completed) {
                completed = true;
                if (completeRunnable != null) {
                    completeRunnable.run();
                }
            }
        });
        animator.start();
    }

    public void release() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // With the task dropped, a later animation that reaches 100 still sets completed but runs
        // nothing.
        completeRunnable = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A radius of half the height gives fully round ends.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        // The filled width is the width times progress over 100, so a progress of 50 on a 300 px
        // view fills 150 px.
        rect.set(0, 0, getWidth() * progress / MAX, getHeight());
        canvas.drawRoundRect(rect, radius, radius, progressPaint);
    }
}
