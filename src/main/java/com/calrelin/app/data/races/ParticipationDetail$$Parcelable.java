/*
 * Lets Android pass a ParticipationDetail through a Parcel by writing and reading its one
 * badgeImage string. The static write and read take an IdentityCollection that is created fresh
 * for each top-level call. An object that has already been seen is written as its id alone, and
 * read hands back the instance already built for that id. The order of values in write must match
 * read exactly.
 */
package com.calrelin.app.data.races;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ParticipationDetail$$Parcelable implements Parcelable, ParcelWrapper<com.calrelin.app.data.races.ParticipationDetail> {

private com.calrelin.app.data.races.ParticipationDetail participationDetail$$0;

public ParticipationDetail$$Parcelable(com.calrelin.app.data.races.ParticipationDetail participationDetail$$2) {
this.participationDetail$$0 = participationDetail$$2;
}

@Override
public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
write(participationDetail$$0, parcel$$0, flags, new IdentityCollection());
}

public static void write(com.calrelin.app.data.races.ParticipationDetail participationDetail$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
// A key of -1 means this instance has not been written in this pass yet.
int id$$0 = identityCollection$$0.getKey(participationDetail$$1);
if (id$$0 != -1) {
parcel$$1.writeInt(id$$0);
} else {
// put registers the instance and returns a new id, which is written ahead of the fields so the
// reader can key the rebuilt object by it.
parcel$$1.writeInt(identityCollection$$0.put(participationDetail$$1));
parcel$$1.writeString(participationDetail$$1.badgeImage);
}
}

@Override
public com.calrelin.app.data.races.ParticipationDetail getParcel() {
return participationDetail$$0;
}

public static final Parcelable.Creator<ParticipationDetail$$Parcelable> CREATOR = new Parcelable.Creator<ParticipationDetail$$Parcelable>() {
@Override
public ParticipationDetail$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
return new ParticipationDetail$$Parcelable(read(parcel$$2, new IdentityCollection()));
}

@Override
public ParticipationDetail$$Parcelable[] newArray(int size) {
return new ParticipationDetail$$Parcelable[size];
}
};

public static com.calrelin.app.data.races.ParticipationDetail read(Parcel parcel$$3, IdentityCollection identityCollection$$2) {
int id$$1 = parcel$$3.readInt();
// A known id is either a finished object, which is returned as is, or a reserved slot whose object
// is still being built, which means a cycle.
if (identityCollection$$2.containsKey(id$$1)) {
if (identityCollection$$2.isReserved(id$$1)) {
    throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
}
return (ParticipationDetail) identityCollection$$2.get(id$$1);
}
// The slot is reserved and filled before any field is read, so nested reads can detect a loop back
// to this object.
int key = identityCollection$$2.reserve();
com.calrelin.app.data.races.ParticipationDetail participationDetail$$3 = new com.calrelin.app.data.races.ParticipationDetail();
identityCollection$$2.put(key, participationDetail$$3);
participationDetail$$3.badgeImage = parcel$$3.readString();
// The object is stored under the id taken from the parcel so that later back-references to that id
// resolve to this same instance.
identityCollection$$2.put(id$$1, participationDetail$$3);
return participationDetail$$3;
}

@Override
public int describeContents() {
return 0;
}
}
