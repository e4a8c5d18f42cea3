/*
 * Carries a single badge count, which defaults to 0 when none is given.
 */
package com.app.calrelin.data.event

data class BadgeCountResponse(var badgeCount: Int = 0)
