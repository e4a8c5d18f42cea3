/*
 * Holds one custom registration field's answer, parcelable so Android components can pass it.
 */
package com.app.calrelin.data.event

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegistrationFieldRequest(
    var id: Long = 0L,
    var label: String = "",
    var value: String = "",
) : Parcelable
