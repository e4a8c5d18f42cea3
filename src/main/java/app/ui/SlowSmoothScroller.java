package app.ui;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Slows or speeds smooth scrolling by dividing the per-pixel time by scaleFactor: a factor of 0.5
 * doubles the time, and 2 halves it. It targets position 0 until told otherwise.
 */
public final class SlowSmoothScroller extends LinearSmoothScroller {
    public final float scaleFactor;

    public SlowSmoothScroller(float f, Context context) {
        super(context);
        this.scaleFactor = f;
        setTargetPosition(0);
    }

    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return super.calculateSpeedPerPixel(displayMetrics) / this.scaleFactor;
    }
}
