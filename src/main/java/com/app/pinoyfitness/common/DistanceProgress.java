/*
 * A horizontal ProgressBar that needs no style set in the layout.
 */
package com.app.pinoyfitness.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The horizontal bar of a race's progress: the approved distance as progress, the distance still
 * awaiting review on top of it as secondary progress.
 */
public class DistanceProgress extends ProgressBar {
    public DistanceProgress(Context context) {
        this(context, null);
    }

    public DistanceProgress(Context context, AttributeSet attrs) {
        // Passing progressBarStyleHorizontal as the default style attribute makes the bar
        // horizontal whether it is created in code or from XML.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
