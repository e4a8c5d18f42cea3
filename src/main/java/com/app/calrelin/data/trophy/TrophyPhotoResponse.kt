package com.app.calrelin.data.trophy

/**
 * One photo of a trophy; the thumbnail one stands for the trophy in lists.
 */
data class TrophyPhotoResponse(
    var id: Long? = null,
    var trophyId: Long? = null,
    var photoPath: String? = null,
    var thumbnail: Boolean? = null
)
