package com.app.calrelin.data.event

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Registration details for an event package, including the answers to the
 * event's and the package's custom registration fields.
 */
@Parcelize
data class RegisterEventRequest(
    var packageId: Long = 0L,
    var eventId: Long = 0L,
    var email: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var gender: String = "",
    var birthday: String = "",
    var phone: String = "",
    var organization: String = "",
    var deliveryCode: String = "",
    var modeOfPayment: String = "",
    var address: String = "",
    var province: String = "",
    var city: String = "",
    var barangay: String = "",
    var zipCode: String = "",
    var discountCode: String = "",
    var eventRegistrationFields: List<RegistrationFieldRequest> = emptyList(),
    var packageRegistrationFields: List<RegistrationFieldRequest> = emptyList(),
) : Parcelable
