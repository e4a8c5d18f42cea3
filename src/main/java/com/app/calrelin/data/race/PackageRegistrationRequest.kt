package com.app.calrelin.data.race

import com.google.gson.annotations.SerializedName
import com.app.calrelin.data.event.JoinEventRequest
import com.app.calrelin.data.profile.UserAddressRequest
import com.app.calrelin.data.profile.UserProfileRequest

/**
 * Request body for registering to a race package. The SerializedName annotations rename three nested fields
 * to userDto, userAddressDto and userEventDto on the wire, so renaming the Kotlin properties is
 * safe but changing those strings is not. Unset fields stay null, zero or empty.
 */
data class PackageRegistrationRequest(

    var modeOfPayment: String? = null,

    @field:SerializedName("userDto")
    var userProfile: UserProfileRequest? = null,

    @field:SerializedName("userAddressDto")
    var userAddress: UserAddressRequest? = null,

    @field:SerializedName("userEventDto")
    var request: JoinEventRequest? = null,

    var deliveryOption: String? = null,
    var deliveryAddress: String? = null,

    var shirt: String? = null,
    var shirtSize: String? = null,
    var deliveryCode: String? = null,

    var packageId: Long = 0,

    var optionalEmail: String? = null,
    var total: Double = 0.0,
    var amount: Double = 0.0,
    var partnerFee: Double = 0.0,

    var provinceName: String? = null,
    var paymentType: String = ""
)
