/*
 * Carries a PaymentSummaryRequest through an Android Parcel by copying its two longs and four
 * strings. Writing and reading share the identity scheme of the other wrappers. The first int is
 * an id: a repeated instance is written as that id alone, and a new one is followed by its fields.
 * read must consume the values in exactly the order write produced them, or every later field will
 * shift.
 */
package com.calrelin.app.data.races;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PaymentSummaryRequest$$Parcelable implements Parcelable, ParcelWrapper<com.calrelin.app.data.races.PaymentSummaryRequest> {

private com.calrelin.app.data.races.PaymentSummaryRequest paymentSummaryRequest$$0;

public PaymentSummaryRequest$$Parcelable(com.calrelin.app.data.races.PaymentSummaryRequest paymentSummaryRequest$$2) {
this.paymentSummaryRequest$$0 = paymentSummaryRequest$$2;
}

@Override
public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
write(paymentSummaryRequest$$0, parcel$$0, flags, new IdentityCollection());
}

public static void write(com.calrelin.app.data.races.PaymentSummaryRequest paymentSummaryRequest$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
int id$$0 = identityCollection$$0.getKey(paymentSummaryRequest$$1);
// The object was already written in this pass, so only its id goes out and none of its fields are
// repeated.
if (id$$0 != -1) {
parcel$$1.writeInt(id$$0);
} else {
parcel$$1.writeInt(identityCollection$$0.put(paymentSummaryRequest$$1));
// The order is eventId, optionalEmail, deliveryAddress, modeOfPayment, packageId, deliveryCode. It
// differs from the field order in the class, and read below depends on it.
parcel$$1.writeLong(paymentSummaryRequest$$1.eventId);
parcel$$1.writeString(paymentSummaryRequest$$1.optionalEmail);
parcel$$1.writeString(paymentSummaryRequest$$1.deliveryAddress);
parcel$$1.writeString(paymentSummaryRequest$$1.modeOfPayment);
parcel$$1.writeLong(paymentSummaryRequest$$1.packageId);
parcel$$1.writeString(paymentSummaryRequest$$1.deliveryCode);
}
}

@Override
public com.calrelin.app.data.races.PaymentSummaryRequest getParcel() {
return paymentSummaryRequest$$0;
}

public static final Parcelable.Creator<PaymentSummaryRequest$$Parcelable> CREATOR = new Parcelable.Creator<PaymentSummaryRequest$$Parcelable>() {
@Override
public PaymentSummaryRequest$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
return new PaymentSummaryRequest$$Parcelable(read(parcel$$2, new IdentityCollection()));
}

@Override
public PaymentSummaryRequest$$Parcelable[] newArray(int size) {
return new PaymentSummaryRequest$$Parcelable[size];
}
};

public static com.calrelin.app.data.races.PaymentSummaryRequest read(Parcel parcel$$3, IdentityCollection identityCollection$$2) {
int id$$1 = parcel$$3.readInt();
// A reserved id points to an object that is still under construction, so returning it would hand
// out a half-filled object. The code throws instead.
if (identityCollection$$2.containsKey(id$$1)) {
if (identityCollection$$2.isReserved(id$$1)) {
    throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
}
return (PaymentSummaryRequest) identityCollection$$2.get(id$$1);
}
// The instance is reserved and stored before its fields are read, which lets cycle detection see
// it during the read.
int key = identityCollection$$2.reserve();
com.calrelin.app.data.races.PaymentSummaryRequest paymentSummaryRequest$$3 = new com.calrelin.app.data.races.PaymentSummaryRequest();
identityCollection$$2.put(key, paymentSummaryRequest$$3);
// These reads mirror the write order exactly. Swapping two reads of the same type would silently
// put each value into the wrong field.
paymentSummaryRequest$$3.eventId = parcel$$3.readLong();
paymentSummaryRequest$$3.optionalEmail = parcel$$3.readString();
paymentSummaryRequest$$3.deliveryAddress = parcel$$3.readString();
paymentSummaryRequest$$3.modeOfPayment = parcel$$3.readString();
paymentSummaryRequest$$3.packageId = parcel$$3.readLong();
paymentSummaryRequest$$3.deliveryCode = parcel$$3.readString();
// The object is stored under the id from the parcel so that repeated references within the same
// read share one instance.
identityCollection$$2.put(id$$1, paymentSummaryRequest$$3);
return paymentSummaryRequest$$3;
}

@Override
public int describeContents() {
return 0;
}
}
