/*
 * Asks the view model to load the user address for the request's id.
 */
package app.profileupdate.coroutines

import com.app.calrelin.feature.dashboard.profileupdate.ProfileUpdateViewModel

suspend fun saveContactInfo(request: GetUserAddressRequest, viewModel: ProfileUpdateViewModel) { viewModel.loadUserAddress(request.id) }
