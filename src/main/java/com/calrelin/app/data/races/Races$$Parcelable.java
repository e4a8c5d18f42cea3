/*
 * Flattens a Races object into an Android Parcel and rebuilds it. It handles strings, numbers, a
 * nullable string list, two Bitmaps and a nested JoinedRunner. Each object is first tagged with an
 * id from a shared IdentityCollection, so a repeated instance is written as that id alone. The
 * nested JoinedRunner goes through its own wrapper using the same collection, so its ids share one
 * numbering with this object. read has to mirror write value for value.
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

public class Races$$Parcelable implements Parcelable, ParcelWrapper<com.calrelin.app.data.races.Races> {

private com.calrelin.app.data.races.Races races$$0;

public Races$$Parcelable(com.calrelin.app.data.races.Races races$$2) {
this.races$$0 = races$$2;
}

@Override
public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
write(races$$0, parcel$$0, flags, new IdentityCollection());
}

public static void write(com.calrelin.app.data.races.Races races$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
int id$$0 = identityCollection$$0.getKey(races$$1);
if (id$$0 != -1) {
parcel$$1.writeInt(id$$0);
} else {
parcel$$1.writeInt(identityCollection$$0.put(races$$1));
parcel$$1.writeLong(races$$1.eventId);
parcel$$1.writeInt(races$$1.imageResourse);
// A null list is written as the length -1, while an empty list is written as 0, so read can keep
// null and empty apart. For example, ["a","b"] is written as 2, "a", "b".
if (races$$1.runningCourse == null) {
parcel$$1.writeInt(-1);
} else {
parcel$$1.writeInt(races$$1.runningCourse.size());
for (java.lang.String string$$0 : races$$1.runningCourse) {
parcel$$1.writeString(string$$0);
}
}
parcel$$1.writeString(races$$1.bannerImagePath);
parcel$$1.writeString(races$$1.endDate);
parcel$$1.writeDouble(races$$1.fee);
parcel$$1.writeString(races$$1.medalImagePath);
// The Bitmap is written through its own Parcelable support, so the pixel data travels inside this
// parcel. A null Bitmap is read back as null.
parcel$$1.writeParcelable(races$$1.badgeImage, flags$$0);
parcel$$1.writeString(races$$1.title);
// Passing the same IdentityCollection means a JoinedRunner that has already been written in this
// pass is emitted only as its id.
JoinedRunner$$Parcelable.write(races$$1.joinedRunner, parcel$$1, flags$$0, identityCollection$$0);
parcel$$1.writeString(races$$1.currentTime);
parcel$$1.writeParcelable(races$$1.bannerImage, flags$$0);
parcel$$1.writeDouble(races$$1.course);
parcel$$1.writeString(races$$1.where);
parcel$$1.writeString(races$$1.category);
parcel$$1.writeString(races$$1.startDate);
}
}

@Override
public com.calrelin.app.data.races.Races getParcel() {
return races$$0;
}

public static final Parcelable.Creator<Races$$Parcelable> CREATOR = new Parcelable.Creator<Races$$Parcelable>() {
@Override
public Races$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
return new Races$$Parcelable(read(parcel$$2, new IdentityCollection()));
}

@Override
public Races$$Parcelable[] newArray(int size) {
return new Races$$Parcelable[size];
}
};

public static com.calrelin.app.data.races.Races read(Parcel parcel$$3, IdentityCollection identityCollection$$2) {
int id$$1 = parcel$$3.readInt();
if (identityCollection$$2.containsKey(id$$1)) {
if (identityCollection$$2.isReserved(id$$1)) {
    throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
}
return (Races) identityCollection$$2.get(id$$1);
}
// The Races object is reserved and stored before its fields are read, so a nested read that refers
// back to it trips the loop check above.
int key = identityCollection$$2.reserve();
com.calrelin.app.data.races.Races races$$3 = new com.calrelin.app.data.races.Races();
identityCollection$$2.put(key, races$$3);
races$$3.eventId = parcel$$3.readLong();
races$$3.imageResourse = parcel$$3.readInt();
int length$$0 = parcel$$3.readInt();
List<java.lang.String> list$$0;
// Any negative length, as written for a null list, restores null. An empty ArrayList is used only
// when the length is 0.
if (length$$0 < 0)
{
list$$0 = null;
} else
{
list$$0 = new ArrayList<java.lang.String>(length$$0);
for (int i$$0 = 0; i$$0 < length$$0; i$$0++)
{
list$$0.add(parcel$$3.readString());
}

}
races$$3.runningCourse = list$$0;
races$$3.bannerImagePath = parcel$$3.readString();
races$$3.endDate = parcel$$3.readString();
races$$3.fee = parcel$$3.readDouble();
races$$3.medalImagePath = parcel$$3.readString();
// The class loader of this wrapper is used to find the Bitmap class when the parcel is
// unmarshalled.
races$$3.badgeImage = ((android.graphics.Bitmap) parcel$$3.readParcelable(Races$$Parcelable.class.getClassLoader()));
races$$3.title = parcel$$3.readString();
// The JoinedRunner is read at the same position where write emitted it, between title and
// currentTime, using the shared collection.
races$$3.joinedRunner = JoinedRunner$$Parcelable.read(parcel$$3, identityCollection$$2);
races$$3.currentTime = parcel$$3.readString();
races$$3.bannerImage = ((android.graphics.Bitmap) parcel$$3.readParcelable(Races$$Parcelable.class.getClassLoader()));
races$$3.course = parcel$$3.readDouble();
races$$3.where = parcel$$3.readString();
races$$3.category = parcel$$3.readString();
races$$3.startDate = parcel$$3.readString();
identityCollection$$2.put(id$$1, races$$3);
return races$$3;
}

@Override
public int describeContents() {
return 0;
}
}
