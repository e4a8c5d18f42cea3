package com.app.calrelin.feature.dashboard.profileupdate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import repository.AddressRepository
import repository.ItemRepository
import okhttp3.MultipartBody
import events.ProfileEvent
import app.profileupdate.coroutines.BarangayState
import app.profileupdate.coroutines.CityState
import app.profileupdate.coroutines.GetAddressResult
import app.profileupdate.coroutines.GetUserAddressRequest
import app.profileupdate.coroutines.GetUserProfileRequest
import app.profileupdate.coroutines.GetUserProfileResult
import app.profileupdate.coroutines.ProfileResult
import app.profileupdate.coroutines.ProvinceState
import app.profileupdate.coroutines.SavePhotoProfileAndAddressRequest
import app.profileupdate.coroutines.SaveProfileAndAddressRequest
import app.profileupdate.coroutines.SetBarangay
import app.profileupdate.coroutines.SetCity
import app.profileupdate.coroutines.SetProvince
import app.profileupdate.coroutines.saveProfileAndAddress
import app.profileupdate.coroutines.saveProfileAndAddressAndPhoto
import app.ui.ApiResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.merge
import app.ui.ErrorResponseParser
import app.ui.FlagResponse
import com.app.calrelin.data.SelectorItem
import com.app.calrelin.data.profile.UserAddressRequest
import com.app.calrelin.data.profile.UserProfileRequest
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Screen state for editing a user's profile and address; every action goes through dispatch, and
 * each one runs in its own coroutine in viewModelScope.
 */
class ProfileUpdateViewModel(
    val profileRepository: ItemRepository,
    val addressRepository: AddressRepository,
    val errorManager: ErrorResponseParser
) : ViewModel() {

    /**
     * Only failed saves and uploads are sent here, as FlagResponse(false). Channel() has no
     * buffer, so send suspends until the flow is collected, and each value reaches just one
     * collector.
     */
    private val flagChannel = Channel<FlagResponse>()
    val flagFlow = flagChannel.receiveAsFlow()

    /**
     * Starts as GetUserProfileResult(null), so collectors must handle a null profile before the
     * first fetch completes.
     */
    private val profileState = MutableStateFlow<ProfileResult>({ GetUserProfileResult(null) }())
    val profile = profileState.asStateFlow()

    @JvmField
    val provinces = MutableStateFlow<List<SelectorItem>>(emptyList())
    @JvmField
    val cities = MutableStateFlow<List<SelectorItem>>(emptyList())
    @JvmField
    val barangays = MutableStateFlow<List<SelectorItem>>(emptyList())

    /**
     * These hold the selected province, city and barangay ids, in that order. CityState reads
     * textState1 as the province id for its barangay query.
     */
    val textState1 = MutableStateFlow("")
    val textState2 = MutableStateFlow("")
    val textState3 = MutableStateFlow("")

    /**
     * The province list loads when the view model is created, so the first selector can fill
     * without any action.
     */
    init {
        viewModelScope.launch {
            fetchProvinces()
        }
    }

    private suspend fun fetchUserProfile(userId: Long) {
        try {
            val response = profileRepository.service.getUserProfile(userId)
            profileState.update { GetUserProfileResult(response) }
            loadedResults.emit(profileState.value)
        } catch (e: Exception) {
            errorManager.parseError(e)
        }
    }

    private suspend fun fetchUserAddress(userId: Long) {
        try {
            val response = addressRepository.service.getUserAddress(userId)
            // The address result replaces the profile result, because both share one state flow. A
            // collector sees only the latest of the two.
            profileState.update { GetAddressResult().apply { userAddressResponse = response } }
            loadedResults.emit(profileState.value)

            // A successful address fetch reloads the province list. A failed one does not.
            fetchProvinces()

        } catch (e: Exception) {
            errorManager.parseError(e)

        }

    }

    private suspend fun fetchProvinces() {
        try {
            val response = addressRepository.service.getProvinces()
            provinces.update { _ ->
                response.map { item ->
                    SelectorItem(item.id.toString(), item.province)
                }
            }
        } catch (e: Exception) {
            errorManager.parseError(e)

        }
    }

    private suspend fun fetchCities(provinceId: String) {
        try {

            val response = addressRepository.service.getCities(provinceId)

            cities.update { _ ->
                response.map { item ->
                    SelectorItem(item.id.toString(), item.city)
                }
            }
        } catch (e: Exception) {
            // When a fetch fails, the stale list is cleared so the old province's cities are not
            // offered. Failed province fetches keep their previous list.
            errorManager.parseError(e)
            cities.update { _ -> emptyList() }

        }
    }

    private suspend fun fetchBarangays(provinceId: String, cityId: String) {
        try {
            val response = addressRepository.service.getBarangays(provinceId, cityId)
            barangays.update { _ ->
                response.map { item ->
                    SelectorItem(item.id.toString(), item.barangay)
                }
            }
        } catch (e: Exception) {
            errorManager.parseError(e)
            barangays.update { _ -> emptyList() }

        }
    }

    // Each save answers whether it went through.
    private suspend fun uploadProfilePhoto(userId: Long, imageFeed: MultipartBody.Part): Boolean {
        try {
            profileRepository.service.uploadProfilePhoto(userId, imageFeed)
            return true
        } catch (e: Exception) {
            flagChannel.send(FlagResponse(false, 0))
            return false
        }
    }

    suspend fun saveUserProfile(userId: Long, userProfileRequest: UserProfileRequest): Boolean {
        try {
            profileRepository.service.updateUserProfile(userId, userProfileRequest)
            return true
        } catch (e: Exception) {
            flagChannel.send(FlagResponse(false, 0))
            return false
        }
    }

    suspend fun saveUserAddress(
        userId: Long, addressLocationRequest: UserAddressRequest
    ): Boolean {
        try {

            addressRepository.service.saveUserAddress(userId, addressLocationRequest)
            return true
        } catch (e: Exception) {
            flagChannel.send(FlagResponse(false, 0))
            return false
        }
    }

    fun dispatch(action: ProfileEvent) {
        when (action) {
            is GetUserProfileRequest -> viewModelScope.launch {
                fetchUserProfile(action.id)
            }

            is GetUserAddressRequest -> viewModelScope.launch {
                fetchUserAddress(action.id)
            }

            is ProvinceState -> viewModelScope.launch {
                textState1.value = action.province
                fetchCities(action.province)
            }

            is CityState -> viewModelScope.launch {
                textState2.value = action.city
                // If no ProvinceState has been dispatched yet, the province id passed here is the
                // empty string.
                fetchBarangays(textState1.value, action.city)
            }

            is BarangayState -> viewModelScope.launch {
                textState3.value = action.barangay
            }

            is SaveProfileAndAddressRequest -> viewModelScope.launch {
                // These calls run one after another. A failure in one is reported on flagChannel,
                // and the next call still runs; success is reported on events only if all went through.
                saveProfileAndAddress(action, this@ProfileUpdateViewModel)
            }

            is SavePhotoProfileAndAddressRequest -> viewModelScope.launch {
                // The photo is uploaded after the profile and address. If the upload fails, a
                // false flag is sent.
                saveProfileAndAddressAndPhoto(action, this@ProfileUpdateViewModel)
            }
        }


    }

    /** The editor screen sends its requests through onEvent. */
    fun onEvent(action: ProfileEvent) = dispatch(action)

    // The editor's pickers read the lists and the picked ids under these names.
    @JvmField
    val provinceList = provinces

    @JvmField
    val cityList = cities

    @JvmField
    val barangayList = barangays

    @JvmField
    val selectedProvince = textState1

    @JvmField
    val selectedCity = textState2

    @JvmField
    val selectedBarangay = textState3

    /**
     * The save sequences report here: loading raised, the success message, loading lowered. The
     * editor screen collects these together with the failures of flagFlow as uiState.
     */
    val events = MutableSharedFlow<ApiResponse>()
    val uiState = merge(events, flagFlow)

    /**
     * Each loaded profile and address, as the editor screen binds them. The state above keeps
     * only the latest of the two, so a screen that collects it late would miss the profile; this
     * flow replays both.
     */
    private val loadedResults = MutableSharedFlow<ProfileResult>(replay = 2)
    val profileData: kotlinx.coroutines.flow.Flow<ProfileResult> get() = loadedResults

    suspend fun loadUserProfile(userId: Long) = fetchUserProfile(userId)

    suspend fun loadUserAddress(userId: Long) = fetchUserAddress(userId)

    suspend fun savePhoto(userId: Long, photo: MultipartBody.Part) = uploadProfilePhoto(userId, photo)

    // y2: members for the live race registration (its pickers and profile prefill)

    @JvmField
    val provinceOptions = provinces

    @JvmField
    val cityOptions = cities

    @JvmField
    val barangayOptions = barangays

    fun handleEvent(action: ProfileEvent) = dispatch(action)

    fun update(action: ProfileEvent) = dispatch(action)
    // y4: members for profile editing
    /** The edit profile screen's data binder pushes the loaded province, city and barangay here. */
    fun select(action: ProfileEvent) = dispatch(action)

    /**
     * The contact number as typed and the value of the text field last edited; the observers of
     * ViewModelInitializer hand each new value to updatePhoneNumber and submitTextField.
     */
    val phoneNumber = MutableStateFlow("")
    val fieldValue = MutableStateFlow("")

    /** The contact number and field text the observers last handed on. */
    val contactNumber = MutableStateFlow("")
    val submittedText = MutableStateFlow("")

    suspend fun updatePhoneNumber(value: String) {
        contactNumber.value = value
    }

    suspend fun submitTextField(currentPhoneNumber: String, value: String) {
        contactNumber.value = currentPhoneNumber
        submittedText.value = value
    }

    /** Loads the profile, photo path included, as fetchUserProfile does. */
    suspend fun fetchProfilePhoto(userId: Long) = fetchUserProfile(userId)

    /** Saves the address of the user the request names. */
    suspend fun saveAddress(request: UserAddressRequest?) {
        if (request == null) return
        saveUserAddress(request.userId?.toLongOrNull() ?: 0L, request)
    }

    /** Saves the profile the request names, for userId or else the request's own id. */
    suspend fun saveProfile(userId: Long?, request: UserProfileRequest?) {
        if (request == null) return
        saveUserProfile(userId ?: request.id?.toLongOrNull() ?: 0L, request)
    }

    /** Reloads the profile of userId, whose photo an upload has changed. */
    suspend fun uploadPhoto(userId: Long) = fetchUserProfile(userId)

    /** Whether a profile has loaded: the state holds a profile result with a profile in it. */
    suspend fun validateProfile(): Boolean = (profileState.value as? GetUserProfileResult)?.userProfileResponse != null

    /**
     * The static entry points that the screen's suspended-call continuations (FetchUserProfile-,
     * FetchUserAddress-, FetchProfilePhoto-, SaveAddress-, SaveProfile- and UploadPhotoContinuation)
     * resume through.
     */
    companion object {
        @JvmStatic
        suspend fun fetchUserProfile(viewModel: ProfileUpdateViewModel, userId: Long, state: Any?) =
            viewModel.fetchUserProfile(userId)

        @JvmStatic
        suspend fun fetchUserAddress(viewModel: ProfileUpdateViewModel, userId: Long, state: Any?) =
            viewModel.fetchUserAddress(userId)

        @JvmStatic
        suspend fun fetchProfilePhoto(viewModel: ProfileUpdateViewModel, userId: Long, state: Any?) =
            viewModel.fetchProfilePhoto(userId)

        @JvmStatic
        suspend fun saveAddress(viewModel: ProfileUpdateViewModel, request: UserAddressRequest?) =
            viewModel.saveAddress(request)

        @JvmStatic
        suspend fun saveProfile(viewModel: ProfileUpdateViewModel, userId: Long?, request: UserProfileRequest?) =
            viewModel.saveProfile(userId, request)

        @JvmStatic
        suspend fun uploadPhoto(viewModel: ProfileUpdateViewModel, userId: Long) =
            viewModel.uploadPhoto(userId)
    }
    // y1: members for race registration
    /**
     * Loading, success and failure of the profile and address saves, as the race registration form
     * reads them.
     */
    val state get() = uiState

    /** A province, city or barangay of a prefilled address, taken as if it were picked. */
    fun updateState(state: ProvinceState) = dispatch(state)

    fun updateState(state: CityState) = dispatch(state)

    fun updateState(state: BarangayState) = dispatch(state)

    /** A province, city or barangay picked on the race registration form. */
    fun dispatch(action: SetProvince) = dispatch(ProvinceState().also { it.province = action.province })

    fun dispatch(action: SetCity) = dispatch(CityState().also { it.city = action.city })

    fun dispatch(action: SetBarangay) = dispatch(BarangayState().also { it.barangay = action.barangay })
}
