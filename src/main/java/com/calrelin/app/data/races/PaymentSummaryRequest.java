/*
 * Describes a request for a payment summary. Gson maps each field to the JSON key named in
 * @SerializedName, and Parceler's @Parcel has a wrapper built that copies the fields through a
 * Parcel. The fields are package-private, so that wrapper, in the same package, can read and set
 * them directly.
 */
package com.calrelin.app.data.races;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class PaymentSummaryRequest {
    @SerializedName("eventId")
    @Expose
    long eventId;
    @SerializedName("deliveryCode")
    @Expose
    String deliveryCode;
    @SerializedName("optionalEmail")
    @Expose
    String optionalEmail;
    @SerializedName("modeOfPayment")
    @Expose
    String modeOfPayment;
    /**
     * Like eventId, this is a primitive long, so a missing value reads as 0 and cannot be told
     * apart from a real 0.
     */
    @SerializedName("packageId")
    @Expose
    long packageId;
    @SerializedName("deliveryAddress")
    @Expose
    String deliveryAddress;

    public long getEventId() {
        return eventId;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public String getDeliveryCode() {
        return deliveryCode;
    }

    public void setDeliveryCode(String deliveryCode) {
        this.deliveryCode = deliveryCode;
    }

    public String getOptionalEmail() {
        return optionalEmail;
    }

    public void setOptionalEmail(String optionalEmail) {
        this.optionalEmail = optionalEmail;
    }

    public String getModeOfPayment() {
        return modeOfPayment;
    }

    public void setModeOfPayment(String modeOfPayment) {
        this.modeOfPayment = modeOfPayment;
    }

    public long getPackageId() {
        return packageId;
    }

    public void setPackageId(long packageId) {
        this.packageId = packageId;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }
}
