/*
 * Ring view that fills clockwise from the top over ten seconds. start runs a linear animator from
 * 0 to 1; each frame stores the value in progress and redraws, and onDraw sweeps that fraction of
 * a circle over a full track ring. stop cancels the animator and empties the ring, and it also
 * runs on detach, so no animator outlives the view. Calling start again restarts from empty.
 */
package com.zenreria.zdzq.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/** A ring that fills over the measuring time (ten seconds) between start() and stop(). */
public class CircleProgressView extends View {
    private static final long DURATION_MILLIS = 10_000;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private ValueAnimator animator;
    private float progress;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke width is 8 dp converted to pixels, e.g. 24 px at density 3.
        float width = 8 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(width);
        trackPaint.setColor(Color.parseColor("#E0E0E0"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(width);
        progressPaint.setColor(Color.parseColor("#E53935"));
    }

    public void start() {
        stop();
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(DURATION_MILLIS);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        progress = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the thick ring inside the view instead of clipping it
        // at the edges.
        float inset = trackPaint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, 0, 360, false, trackPaint);
        // Starts at -90 degrees (12 o'clock); progress 0.25 sweeps 90 degrees, a quarter of the
        // ring.
        canvas.drawArc(bounds, -90, 360 * progress, false, progressPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }
}
