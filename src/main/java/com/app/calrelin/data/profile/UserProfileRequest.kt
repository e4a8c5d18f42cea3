package com.app.calrelin.data.profile

/**
 * The profile fields sent when a user edits the profile or registers for a race.
 */
data class UserProfileRequest(
    var id: String? = null,
    var nickname: String? = null,
    var firstName: String? = null,
    var middleName: String? = null,
    var lastName: String? = null,
    var gender: String? = null,
    var birthday: String? = null,
    var email: String? = null,
    var phone: String? = null,
    var photo: String? = null,
    var photoPath: String? = null,
    var memberId: String? = null,
    var organization: String? = null
)
