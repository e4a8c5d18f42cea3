/*
 * Holds a payment summary's amounts, fees and details as strings, plus a list of name/value lines,
 * and flattens them into a Parcel so they can travel between Android components. writeToParcel and
 * CREATOR.createFromParcel must walk the fields in the same order.
 */
package com.app.calrelin.data.race

import android.os.Parcel
import android.os.Parcelable

data class PaymentSummaryResponse(
    var amount: String? = null,
    var partnerFee: String? = null,
    var total: String? = null,
    var optionalEmail: String? = null,
    var deliveryAddress: String? = null,
    var serviceFee: String? = null,
    var deliveryFee: String? = null,
    var discount: String? = null,
    var summaries: MutableList<SummaryResponse> = arrayListOf(),
    var modeOfPayment: String? = null,
    var paymentType: String = ""
) : Parcelable {
    /**
     * Fields are written in a fixed order that createFromParcel reads back one for one, so adding
     * or moving a field on only one side shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(partnerFee)
        parcel.writeString(total)
        parcel.writeString(optionalEmail)
        parcel.writeString(deliveryAddress)
        parcel.writeString(serviceFee)
        parcel.writeString(deliveryFee)
        parcel.writeString(discount)
        // The list is written as a count followed by each entry inline. For example, two summaries
        // give the int 2, then the first entry's name and value, then the second's.
        parcel.writeInt(summaries.size)
        summaries.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(modeOfPayment)
        parcel.writeString(paymentType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentSummaryResponse> {
        override fun createFromParcel(parcel: Parcel): PaymentSummaryResponse {
            val amount = parcel.readString()
            val partnerFee = parcel.readString()
            val total = parcel.readString()
            val optionalEmail = parcel.readString()
            val deliveryAddress = parcel.readString()
            val serviceFee = parcel.readString()
            val deliveryFee = parcel.readString()
            val discount = parcel.readString()
            // This count tells the loop how many SummaryResponse entries to consume before
            // modeOfPayment; a count of zero gives an empty list.
            val numberSummary = parcel.readInt()
            val summaries = ArrayList<SummaryResponse>(numberSummary)
            for (i in 0 until numberSummary) summaries.add(SummaryResponse.createFromParcel(parcel))
            val modeOfPayment = parcel.readString()
            // writeToParcel never writes null here because the property is non-null; the !! below
            // throws if a null string is read.
            val paymentType = parcel.readString()

            return PaymentSummaryResponse(
                amount,
                partnerFee,
                total,
                optionalEmail,
                deliveryAddress,
                serviceFee,
                deliveryFee,
                discount,
                summaries,
                modeOfPayment,
                paymentType!!
            )
        }

        override fun newArray(size: Int): Array<PaymentSummaryResponse?> {
            return arrayOfNulls(size)
        }
    }
}
