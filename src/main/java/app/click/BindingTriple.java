/*
 * Untyped binding of three views: which view is first, second or third depends on kind, so callers
 * check kind before casting them.
 */
package app.click;

import android.view.View;

/**
 * A view binding of three views, as the screens that keep one build it: kind names the screen
 * (29: the live registration package step, with its description, fields container and fee row).
 */
public final class BindingTriple {
    public final View first;
    public final View second;
    public final View third;
    public final int kind;

    public BindingTriple(View first, View second, View third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
