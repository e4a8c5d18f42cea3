/*
 * Flattens an EventDto, including its nested event categories, into an Android Parcel and rebuilds
 * it. write emits an identity number followed by the fields in a fixed order, and read must take
 * them in exactly that order. Nullable Longs and lists are prefixed with an int marker so that
 * null survives the trip. The same IdentityCollection is handed to EventCategory$$Parcelable, so
 * the categories share this event's identity tracking.
 */
package com.calrelin.app.data.races;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EventDto$$Parcelable
    implements Parcelable, ParcelWrapper<EventDto>
{

    /**
     * The wrapped event; set by the constructor and returned by getParcel.
     */
    private EventDto eventDto$$0;
    public final static Creator<EventDto$$Parcelable> CREATOR = new Creator<EventDto$$Parcelable>() {


        public EventDto$$Parcelable createFromParcel(Parcel parcel$$7) {
            // Each top-level read starts a new IdentityCollection, so identity sharing spans only
            // this parcel.
            return new EventDto$$Parcelable(EventDto$$Parcelable.read(parcel$$7, new IdentityCollection()));
        }

        public EventDto$$Parcelable[] newArray(int size) {
            return new EventDto$$Parcelable[size] ;
        }

    }
    ;

    public EventDto$$Parcelable(EventDto eventDto$$2) {
        eventDto$$0 = eventDto$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        EventDto$$Parcelable.write(eventDto$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(EventDto eventDto$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        // A key other than -1 means this event was already written in the current pass, so only
        // its key goes out.
        int identity$$1 = identityMap$$1 .getKey(eventDto$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            identity$$1 = identityMap$$1 .put(eventDto$$1);
            parcel$$1 .writeInt(identity$$1);
            // Boxed Long fields are written as a marker int: -1 for null, otherwise 1 followed by
            // the long value.
            if (eventDto$$1.numberOfParticipants == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeLong(eventDto$$1.numberOfParticipants);
            }
            // Lists are prefixed with their size, or with -1 when null. An empty list writes 0 and
            // no elements, so null and empty stay distinct. Example: entitlements ["a", "b"]
            // writes 2, "a", "b".
            if (eventDto$$1.entitlements == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(eventDto$$1.entitlements.size());
                for (String string$$1 : eventDto$$1.entitlements) {
                    parcel$$1 .writeString(string$$1);
                }
            }
            if (eventDto$$1.eventId == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeLong(eventDto$$1.eventId);
            }
            parcel$$1 .writeString(eventDto$$1.registrationStartDate);
            parcel$$1 .writeString(eventDto$$1.badgePath);
            parcel$$1 .writeString(eventDto$$1.endDate);
            // fee is a primitive double, so it is written bare, with no null marker.
            parcel$$1 .writeDouble(eventDto$$1.fee);
            parcel$$1 .writeString(eventDto$$1.banner);
            parcel$$1 .writeString(eventDto$$1.generalInfo);
            // Bitmaps go through the platform's Parcelable mechanism rather than being written as
            // strings or numbers.
            parcel$$1 .writeParcelable(eventDto$$1.badgeImage, flags);
            parcel$$1 .writeString(eventDto$$1.eventType);
            parcel$$1 .writeString(eventDto$$1.type);
            if (eventDto$$1.userId == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeLong(eventDto$$1.userId);
            }
            parcel$$1 .writeString(eventDto$$1.bannerPath);
            parcel$$1 .writeString(eventDto$$1.badge);
            parcel$$1 .writeParcelable(eventDto$$1.bannerImage, flags);
            parcel$$1 .writeString(eventDto$$1.eventStatus);
            parcel$$1 .writeString(eventDto$$1.name);
            parcel$$1 .writeString(eventDto$$1.proofSubmissionDeadlineDate);
            if (eventDto$$1.eventCategories == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(eventDto$$1.eventCategories.size());
                for (EventCategory eventCategory$$1 : eventDto$$1.eventCategories) {
                    // Categories are written with this call's identity map rather than a fresh
                    // one, so they take part in the same identity tracking as the event.
                    EventCategory$$Parcelable.write(eventCategory$$1, parcel$$1, flags, identityMap$$1);
                }
            }
            parcel$$1 .writeString(eventDto$$1.registrationDeadlineDate);
            parcel$$1 .writeString(eventDto$$1.startDate);
        }
    }

    public EventDto getParcel() {
        return eventDto$$0;
    }

    public static EventDto read(Parcel parcel$$8, IdentityCollection identityMap$$2) {
        EventDto eventDto$$3;
        int identity$$2 = parcel$$8 .readInt();
        // A known identity returns the event already built. An identity that is still reserved
        // throws ParcelerRuntimeException, because that event is not yet finished.
        if (identityMap$$2 .containsKey(identity$$2)) {
            if (identityMap$$2 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            eventDto$$3 = ((EventDto) identityMap$$2 .get(identity$$2));
        } else {
            // The new event is registered in a reserved slot before any field is read, and stored
            // under the parcel's identity once every field is set.
            int reservation$$0 = identityMap$$2 .reserve();
            EventDto eventDto$$4 = new EventDto();
            identityMap$$2 .put(reservation$$0, eventDto$$4);
            // Any negative marker reads as null and skips the long; write only ever emits -1 or 1
            // here.
            eventDto$$4.numberOfParticipants = ((parcel$$8 .readInt() < 0)?null:parcel$$8 .readLong());
            int int$$2 = parcel$$8 .readInt();
            // A negative size gives a null list. Otherwise the list is pre-sized and filled with
            // exactly that many strings, so the size 2 from the example above reads back "a" and
            // "b".
            List<String> list$$0 = ((int$$2 < 0)?null:new ArrayList<String>(int$$2));
            if (int$$2 >= 0) {
                for (int int$$3 = 0; (int$$3 <int$$2); int$$3 ++) {
                    String value$$0;
                    value$$0 = parcel$$8 .readString();
                    list$$0 .add(value$$0);
                }
            }
            eventDto$$4.entitlements = list$$0;
            eventDto$$4.eventId = ((parcel$$8 .readInt() < 0)?null:parcel$$8 .readLong());
            eventDto$$4.registrationStartDate = parcel$$8 .readString();
            eventDto$$4.badgePath = parcel$$8 .readString();
            eventDto$$4.endDate = parcel$$8 .readString();
            eventDto$$4.fee = parcel$$8 .readDouble();
            eventDto$$4.banner = parcel$$8 .readString();
            eventDto$$4.generalInfo = parcel$$8 .readString();
            // The class's own class loader is passed so that readParcelable can load the Bitmap
            // type.
            eventDto$$4.badgeImage = ((Bitmap) parcel$$8 .readParcelable(EventDto$$Parcelable.class.getClassLoader()));
            eventDto$$4.eventType = parcel$$8 .readString();
            eventDto$$4.type = parcel$$8 .readString();
            eventDto$$4.userId = ((parcel$$8 .readInt() < 0)?null:parcel$$8 .readLong());
            eventDto$$4.bannerPath = parcel$$8 .readString();
            eventDto$$4.badge = parcel$$8 .readString();
            eventDto$$4.bannerImage = ((Bitmap) parcel$$8 .readParcelable(EventDto$$Parcelable.class.getClassLoader()));
            eventDto$$4.eventStatus = parcel$$8 .readString();
            eventDto$$4.name = parcel$$8 .readString();
            eventDto$$4.proofSubmissionDeadlineDate = parcel$$8 .readString();
            int int$$4 = parcel$$8 .readInt();
            List<EventCategory> list$$2 = ((int$$4 < 0)?null:new ArrayList<EventCategory>(int$$4));
            if (int$$4 >= 0) {
                for (int int$$5 = 0; (int$$5 <int$$4); int$$5 ++) {
                    EventCategory eventCategory$$2;
                    // Categories are read with the same identity map, matching how write passed it
                    // along.
                    eventCategory$$2 = EventCategory$$Parcelable.read(parcel$$8, identityMap$$2);
                    list$$2 .add(eventCategory$$2);
                }
            }
            eventDto$$4.eventCategories = list$$2;
            eventDto$$4.registrationDeadlineDate = parcel$$8 .readString();
            eventDto$$4.startDate = parcel$$8 .readString();
            // The finished event is registered under the identity number read from the parcel, so
            // later references to that number resolve to this instance.
            identityMap$$2 .put(identity$$2, eventDto$$4);
            eventDto$$3 = eventDto$$4;
        }
        return eventDto$$3;
    }

    public int describeContents() {
        return  0;
    }

}
