/*
 * Treats the event as GetUserStar and passes its userId to ProfileViewModel.starUser; other event
 * types fail the cast.
 */
package app.profile

import app.event.UiEvent
import com.app.calrelin.feature.dashboard.profile.ProfileViewModel

class ProfileIdJob(private val viewModel: ProfileViewModel, private val input: UiEvent) {
    suspend fun invokeSuspend() {
        ProfileViewModel.starUser(viewModel, (input as GetUserStar).userId)
    }
}
