/*
 * A holder of two views and an int tag, all final and set once by the constructor, with no lookup
 * or inflation of its own.
 */
package bindings;

/**
 * The race tabs (layout fragment_race): the tab strip and the pager of race lists. Read with
 * casts, so typed loosely; kind 15 names this pair.
 */
public final class RaceFragmentBinding {
    public final Object firstView;
    public final int kind;
    public final Object secondView;

    public RaceFragmentBinding(Object firstView, int kind, Object secondView) {
        this.firstView = firstView;
        this.kind = kind;
        this.secondView = secondView;
    }
}
