/*
 * Keeps five views as untyped objects, plus the kind number that says how to read them; callers
 * must cast every field.
 */
package shared;

/**
 * Holds the five views of a race details registration-period bar; kind 10 is the shown bar
 * (layout, button, title, start, end), kind 11 the hidden one (layout, close button, button,
 * title, end).
 */
public final class ViewModelLazy {
    public final Object layout;
    /**
     * The same slot means a different view for each kind: second is the title for kind 10 but the
     * button for kind 11.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public ViewModelLazy(Object layout, Object first, Object second, Object third, Object fourth, int kind) {
        this.layout = layout;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }
}
