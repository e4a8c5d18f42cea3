/*
 * Flattens an EventStatsResponse into an Android Parcel and rebuilds it. write emits an identity
 * number and then the fields in a fixed order, and read takes them back in exactly that order.
 * Each boxed Double or Long gets an int marker before it so that null survives, and the boolean
 * travels as 1 or 0. An IdentityCollection per pass turns a repeated instance into a
 * back-reference to the object already built.
 */
package com.calrelin.app.data.races;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EventStatsResponse$$Parcelable
    implements Parcelable, ParcelWrapper<EventStatsResponse>
{

    /**
     * The wrapped stats object, given to the constructor and returned by getParcel.
     */
    private EventStatsResponse eventStatsResponse$$0;
    public final static Creator<EventStatsResponse$$Parcelable> CREATOR = new Creator<EventStatsResponse$$Parcelable>() {


        public EventStatsResponse$$Parcelable createFromParcel(Parcel parcel$$3) {
            // A new IdentityCollection for each top-level read limits identity sharing to this one
            // parcel.
            return new EventStatsResponse$$Parcelable(EventStatsResponse$$Parcelable.read(parcel$$3, new IdentityCollection()));
        }

        public EventStatsResponse$$Parcelable[] newArray(int size) {
            return new EventStatsResponse$$Parcelable[size] ;
        }

    }
    ;

    public EventStatsResponse$$Parcelable(EventStatsResponse eventStatsResponse$$2) {
        eventStatsResponse$$0 = eventStatsResponse$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        EventStatsResponse$$Parcelable.write(eventStatsResponse$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(EventStatsResponse eventStatsResponse$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        // -1 means the object is not yet written in this pass; otherwise only the existing key is
        // emitted.
        int identity$$1 = identityMap$$1 .getKey(eventStatsResponse$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            identity$$1 = identityMap$$1 .put(eventStatsResponse$$1);
            parcel$$1 .writeInt(identity$$1);
            // Marker -1 stands for null with no double following, and 1 is followed by the value.
            // Example: with totalRun null and showAddRuns true, the fields start with -1 then 1;
            // the reader sees -1, sets null, and takes the next int 1 as showAddRuns.
            if (eventStatsResponse$$1.totalRun == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeDouble(eventStatsResponse$$1.totalRun);
            }
            // showAddRuns is a primitive boolean, so it needs no null marker.
            parcel$$1 .writeInt(eventStatsResponse$$1.showAddRuns?1 :0);
            if (eventStatsResponse$$1.totalPace == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeDouble(eventStatsResponse$$1.totalPace);
            }
            if (eventStatsResponse$$1.totalTime == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeDouble(eventStatsResponse$$1.totalTime);
            }
            parcel$$1 .writeString(eventStatsResponse$$1.statsType);
            if (eventStatsResponse$$1.totalDistanceAwaiting == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeDouble(eventStatsResponse$$1.totalDistanceAwaiting);
            }
            // The badge bitmap sits between totalDistanceAwaiting and totalDistance, and read must
            // keep that same position.
            parcel$$1 .writeParcelable(eventStatsResponse$$1.badgeImage, flags);
            if (eventStatsResponse$$1.totalDistance == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeDouble(eventStatsResponse$$1.totalDistance);
            }
            parcel$$1 .writeString(eventStatsResponse$$1.category);
            if (eventStatsResponse$$1.userId == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeLong(eventStatsResponse$$1.userId);
            }
        }
    }

    public EventStatsResponse getParcel() {
        return eventStatsResponse$$0;
    }

    public static EventStatsResponse read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        EventStatsResponse eventStatsResponse$$3;
        int identity$$2 = parcel$$4 .readInt();
        // A known identity returns the object already built. One that is still reserved throws
        // ParcelerRuntimeException, since that object is not yet complete.
        if (identityMap$$2 .containsKey(identity$$2)) {
            if (identityMap$$2 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            eventStatsResponse$$3 = ((EventStatsResponse) identityMap$$2 .get(identity$$2));
        } else {
            // The new object is registered under a reserved slot before its fields are read, and
            // under the parcel's identity afterwards.
            int reservation$$0 = identityMap$$2 .reserve();
            EventStatsResponse eventStatsResponse$$4 = new EventStatsResponse();
            identityMap$$2 .put(reservation$$0, eventStatsResponse$$4);
            // Any negative marker reads as null without consuming a double.
            eventStatsResponse$$4.totalRun = ((parcel$$4 .readInt() < 0)?null:parcel$$4 .readDouble());
            // Only the value 1 gives true; any other int, including 0, gives false.
            eventStatsResponse$$4.showAddRuns = (parcel$$4 .readInt() == 1);
            eventStatsResponse$$4.totalPace = ((parcel$$4 .readInt() < 0)?null:parcel$$4 .readDouble());
            eventStatsResponse$$4.totalTime = ((parcel$$4 .readInt() < 0)?null:parcel$$4 .readDouble());
            eventStatsResponse$$4.statsType = parcel$$4 .readString();
            eventStatsResponse$$4.totalDistanceAwaiting = ((parcel$$4 .readInt() < 0)?null:parcel$$4 .readDouble());
            eventStatsResponse$$4.badgeImage = ((Bitmap) parcel$$4 .readParcelable(EventStatsResponse$$Parcelable.class.getClassLoader()));
            eventStatsResponse$$4.totalDistance = ((parcel$$4 .readInt() < 0)?null:parcel$$4 .readDouble());
            eventStatsResponse$$4.category = parcel$$4 .readString();
            // userId is the last value, so a mismatch in any earlier field shifts this read too.
            eventStatsResponse$$4.userId = ((parcel$$4 .readInt() < 0)?null:parcel$$4 .readLong());
            identityMap$$2 .put(identity$$2, eventStatsResponse$$4);
            eventStatsResponse$$3 = eventStatsResponse$$4;
        }
        return eventStatsResponse$$3;
    }

    public int describeContents() {
        return  0;
    }

}
