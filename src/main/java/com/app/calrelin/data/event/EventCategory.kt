/*
 * Identifies an event category by id and name; both are nullable and null by default.
 */
package com.app.calrelin.data.event

data class EventCategory(
        var id: Long? = null,
        var name: String? = null
)
