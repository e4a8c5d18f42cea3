/*
 * Asks the view model to load the user profile for the request's id.
 */
package app.profileupdate.coroutines

import com.app.calrelin.feature.dashboard.profileupdate.ProfileUpdateViewModel

suspend fun savePersonalInfo(request: GetUserProfileRequest, viewModel: ProfileUpdateViewModel) { viewModel.loadUserProfile(request.id) }
