package com.app.calrelin.data.profile

import com.google.gson.annotations.SerializedName

/**
 * appVersion defaults to an empty string, never null; other string fields may be null. The splash
 * screen names the fields id/deviceType/deviceModel/pushToken, the log-in screen
 * playerId/source/model/userId/version; both send the same body.
 */
data class DeviceRequest(
    @SerializedName("userId") var id: Long = 0L,
    @SerializedName("type") var deviceType: String? = null,
    @SerializedName("model") var deviceModel: String? = null,
    @SerializedName("playerId") var pushToken: String? = null,
    var appVersion: String = ""
) {
    constructor(
        playerId: String?,
        source: String?,
        model: String?,
        userId: Long,
        version: String
    ) : this(userId, source, model, playerId, version)
}
