package com.app.calrelin.data.profile

/**
 * appVersion defaults to an empty string, never null; other string fields may be null.
 */
data class DeviceRequest(
    var userId: Long = 0L,
    var type: String? = null,
    var model: String? = null,
    var playerId: String? = null,
    var appVersion: String = ""
)
