/*
 * Flattens a UserStatsResponse into an Android Parcel and rebuilds it, so the stats can pass
 * between Android components. write emits an identity number and then each field in a fixed order,
 * and read takes the same values back in the same order. The two must change together, or every
 * later field is read from the wrong offset. An IdentityCollection shared across one write or read
 * pass makes an instance that occurs twice go out once and come back as one shared object.
 */
package com.calrelin.app.data.profile;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UserStatsResponse$$Parcelable
    implements Parcelable, ParcelWrapper<UserStatsResponse>
{

    /**
     * The wrapped stats object; writeToParcel serialises it, and getParcel hands it back after
     * createFromParcel.
     */
    private UserStatsResponse userStatsResponse$$0;
    public final static Creator<UserStatsResponse$$Parcelable> CREATOR = new Creator<UserStatsResponse$$Parcelable>() {


        public UserStatsResponse$$Parcelable createFromParcel(Parcel parcel$$3) {
            // A fresh IdentityCollection for each top-level read means shared instances are
            // recognised only within this one parcel.
            return new UserStatsResponse$$Parcelable(UserStatsResponse$$Parcelable.read(parcel$$3, new IdentityCollection()));
        }

        public UserStatsResponse$$Parcelable[] newArray(int size) {
            return new UserStatsResponse$$Parcelable[size] ;
        }

    }
    ;

    public UserStatsResponse$$Parcelable(UserStatsResponse userStatsResponse$$2) {
        userStatsResponse$$0 = userStatsResponse$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        UserStatsResponse$$Parcelable.write(userStatsResponse$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(UserStatsResponse userStatsResponse$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        // getKey returns -1 for an instance not yet written in this pass. Any other key means the
        // instance is already in the parcel, so only that key is written and the fields are not
        // repeated. Example: writing one object twice gives the key, eight fields, then the key
        // alone.
        int identity$$1 = identityMap$$1 .getKey(userStatsResponse$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            identity$$1 = identityMap$$1 .put(userStatsResponse$$1);
            parcel$$1 .writeInt(identity$$1);
            // The primitive doubles and long need no null marker, since they always hold a value.
            parcel$$1 .writeDouble(userStatsResponse$$1.totalRun);
            parcel$$1 .writeDouble(userStatsResponse$$1.totalPace);
            parcel$$1 .writeString(userStatsResponse$$1.photoPath);
            parcel$$1 .writeDouble(userStatsResponse$$1.totalTime);
            parcel$$1 .writeString(userStatsResponse$$1.statsType);
            parcel$$1 .writeParcelable(userStatsResponse$$1.badgeImage, flags);
            parcel$$1 .writeDouble(userStatsResponse$$1.totalDistance);
            parcel$$1 .writeLong(userStatsResponse$$1.userId);
        }
    }

    public UserStatsResponse getParcel() {
        return userStatsResponse$$0;
    }

    public static UserStatsResponse read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        UserStatsResponse userStatsResponse$$3;
        int identity$$2 = parcel$$4 .readInt();
        // A known identity returns the instance already built, so a repeated reference resolves to
        // one object. If that identity is still only reserved, the object is not yet complete, and
        // reading stops with ParcelerRuntimeException.
        if (identityMap$$2 .containsKey(identity$$2)) {
            if (identityMap$$2 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            userStatsResponse$$3 = ((UserStatsResponse) identityMap$$2 .get(identity$$2));
        } else {
            // The new instance is registered under a reserved slot before its fields are read, and
            // under the parcel's identity only after the last field is set.
            int reservation$$0 = identityMap$$2 .reserve();
            UserStatsResponse userStatsResponse$$4 = new UserStatsResponse();
            identityMap$$2 .put(reservation$$0, userStatsResponse$$4);
            userStatsResponse$$4.totalRun = parcel$$4 .readDouble();
            userStatsResponse$$4.totalPace = parcel$$4 .readDouble();
            userStatsResponse$$4.photoPath = parcel$$4 .readString();
            userStatsResponse$$4.totalTime = parcel$$4 .readDouble();
            userStatsResponse$$4.statsType = parcel$$4 .readString();
            // The class's own class loader is handed to readParcelable so it can load the Bitmap
            // type.
            userStatsResponse$$4.badgeImage = ((Bitmap) parcel$$4 .readParcelable(UserStatsResponse$$Parcelable.class.getClassLoader()));
            userStatsResponse$$4.totalDistance = parcel$$4 .readDouble();
            userStatsResponse$$4.userId = parcel$$4 .readLong();
            identityMap$$2 .put(identity$$2, userStatsResponse$$4);
            userStatsResponse$$3 = userStatsResponse$$4;
        }
        return userStatsResponse$$3;
    }

    public int describeContents() {
        return  0;
    }

}
