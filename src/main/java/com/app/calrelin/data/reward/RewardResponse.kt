package com.app.calrelin.data.reward

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * This model is for the reward response
 *
 * Do not declare the fields as val, please leave them as var
 */
@Parcelize
data class RewardResponse(
    var id: Long? = null,
    var created: String? = null,
    var deleted: String? = null,
    var title: String? = null,
    var description: String? = null,
    var discount: String? = null,
    var startDate: String? = null,
    var endDate: String? = null,
    var quantity: Long = 0,
    var starDeduction: Long = 0,
    var claimLimit: Long = 0,
    var imagePath: String? = null,
    var claimedQuantity: Long = 0,
    var shortDesc: String? = null,
    var urlLink: String? = null
) : Parcelable
