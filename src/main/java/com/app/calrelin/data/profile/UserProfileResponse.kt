package com.app.calrelin.data.profile

/**
 * A user's profile as the backend returns it. Every property has a default, so Gson and the
 * screens that build an empty one both get a no-argument constructor.
 */
data class UserProfileResponse(
    var id: Long? = null,
    var nickname: String? = null,
    var firstName: String? = null,
    var middleName: String? = null,
    var lastName: String? = null,
    var email: String? = null,
    var phone: String? = null,
    var birthday: String? = null,
    var gender: String? = null,
    var photoPath: String? = null,
    var memberId: String? = null,
    var roles: List<String>? = null,
    var notifTimeStamp: String? = null,
    var followStatus: String? = null
)
