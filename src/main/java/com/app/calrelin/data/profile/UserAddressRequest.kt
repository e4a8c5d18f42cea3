package com.app.calrelin.data.profile

/**
 * The address fields sent when a user edits the profile or registers for a race.
 */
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
)
