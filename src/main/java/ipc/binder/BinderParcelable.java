/*
 * Parcelable that crosses processes as a binder reference. writeToParcel writes only the strong
 * binder of a BinderStub created on first use, and CREATOR is a ParcelableCreator built with
 * argument 27. onEvent is an empty, overridable hook.
 */
package ipc.binder;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelableCreator;

public class BinderParcelable implements Parcelable {
    public static final Parcelable.Creator<BinderParcelable> CREATOR = new ParcelableCreator(27);
    public AddressRepository binder;

    @Override
    public final int describeContents() {
        return 0;
    }

    public void onEvent(int i, Bundle bundle) {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Locking on this stops two threads that write at the same time from each creating their
        // own stub.
        synchronized (this) {
            // The binder stub is created once and shared by every parcel written.
            if (binder == null) {
                binder = new BinderStub(this);
            }
            parcel.writeStrongBinder(binder.asBinder());
        }
    }
}
