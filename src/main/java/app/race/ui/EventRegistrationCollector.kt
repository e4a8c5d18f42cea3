/*
 * Registers a user for a package, passing the user id, event id and request from a
 * RegisterPackageUser value, which must not be null.
 */
package app.race.ui

import com.app.calrelin.feature.dashboard.race.EventViewModel

internal suspend fun EventViewModel.collectEventRegistration(value: Any?) {
    val input = value as RegisterPackageUser
    registerPackageUser(input.userId, input.eventId, input.packageRegistrationRequest)
}
