/*
 * onMeasure adds padding to the first child's size as it is already set, without measuring the
 * child, so the child must be sized before this runs. The result is raised to the minimum width
 * and height and then fitted to the parent's mode per axis. applyConstraints first applies the
 * base constraints, then clears the first child's anchors and reattaches it to this group.
 */
package layout;

/**
 * A group that sizes itself around its padding and its first child, and centers that child.
 */
public final class MeasuredGroup extends LayoutBase {

    @Override
    public final void onMeasure(int widthMode, int widthSize, int heightMode, int heightSize) {

        int selfWidth = 0, selfHeight = 0;

        int pl = this.paddingLeft;
        int pr = this.paddingRight;
        int pt = this.paddingTop;
        int pb = this.paddingBottom;

        selfWidth += pl + pr;
        selfHeight += pt + pb;

        // Only the child at index 0 adds to the size; further children are ignored.
        if (childCount > 0) {
            LayoutWidget child = children[0];
            selfWidth += child.getWidth();
            selfHeight += child.getHeight();
        }

        selfWidth = Math.max(minWidth, selfWidth);
        selfHeight = Math.max(minHeight, selfHeight);

        // Modes: 1073741824 = exactly, Integer.MIN_VALUE = at most, 0 = unspecified
        if (widthMode != 1073741824) {
            if (widthMode == Integer.MIN_VALUE) {
                widthSize = Math.min(selfWidth, widthSize);
            }
            else if (widthMode == 0) {
                widthSize = selfWidth;
            }
            else {
                widthSize = 0;
            }
        }
        if (heightMode != 1073741824) {
            if (heightMode == Integer.MIN_VALUE) {
                heightSize = Math.min(selfHeight, heightSize);
            }
            else if (heightMode == 0) {
                heightSize = selfHeight;
            }
            else {
                heightSize = 0;
            }
        }

        measuredWidth = widthSize;
        measuredHeight = heightSize;
        setWidth(measuredWidth);
        setHeight(measuredHeight);
        hasChildren = childCount > 0;

    }

    @Override
    public final void applyConstraints(solver.EquationSystem system, boolean addAsGroup) {

        super.applyConstraints(system, addAsGroup);

        if (childCount > 0) {
            LayoutWidget child = children[0];

            child.resetAnchors();
            // Equal 0.5 biases on both axes split any free space evenly between opposite sides.
            child.verticalBias = 0.5f;
            child.horizontalBias = 0.5f;
            // Attach all four sides of the child to the same sides of this group
            child.connect(2, this, 2, 0);
            child.connect(4, this, 4, 0);
            child.connect(3, this, 3, 0);
            child.connect(5, this, 5, 0);
        }

    }

}
