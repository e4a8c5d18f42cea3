/*
 * A DrawerArrowDrawable whose direction and mirror state are plain public fields, applied on every
 * redraw.
 */
package app.graphics;

import android.content.Context;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

/**
 * The drawer toggle's arrow. Callers set direction and verticalMirror as fields and then call
 * invalidateSelf, which hands both to the drawable before it redraws.
 */
public final class ArrowDrawable extends DrawerArrowDrawable {
    /**
     * Starts as ARROW_DIRECTION_LEFT until a caller changes it.
     */
    public int direction = ARROW_DIRECTION_LEFT;
    public boolean verticalMirror;

    public ArrowDrawable(Context context) {
        super(context);
    }

    @Override
    public void invalidateSelf() {
        // Both values go to the drawable before super.invalidateSelf, so the redraw uses them;
        // changing a field alone draws nothing new until invalidation.
        setDirection(this.direction);
        setVerticalMirror(this.verticalMirror);
        super.invalidateSelf();
    }
}
