package com.app.calrelin.data.profile

/**
 * A user's saved address.
 */
data class UserAddressResponse(
    var id: Long? = null,
    var userId: Long? = null,
    var organization: String? = null,
    var region: String? = null,
    var locationAddress: String? = null,
    var locationBarangay: String? = null,
    var locationCity: String? = null,
    var locationProvince: String? = null,
    var locationZipCode: String? = null,
    var contactNumber: String? = null
)
