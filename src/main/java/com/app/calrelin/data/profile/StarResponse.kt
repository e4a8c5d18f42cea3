/*
 * Holds a single balance value, which defaults to zero.
 */
package com.app.calrelin.data.profile

data class StarResponse(
    var balance: Long = 0L
)
