/*
 * Gauge view that draws a 270-degree track arc, a filled arc proportional to the decibel level,
 * and the rounded value as centred text. refresh pulls the current value from the shared static
 * AudioRecorder.decibel and invalidates, so a caller must call it each time a new reading should
 * appear; the view itself does not poll.
 */
package com.zenreria.zdzq.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import utils.AudioRecorder;

/** A gauge of the current decibel (0 to 120 dB) with its value in the middle. */
public class DecibelsView extends View {
    private static final float MAX_DECIBEL = 120f;
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float decibel;

    public DecibelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(32 * density);
        textPaint.setColor(Color.parseColor("#212121"));
    }

    /** Redraws with the current decibel. */
    public void refresh() {
        decibel = AudioRecorder.decibel;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = arcPaint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        arcPaint.setColor(Color.parseColor("#E0E0E0"));
        // Starting at 135 degrees and sweeping 270 leaves a 90-degree gap at the bottom.
        canvas.drawArc(bounds, 135, 270, false, arcPaint);
        arcPaint.setColor(Color.parseColor("#E53935"));
        // Values above 120 fill the arc completely; e.g. 60 dB sweeps 270*60/120 = 135 degrees.
        canvas.drawArc(bounds, 135, 270 * Math.min(decibel, MAX_DECIBEL) / MAX_DECIBEL, false, arcPaint);
        canvas.drawText(Math.round(decibel) + " dB", getWidth() / 2f, getHeight() / 2f, textPaint);
    }
}
