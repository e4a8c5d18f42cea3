/*
 * Drives ProfileUpdateViewModel against ProfileStub's backend. The address pickers form a chain:
 * provinces load when the view model is built, choosing a province loads its cities, and choosing
 * a city loads its barangays. A save of profile and address is watched through uiState, then
 * confirmed by loading both back through a second view model. A save for another id must report a
 * false flag on flagFlow.
 */
package app.profileupdate

import android.app.Application
import app.profile.ProfileStub
import app.profileupdate.coroutines.CityState
import app.profileupdate.coroutines.GetAddressResult
import app.profileupdate.coroutines.GetUserAddressRequest
import app.profileupdate.coroutines.GetUserProfileRequest
import app.profileupdate.coroutines.GetUserProfileResult
import app.profileupdate.coroutines.ProvinceState
import app.profileupdate.coroutines.SaveProfileAndAddressRequest
import app.ui.ErrorResponseParser
import app.ui.DataResponse
import app.ui.FlagResponse
import com.app.calrelin.data.GenericResponse
import com.app.calrelin.data.profile.UserAddressRequest
import com.app.calrelin.data.profile.UserProfileRequest
import com.app.calrelin.feature.dashboard.profileupdate.ProfileUpdateViewModel
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import repository.AddressRepository
import repository.ItemRepository

/** The profile editor: address pickers from the backend, and a save the next load shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileUpdateViewModelTest {
    private lateinit var stub: ProfileStub

    @Before
    fun start() {
        stub = ProfileStub()
    }

    @After
    fun stop() {
        stub.stop()
    }

    private fun viewModel(token: String): ProfileUpdateViewModel {
        val api = stub.api(token)
        return ProfileUpdateViewModel(ItemRepository(api), AddressRepository(api), ErrorResponseParser(Gson()))
    }

    @Test
    fun picksAnAddressSavesAndLoadsItBack() {
        val me = stub.member("me@mail.example")
        val myId = me.get("userId").asLong
        val viewModel = viewModel(me.get("accessToken").asString)

        // No event asks for provinces, so the view model must fetch them by itself once it is
        // built.
        ProfileStub.await { viewModel.provinceList.value.isNotEmpty() }
        // Picks by name from the seeded data; first throws if no entry has that name.
        val province = viewModel.provinceList.value.first { it.name == "Metro Manila" }
        viewModel.onEvent(ProvinceState().apply { this.province = province.id })
        ProfileStub.await { viewModel.cityList.value.isNotEmpty() }
        val city = viewModel.cityList.value.first { it.name == "Quezon City" }
        viewModel.onEvent(CityState().apply { this.city = city.id })
        ProfileStub.await { viewModel.barangayList.value.isNotEmpty() }
        assertEquals(province.id, viewModel.selectedProvince.value)
        assertEquals(city.id, viewModel.selectedCity.value)

        // The screen collects uiState: loading, then the success message that closes it.
        val answers = mutableListOf<Any>()
        // Started before the save so that answers sees the values the save produces; idleFor lets
        // the collector start on the main looper first.
        GlobalScope.launch(Dispatchers.Main) { viewModel.uiState.collect { answers.add(it) } }
        ProfileStub.idleFor(100)
        viewModel.onEvent(SaveProfileAndAddressRequest(myId,
            UserProfileRequest(firstName = "Mia", lastName = "Cruz", nickname = "mia"),
            UserAddressRequest(locationProvince = province.name, locationCity = city.name,
                locationBarangay = viewModel.barangayList.value.first().name, locationZipCode = "1100")))
        ProfileStub.await { answers.any { it is DataResponse } }
        // The first answer is a FlagResponse with flag true, the loading signal. A DataResponse
        // then follows with the backend's message.
        assertEquals(true, (answers.first() as FlagResponse).flag)
        assertEquals("User profile is successfully updated.", ((answers.first { it is DataResponse } as DataResponse).data as GenericResponse).message)

        // A fresh view model holds no local copy of the edit, so whatever it loads must come from
        // the backend.
        val reloaded = viewModel(me.get("accessToken").asString)
        reloaded.onEvent(GetUserProfileRequest(myId))
        ProfileStub.await { (reloaded.profile.value as? GetUserProfileResult)?.userProfileResponse != null }
        assertEquals("Mia", (reloaded.profile.value as GetUserProfileResult).userProfileResponse.firstName)
        // The address answer replaces the profile answer in the same profile flow, so this wait
        // checks the result type.
        reloaded.onEvent(GetUserAddressRequest(myId))
        ProfileStub.await { reloaded.profile.value is GetAddressResult }
        assertEquals("Quezon City", (reloaded.profile.value as GetAddressResult).userAddressResponse.locationCity)
    }

    @Test
    fun aFailedSaveIsReported() {
        val me = stub.member("me@mail.example")
        val viewModel = viewModel(me.get("accessToken").asString)
        var flag: FlagResponse? = null
        // first takes one value and then stops collecting. flag is written on the main looper,
        // which await runs.
        GlobalScope.launch(Dispatchers.Main) { flag = viewModel.flagFlow.first() }

        // Another member's profile: the backend refuses it.
        viewModel.onEvent(SaveProfileAndAddressRequest(987654L, UserProfileRequest(firstName = "X"), UserAddressRequest()))
        // The save targets an id other than this member's, and the first flag to arrive must be
        // false.
        ProfileStub.await { flag != null }
        assertEquals(false, flag!!.flag)
    }
}
