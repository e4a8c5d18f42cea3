/*
 * Draws a ring whose arc length follows progress, recomputing its bounds from the current size and
 * padding on every draw.
 */
package com.app.pinoyfitness.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The ring of a joined race's progress: a grey track with the covered share of the target drawn
 * over it, clockwise from the top. Progress is a fraction (0.34 is 34%).
 */
public class DonutProgressView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    /**
     * Stored as given; onDraw clamps it.
     */
    private float progress;

    public DonutProgressView(Context context) {
        this(context, null);
    }

    public DonutProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 6 dp in pixels: on a screen of density 2 the stroke is 12 px wide.
        float stroke = 6f * context.getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.rgb(0xF2, 0x6B, 0x1D));
    }

    public float getProgress() {
        return progress;
    }

    /** Sets the covered share; a value past 1 draws a full ring, NaN or less than 0 an empty one. */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so the oval is inset by half the stroke width to keep
        // the ring inside the padding.
        float half = trackPaint.getStrokeWidth() / 2f;
        bounds.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawOval(bounds, trackPaint);
        // NaN fails the > test and becomes 0; 1.5 is clamped to 1, a full circle.
        float share = progress > 0f ? Math.min(progress, 1f) : 0f;
        if (share > 0f) {
            // -90 degrees is the top; a progress of 0.34 sweeps 122.4 degrees clockwise, and false
            // draws an open arc rather than a wedge.
            canvas.drawArc(bounds, -90f, 360f * share, false, progressPaint);
        }
    }
}
