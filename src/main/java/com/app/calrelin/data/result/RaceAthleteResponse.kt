package com.app.calrelin.data.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One athlete's official result in a race category.
 */
@Parcelize
data class RaceAthleteResponse(
    var id: Long? = null,
    var raceId: Long? = null,
    var raceCategoryId: Int? = null,
    var bib: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var email: String? = null,
    var mobile: String? = null,
    var gender: String? = null,
    var raceDivision: String? = null,
    var chipTime: String? = null,
    var gunTime: String? = null,
    var overallRank: Int? = null,
    var overallCount: Int? = null,
    var genderRank: Int? = null,
    var genderCount: Int? = null,
    var divisionRank: Int? = null,
    var divisionCount: Int? = null
) : Parcelable
