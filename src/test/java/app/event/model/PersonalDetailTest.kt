/*
 * Checks that a member's yearly stats and runs load through the badge view model and a paging
 * source, and that declining a submitted run changes its status. A fresh ProfileStub backend is
 * created before each test and stopped after it. The test joins an event and uploads a run through
 * the stub's API, then builds the repository and view model on that API. It reads stats from
 * statusFlow's replay cache, reads runs by loading the paging source directly, and awaits the
 * decline's answer on the ev flow.
 */
package app.event.model

import android.app.Application
import androidx.paging.PagingSource
import app.profile.ProfileStub
import app.ui.DataResponse
import app.ui.ErrorResponseParser
import com.app.calrelin.data.event.StatusRequest
import com.app.calrelin.data.race.ParticipationDetailResponse
import com.app.pinoyfitness.feature.dashboard.badge.BadgeViewModel
import com.app.pinoyfitness.feature.dashboard.badge.ParticipationPagingSource
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import repository.ProfileRepository
import java.util.Calendar

/** Personal stats and runs of a year, and the decline of a submitted run. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PersonalDetailTest {
    /**
     * One stub per test; it is recreated in start and stopped in stop, so no backend state carries
     * from one test to the next.
     */
    private lateinit var stub: ProfileStub

    @Before
    fun start() {
        stub = ProfileStub()
    }

    @After
    fun stop() {
        stub.stop()
    }

    /**
     * Loads the first page, up to 20 rows, with a keyless refresh. The cast to Page means a load
     * that returns an error fails the test with a ClassCastException instead of yielding an empty
     * list.
     */
    private fun runs(repository: ProfileRepository, userId: Long, year: String): List<ParticipationDetailResponse> = runBlocking {
        val page = ParticipationPagingSource(repository, 0L, userId, year)
            .load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page
        page.data
    }

    @Test
    fun theYearsRunsAndStatsShowAndARunIsDeclined() {
        val me = stub.member("me@mail.example")
        val myId = me.get("userId").asLong
        val api = stub.api(me.get("accessToken").asString)
        // Taken from the device clock, so the run uploaded now falls in this year; the query for
        // 2019 below therefore expects none.
        val year = Calendar.getInstance().get(Calendar.YEAR).toString()
        runBlocking {
            // Joins event 1 before the upload, whose detail JSON lists event 1 in userEvents.
            api.joinEvent(1L, myId, Gson().fromJson("{\"userId\":$myId,\"eventId\":1,\"category\":\"10K\"}",
                com.app.calrelin.data.event.JoinEventRequest::class.java))
            api.uploadImage(
                MultipartBody.Part.createFormData("image", "run.jpg", byteArrayOf(1, 2, 3).toRequestBody("image/jpeg".toMediaType())),
                "{\"distance\":\"5.0\",\"time\":\"00:30:00\",\"pace\":\"6.0\",\"userEvents\":[1]}".toRequestBody("application/json".toMediaType()))
        }
        val repository = ProfileRepository(api)
        val viewModel = BadgeViewModel(repository, ErrorResponseParser(Gson()))

        // The screen opens on the current year.
        viewModel.handleAction(SetPersonalParticipationRequest(year, myId))
        // statusFlow is polled through its replay cache rather than collected. Values of other
        // types that arrive earlier are skipped until the last one is a UserStatsResult.
        ProfileStub.await { viewModel.statusFlow.replayCache.lastOrNull() is UserStatsResult }
        assertEquals(myId, (viewModel.statusFlow.replayCache.last() as UserStatsResult).userStatsResponse.userId)
        val submitted = runs(repository, myId, year)
        assertEquals(1, submitted.size)
        // A fresh upload starts as FOR_APPROVAL; the decline below moves it to DISAPPROVED.
        assertEquals("FOR_APPROVAL", submitted[0].status)
        assertEquals(0, runs(repository, myId, "2019").size)

        var answer: app.ui.ApiResponse? = null
        // The collector starts before the decline is sent, so the first value it takes from ev is
        // the decline's answer; first() then stops collecting.
        GlobalScope.launch(Dispatchers.Main) { answer = viewModel.ev.first() }
        viewModel.handleAction(DeclineSubmissionRequest(submitted[0].id, StatusRequest("P004", "")))
        ProfileStub.await { answer is DataResponse }
        // A new paging load reads the status back from the backend, not from anything the view
        // model holds.
        assertEquals("DISAPPROVED", runs(repository, myId, year)[0].status)
    }
}
