package com.app.calrelin.data.reward

/**
 * This model is for the digital asset response
 *
 * Do not declare the fields as val, please leave them as var
 */
data class DigitalAssetResponse(
    var type: String = "",
    var imagePath: String = "",
    var downloadable: String = "",
    var description: String = ""
)
