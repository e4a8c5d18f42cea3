package com.app.calrelin.data.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The profile fields sent when a user edits the profile or registers for a race. It travels as an
 * intent extra from the race registration form to the package payment screen.
 */
@Parcelize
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
) : Parcelable {

    /**
     * The race registration form's positional form: the bits of mask mark the arguments left at
     * their defaults (bit 0 for the first one). The form sends the id, the organization, the last
     * name, the email, the gender, the birthday and the first name.
     */
    constructor(
        id: String?, organization: String?, nickname: String?, lastName: String?, email: String?,
        gender: String?, birthday: String?, firstName: String?, middleName: String?, phone: String?,
        photo: String?, photoPath: String?, memberId: String?, mask: Int, marker: Any?
    ) : this(
        id = if (mask and 1 != 0) null else id,
        nickname = if (mask and 4 != 0) null else nickname,
        firstName = if (mask and 128 != 0) null else firstName,
        middleName = if (mask and 256 != 0) null else middleName,
        lastName = if (mask and 8 != 0) null else lastName,
        gender = if (mask and 32 != 0) null else gender,
        birthday = if (mask and 64 != 0) null else birthday,
        email = if (mask and 16 != 0) null else email,
        phone = if (mask and 512 != 0) null else phone,
        photo = if (mask and 1024 != 0) null else photo,
        photoPath = if (mask and 2048 != 0) null else photoPath,
        memberId = if (mask and 4096 != 0) null else memberId,
        organization = if (mask and 2 != 0) null else organization
    )
}
