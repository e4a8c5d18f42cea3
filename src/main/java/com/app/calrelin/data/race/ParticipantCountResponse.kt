/*
 * Holds two counts, interested and joined, both starting at zero until set.
 */
package com.app.calrelin.data.race

data class ParticipantCountResponse(
    var interestedCount: Int = 0,
    var joinedCount: Int = 0
)
