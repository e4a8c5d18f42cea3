/*
 * Checks that a follow sent through FollowViewModel reaches the backend and then shows up when
 * FollowRepository's paging sources are loaded. Two members sign up on a ProfileStub, and
 * UserPrefs is given the application context and the viewer's id. Results are read one refresh
 * page at a time.
 */
package app.follow

import android.app.Application
import androidx.paging.PagingSource
import app.profile.ProfileStub
import app.ui.UserPrefs
import com.app.calrelin.data.profile.FollowRequest
import com.app.calrelin.data.profile.UserProfileResponse
import com.app.calrelin.feature.dashboard.follow.FollowViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import repository.FollowRepository

/** The follow lists of a profile: a follow from a row shows in the followers and following lists. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FollowViewModelTest {
    private lateinit var stub: ProfileStub

    @Before
    fun start() {
        stub = ProfileStub()
    }

    @After
    fun stop() {
        stub.stop()
    }

    private fun names(source: PagingSource<Int, UserProfileResponse>): List<String?> = runBlocking {
        // Loads the first page only, with a null key, 20 items and no placeholders. A
        // LoadResult.Error would fail the cast to Page.
        val page = source.load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page
        page.data.map { it.email }
    }

    @Test
    fun aFollowFromTheListShowsInBothLists() {
        val me = stub.member("me@mail.example")
        val other = stub.member("other@mail.example")
        val myId = me.get("userId").asLong
        val otherId = other.get("userId").asLong
        val prefs = UserPrefs().apply { context = RuntimeEnvironment.getApplication() }
        prefs.setUserId(myId.toString())
        val repository = FollowRepository(stub.api(me.get("accessToken").asString), prefs)
        val viewModel = FollowViewModel(repository, prefs)

        viewModel.handleAction(FollowRequestHolder().apply { request = FollowRequest(myId, otherId, "false", "true") })
        // The follow runs in a coroutine that resumes on the main looper, so the list is polled
        // until it fills.
        ProfileStub.await { names(repository.getTestSuggestFollow()).isNotEmpty() }
        assertEquals(listOf("other@mail.example"), names(repository.getTestSuggestFollow()))

        // The other member's profile: its followers, searched by name.
        prefs.setViewingOwnProfile(false)
        // Set before the searches below, which must then answer with the follower of otherId. An
        // empty query gives the viewer's email, and a query that matches no name gives nothing.
        prefs.setViewedUserId(otherId.toString())
        assertEquals(listOf("me@mail.example"), names(repository.getTestSearchFollow("")))
        assertEquals(emptyList<String>(), names(repository.getTestSearchFollow("nobody")))
    }
}
