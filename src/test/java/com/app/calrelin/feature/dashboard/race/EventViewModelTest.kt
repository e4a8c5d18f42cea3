/*
 * Drives the race view model through a real Retrofit client against a seeded StubBackend started
 * on port 0. Before each test, start signs up a member and logs in over plain OkHttp. It then
 * builds an ApiService that sends the bearer token, and wires the view model with a repository, an
 * error parser, prefs holding the user id, and DateUtils. Tests read results in two ways.
 * nextUpdate takes the next state from updates, and await polls any other flow or value; both idle
 * the Robolectric main looper. Several tests rely on the order of dispatched events and on the
 * races in the stub's seed.
 */
package com.app.calrelin.feature.dashboard.race

import android.content.Context
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.network.ApiService
import app.race.ui.EventsForSubmission
import app.race.ui.EventsForSubmissionLoaded
import com.app.calrelin.data.event.UserEventResponse
import app.race.ui.GetEvent
import app.race.ui.GetEvent2
import app.race.ui.GetEventInterested
import app.race.ui.GetEventInterested2
import app.race.ui.GetParticipantCount
import app.race.ui.GetParticipantCount2
import app.race.ui.GetRegisteredDetails
import app.race.ui.GetRegisteredDetails2
import app.race.ui.GetRegistrationCountdown
import app.race.ui.GetRegistrationCountdown2
import app.race.ui.SaveEventInterested
import app.race.ui.SaveEventInterested2
import app.race.ui.UiState
import app.ui.DateUtils
import app.ui.ErrorResponseParser
import app.ui.UserPrefs
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository.EventRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stub.StubBackend

/** The race view model over Retrofit and the stub backend: race list, details, interest, registration. */
@RunWith(RobolectricTestRunner::class)
// The application class joins the dependency graph, which this test builds by hand instead.
@Config(application = android.app.Application::class)
class EventViewModelTest {
    private lateinit var stub: StubBackend
    private lateinit var viewModel: EventViewModel
    private val client = OkHttpClient()
    /**
     * userId and token are filled in start. The interceptor and the tests that register through
     * the raw client read them from here.
     */
    private var userId = 0L
    private var token = ""

    @Before
    fun start() {
        stub = StubBackend.withSeed()
        stub.start(0)
        val json = "application/json".toMediaType()
        // The sign-up reply is closed unread; only the login that follows gives the user id and
        // the tokens.
        client.newCall(Request.Builder().url(stub.apiUrl() + "auth/signup")
            .post("{\"email\":\"runner@mail.example\",\"password\":\"secret1\"}".toRequestBody(json)).build()).execute().close()
        // Login sends its credentials in X-Auth headers with an empty JSON body. The parsed reply
        // holds userId and accessToken.
        val login = client.newCall(Request.Builder().url(stub.apiUrl() + "login").post("".toRequestBody(json))
            .header("X-Auth-LoginCode", "email").header("X-Auth-Username", "runner@mail.example")
            .header("X-Auth-Password", "secret1").build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        userId = login.get("userId").asLong
        token = login.get("accessToken").asString

        val context = ApplicationProvider.getApplicationContext<Context>()
        val prefs = UserPrefs()
        prefs.context = context
        prefs.setUserId(userId.toString())
        val api = Retrofit.Builder().baseUrl(stub.apiUrl())
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
            }.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(ApiService::class.java)
        viewModel = EventViewModel(EventRepository(api), ErrorResponseParser(Gson()), prefs, DateUtils())
    }

    @After
    fun stop() {
        stub.stop()
    }

    /** Runs the main looper until the next state of updates arrives. */
    private fun nextUpdate(): UiState {
        var state: UiState? = null
        // The collector runs on viewModelScope and resumes only while the main looper is idled.
        // That is why the loop below keeps idling it.
        viewModel.viewModelScope.launch { state = viewModel.updates.first() }
        val end = System.currentTimeMillis() + 5000
        // The loop idles, then sleeps 10 ms, for at most 5000 ms, or about 500 rounds. It then
        // returns the state or fails with an AssertionError.
        while (state == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return state ?: throw AssertionError("no state from the view model")
    }

    /**
     * Works like nextUpdate, but for any source: read returns null until the value is there, and a
     * non-null result ends the wait early.
     */
    private fun <T> await(read: () -> T?): T {
        val end = System.currentTimeMillis() + 5000
        var value = read()
        while (value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            value = read()
        }
        return value ?: throw AssertionError("nothing loaded")
    }

    @Test
    fun raceListHoldsTheVirtualAndTheLiveRaces() {
        var virtual: List<String>? = null
        var live: List<String>? = null
        // Each flow is collected in its own coroutine so that both load side by side. Each
        // coroutine keeps only the first list its flow emits.
        viewModel.viewModelScope.launch { virtual = viewModel.eventsState.first().map { it.name!! } }
        viewModel.viewModelScope.launch { live = viewModel.liveEventsState.first().map { it.name!! } }
        assertEquals(listOf("Virtual Year-End 10K", "Premium Virtual Half Marathon"), await { virtual })
        assertEquals(listOf("City Live Fun Run"), await { live })
    }

    @Test
    fun raceDetailsLoadTheEventAndItsPackages() {
        viewModel.onEvent(GetEvent2(2L))
        // The cast expects GetEvent to be the very next state; any other state throws a
        // ClassCastException and fails the test.
        val event = (nextUpdate() as GetEvent).eventResponse!!
        assertEquals("Premium Virtual Half Marathon", event.name)
        assertEquals(500.0, event.fee, 0.0)

        // Packages arrive in premiumPackages and not in updates. The test therefore polls until
        // that list is non-empty.
        viewModel.dispatch(app.race.ui.GetPackages(2L))
        val packages = await { viewModel.premiumPackages.value.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Medal only", "Medal and race shirt"), packages.map { it.description })
    }

    @Test
    fun interestInALiveEventChangesTheCount() {
        viewModel.dispatch(GetEventInterested2(3L))
        // Before any interest is saved, race 3 reports VOIDED.
        assertEquals("VOIDED", (nextUpdate() as GetEventInterested).genericResponse!!.result)

        viewModel.saveInterest(SaveEventInterested2("JOINED", 3L))
        assertEquals("Success", (nextUpdate() as SaveEventInterested).genericResponse!!.result)
        viewModel.dispatch(GetParticipantCount2(3L))
        assertEquals(1, (nextUpdate() as GetParticipantCount).participantCountResponse!!.interestedCount)

        viewModel.saveInterest(SaveEventInterested2("VOIDED", 3L))
        // The save's state is taken and dropped. This way the next nextUpdate reads the interest
        // query's answer and not the save's.
        nextUpdate()
        viewModel.dispatch(GetEventInterested2(3L))
        assertEquals("VOIDED", (nextUpdate() as GetEventInterested).genericResponse!!.result)
        viewModel.dispatch(GetParticipantCount2(3L))
        assertEquals(0, (nextUpdate() as GetParticipantCount).participantCountResponse!!.interestedCount)
    }

    @Test
    fun registeredDetailsShowTheChosenDistance() {
        val body = JsonObject()
        body.addProperty("userId", userId)
        body.addProperty("eventId", 1L)
        body.addProperty("category", "10K")
        // The registration goes straight to the stub over the raw client, not through the view
        // model, so the member is already joined to race 1 in category 10K.
        client.newCall(Request.Builder().url(stub.apiUrl() + "user/$userId/event/1")
            .header("Authorization", "Bearer $token")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()).execute().close()

        viewModel.dispatch(GetRegisteredDetails2(1L))
        val details = (nextUpdate() as GetRegisteredDetails).registeredDetails!!
        // The category sent at registration, 10K, comes back as the details' distance.
        assertEquals("10K", details.distance)
    }

    @Test
    fun registeredDetailsOfARaceNotJoinedSendNothing() {
        // The failing request is sent first. If it emitted any state, nextUpdate would return that
        // state and the GetEvent check below would fail.
        viewModel.dispatch(GetRegisteredDetails2(2L))
        viewModel.dispatch(GetEvent2(2L))
        // The failed request sends no state, so the next one is the event's.
        assertTrue(nextUpdate() is GetEvent)
    }

    @Test
    fun aPassedDeadlineClosesRegistrationByTheServerClock() {
        // The deadline lies 60 000 ms in the past. The countdown must then report that
        // registration is closed, with days at 00.
        viewModel.dispatch(GetRegistrationCountdown2(java.util.Date(System.currentTimeMillis() - 60000L)))
        val closed = nextUpdate() as GetRegistrationCountdown
        assertEquals(false, closed.canRegister)
        assertEquals("00", closed.days)
    }

    // The submit screen's part: the open events a run counts for, as its rows read them.

    @Test
    fun aJoinedVirtualRaceIsOpenForSubmission() {
        val body = JsonObject()
        body.addProperty("userId", userId)
        body.addProperty("eventId", 1L)
        body.addProperty("category", "10K")
        // This registers the member for race 1 over HTTP, the same way as in
        // registeredDetailsShowTheChosenDistance.
        client.newCall(Request.Builder().url(stub.apiUrl() + "user/$userId/event/1")
            .header("Authorization", "Bearer $token")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()).execute().close()

        viewModel.loadEventsForSubmission(EventsForSubmission("Virtual", userId))
        val events = (nextUpdate() as EventsForSubmissionLoaded).events as List<UserEventResponse>
        // Only the joined virtual race is listed; the seed's other virtual race, which was not
        // joined, is left out.
        assertEquals(listOf("Virtual Year-End 10K"), events.map { it.eventDto.name })
    }

    @Test
    fun withNoRaceJoinedOnlyThePersonalRecordIsLeft() {
        viewModel.loadEventsForSubmission(EventsForSubmission("Virtual", userId))
        // With no registration, the list of open events comes back empty.
        assertTrue((nextUpdate() as EventsForSubmissionLoaded).events.isEmpty())
    }
}
