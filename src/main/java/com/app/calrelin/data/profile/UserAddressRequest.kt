package com.app.calrelin.data.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The address fields sent when a user edits the profile or registers for a race.
 * It travels as an intent extra from the race registration form to the package payment screen.
 */
@Parcelize
data class UserAddressRequest(
    var id: String? = null,
    var userId: String? = null,
    var organization: String? = null,
    var region: String? = null,
    var locationAddress: String? = null,
    var locationBarangay: String? = null,
    var locationCity: String? = null,
    var locationProvince: String? = null,
    var locationZipCode: String? = null,
    var contactNumber: String? = null
) : Parcelable {

    /**
     * The race registration form's positional form: the bits of mask mark the arguments left at
     * their defaults (bit 0 for the first one).
     */
    constructor(
        id: String?, userId: String?, organization: String?, region: String?, locationAddress: String?,
        locationBarangay: String?, locationCity: String?, locationProvince: String?,
        locationZipCode: String?, contactNumber: String?, mask: Int, marker: Any?
    ) : this(
        if (mask and 1 != 0) null else id,
        if (mask and 2 != 0) null else userId,
        if (mask and 4 != 0) null else organization,
        if (mask and 8 != 0) null else region,
        if (mask and 16 != 0) null else locationAddress,
        if (mask and 32 != 0) null else locationBarangay,
        if (mask and 64 != 0) null else locationCity,
        if (mask and 128 != 0) null else locationProvince,
        if (mask and 256 != 0) null else locationZipCode,
        if (mask and 512 != 0) null else contactNumber
    )
}
