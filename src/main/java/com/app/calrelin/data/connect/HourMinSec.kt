/*
 * Holds a duration as two-digit text hours, minutes and seconds, and is Parcelable so it can be
 * passed between components.
 */
package com.app.calrelin.data.connect

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HourMinSec(
    var hour: String = "00",
    var minute: String = "00",
    var second: String = "00",
) : Parcelable
