/*
 * Registration details parsed by Gson, with SerializedName mapping snake_case JSON keys onto
 * properties that default to empty strings but may still hold null.
 */
package com.app.calrelin.data.race

import com.google.gson.annotations.SerializedName

data class RegisteredDetailsResponse(
    var distance: String? = "",
    var courier: String? = "",
    @SerializedName("tracking_number")
    var trackingNumber: String? = "",
    var remarks: String? = "",
    @SerializedName("shirt_status")
    var shirtStatus: String? = "",
    @SerializedName("shirt_size")
    var shirtSize: String? = "",
    @SerializedName("delivery_address")
    var deliveryAddress: String? = "",
    @SerializedName("description")
    var description: String? = ""
)
