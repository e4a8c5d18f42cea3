/*
 * Parcelable creator that can restore only the shared empty AbsSavedState, and refuses anything
 * else.
 */
package app.creator;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbsSavedState;

/**
 * Reads an AbsSavedState back from a parcel (kind 7): only the empty state can be read this way,
 * so a parcel that carries a superstate is refused.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<AbsSavedState> {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public AbsSavedState createFromParcel(Parcel in, ClassLoader loader) {
        // Reads the superstate first, and any non-null value means the parcel holds state this
        // creator cannot rebuild.
        if (in.readParcelable(loader) != null) {
            throw new IllegalStateException("superState must be null");
        }
        // Every successful read returns the same shared EMPTY_STATE object, never a new one.
        return AbsSavedState.EMPTY_STATE;
    }

    @Override
    public AbsSavedState createFromParcel(Parcel in) {
        // With a null loader, readParcelable falls back to the default class loader.
        return createFromParcel(in, null);
    }

    @Override
    public AbsSavedState[] newArray(int size) {
        // A fresh array of nulls, as Parcelable array reading needs.
        return new AbsSavedState[size];
    }
}
