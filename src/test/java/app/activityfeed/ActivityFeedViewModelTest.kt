/*
 * Runs one user through the feed against the stub session. A new view model first reports a day
 * total of "0.00". The user then joins event 1 and submits a run with distance 3.5, and reloading
 * the total gives "3.50". The activity feed's first page must then start with that user's
 * PARTICIPATE entry.
 */
package app.activityfeed

import android.app.Application
import androidx.paging.PagingSource
import app.feedtest.StubSession
import app.feedtest.StubSession.Companion.json
import app.feedtest.StubSession.Companion.waitFor
import app.paging.SimplePagingSource
import com.app.calrelin.data.activityfeed.ActivityFeedResponse
import com.app.calrelin.feature.dashboard.activityfeed.ActivityFeedViewModel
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
import repository.ActivityFeedRepository

/** The activity feed's view model: today's total and the feed, over the stub backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivityFeedViewModelTest {
    private lateinit var session: StubSession

    @Before
    fun start() {
        session = StubSession()
    }

    @After
    fun stop() = session.stop()

    @Test
    fun aSubmittedRunCountsInTodaysTotalAndShowsInTheFeed() {
        val runner = session.signUpAndLogIn("runner@mail.example")
        val repository = ActivityFeedRepository(session.api(runner))
        val model = ActivityFeedViewModel(repository)
        // No load is triggered before this wait, so building the model by itself must publish a
        // DayTotalDistance.
        waitFor { (model.uiState.value as DayTotalDistance).totalDistance == "0.00" }

        session.call("POST", "api/user/${runner.userId}/event/1", runner, json("{\"category\":\"5K\"}"))
        // The detail part names the joined event 1 in userEvents. Its distance 3.5 is what the
        // total later shows as "3.50", formatted to two decimals.
        val run = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("image", "run.jpg", byteArrayOf(1).toRequestBody("image/jpeg".toMediaType()))
            .addFormDataPart("detail", null, json("{\"distance\":\"3.5\",\"pace\":\"6.0\",\"time\":\"21\",\"location\":\"Park\",\"strava_id\":\"\",\"userEvents\":[\"1\"]}"))
            .build()
        session.call("POST", "api/participation", runner, run)

        model.loadDayTotal()
        waitFor { (model.uiState.value as DayTotalDistance).totalDistance == "3.50" }

        // Refresh with a null key asks for the first page of 20 items, without placeholders.
        val page = runBlocking { SimplePagingSource(repository).load(PagingSource.LoadParams.Refresh(null, 20, false)) }
        val first = (page as PagingSource.LoadResult.Page).data.first() as ActivityFeedResponse
        assertEquals("PARTICIPATE", first.activity_type)
        assertEquals(runner.userId, first.user_id)
    }
}
