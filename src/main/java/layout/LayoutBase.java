/*
 * Abstract base for widget groups that carries padding, a measured size and a reusable measurement
 * request. Subclasses implement onMeasure. measureChild sizes one child by filling the shared
 * request, handing it to a ChildMeasurer and copying the measured width, height, baseline flag and
 * baseline distance back onto the child.
 */
package layout;

public abstract class LayoutBase extends ConstraintWidgetBase {

    public int paddingTop = 0;
    public int paddingBottom = 0;
    public int startPadding = 0;
    public int endPadding = 0;
    public int paddingLeft = 0;
    public int paddingRight = 0;


    public boolean hasChildren = false;

    public int measuredWidth = 0;
    public int measuredHeight = 0;

    /**
     * One request object is reused for every measureChild call, so its values hold only until the
     * next call.
     */
    public final metrics.MeasureRequest measureSpec = new metrics.MeasureRequest();

    public measurement.ChildMeasurer measurer = null;

    /**
     * Measures this group.
     *
     * @param widthMode  the horizontal measure mode
     * @param widthSize  the horizontal size
     * @param heightMode the vertical measure mode
     * @param heightSize the vertical size
     */
    public abstract void onMeasure(int widthMode, int widthSize, int heightMode, int heightSize);


    @Override
    public final void markChildrenForUpdate() {
        // Only the first childCount slots are visited, and null slots are skipped.
        for (int i = 0; i < childCount; i++) {
            LayoutWidget child = children[i];
            if (child == null) {
                continue;
            }
            child.updatePending = true;
        }
    }

    public final void measureChild(LayoutWidget widget,
                                   SizeBehavior widthBehavior, int width,
                                   SizeBehavior heightBehavior, int height) {

        // Take the measurer from the parent container when none is set
        if (measurer == null && parent != null) {
            // The parent is cast to WidgetContainer, and the borrowed measurer is kept in this
            // field for every later call.
            measurer = ((WidgetContainer) parent).measurer;
        }

        metrics.MeasureRequest measure = measureSpec;
        measure.horizontalBehavior = widthBehavior;
        measure.verticalBehavior = heightBehavior;
        measure.horizontalSize = width;
        measure.verticalSize = height;

        measurer.measure(widget, measure);

        widget.setWidth(measure.measuredWidth);
        widget.setHeight(measure.measuredHeight);
        widget.hasBaseline = measure.measuredHasBaseline;
        widget.setBaselineDistance(measure.measuredBaseline);

    }

}
