package app.parcel;

import app.creator.SavedStateCreator;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Parcelable class that carries the saved state of its superclass.
 */
public abstract class AbsSavedState implements Parcelable {

    /**
     * An {@link Parcelable} instance that indicates there is no superstate in this
     * {@link AbsSavedState}.
     */
    public static final EmptyState EMPTY_STATE = new EmptyState();

    /** <ul>Instantiates an {@link AbsSavedState} without a superstate.</ul> */
    public AbsSavedState() {
        // Only this constructor leaves superState null; the other two never store null for a
        // present superstate, and the parcel constructor never stores null.
        this.superState = null;
    }

    /** <ul>Reports no special object types in the {@link AbsSavedState}.</ul> */
    @Override
    public final int describeContents() {
        return 0;
    }

    /** <ul>Writes the superstate of the {@link AbsSavedState} to a {@link Parcel}.</ul> */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a null superstate as a null parcelable, which the parcel constructor reads back
        // as EMPTY_STATE.
        dest.writeParcelable(superState, flags);
    }

    /** <ul>Instantiates an {@link AbsSavedState}.</ul>
     * @param superState <ul>The superstate of the {@link AbsSavedState}; must not be null.
     * {@link #EMPTY_STATE} is stored as no superstate.</ul> */
    public AbsSavedState(Parcelable superState) {
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        // EMPTY_STATE is stored as null, so writeToParcel emits a null parcelable rather than the
        // marker object.
        this.superState = superState != EMPTY_STATE ? superState : null;
    }

    /** <ul>Instantiates an {@link AbsSavedState} from a {@link Parcel}.</ul>
     * A missing superstate is stored as {@link #EMPTY_STATE}.
     * @param in A {@link Parcel} that contains the {@link AbsSavedState} object.
     * @param loader The {@link ClassLoader} used to read the superstate. */
    public AbsSavedState(Parcel in, ClassLoader loader) {
        Parcelable superState = in.readParcelable(loader);
        // A null read is stored as EMPTY_STATE, so subclasses read from a parcel always see a
        // non-null superState.
        this.superState = superState != null ? superState : EMPTY_STATE;
    }

    /** <ul>The superstate of the {@link AbsSavedState}</ul> */
    public final Parcelable superState;

    /**
     * Creates {@link AbsSavedState} instances from a {@link Parcel}.
     */
    public static final Creator<AbsSavedState> CREATOR = new SavedStateCreator(7);
}
