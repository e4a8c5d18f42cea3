/*
 * Parcelable holding a device-login session: user code, request code, verification URI, last poll
 * time and poll interval. writeToParcel writes the three strings and then the two longs in a fixed
 * order, and CREATOR must read them back in that same order.
 */
package app.click;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SavedSession implements Parcelable {
    public String userCode;
    public String requestCode;
    public String verificationUri;
    public long lastPollTime;
    public long interval;
    public static final Parcelable.Creator<SavedSession> CREATOR = new ParcelCreator(1);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Throws if dest is null before anything is written.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.userCode);
        parcel.writeString(this.requestCode);
        parcel.writeString(this.verificationUri);
        parcel.writeLong(this.lastPollTime);
        parcel.writeLong(this.interval);
    }
}
