package app.parcel;

/**
 * The marker saved state that stands for "no superstate".
 */
public final class EmptyState extends AbsSavedState {
}
