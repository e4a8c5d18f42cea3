/*
 * Checks that the member list follows the search text. Each call to emails asks UserLoader for a
 * new paging source and loads a first page of up to 20 members, so it sees whatever query is in
 * force at that moment. The test creates two members and names one of them Mia Cruz through the
 * profile API. It then searches for part of that name, for text no one matches, and for an empty
 * query.
 */
package members

import android.app.Application
import androidx.paging.PagingSource
import app.profile.ProfileStub
import com.app.calrelin.feature.dashboard.member.MemberViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import repository.ItemRepository

/** The member search: the list the screen shows follows the text typed in the search box. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MemberViewModelTest {
    private lateinit var stub: ProfileStub

    @Before
    fun start() {
        stub = ProfileStub()
    }

    @After
    fun stop() {
        stub.stop()
    }

    private fun emails(viewModel: MemberViewModel): List<Any?> = runBlocking {
        // The paging source the members list gets for the current search text.
        val source = UserLoader(viewModel, 0).invoke() as PagingSource<Int, Any>
        // The cast to Page makes a failed load throw instead of returning an empty list. Only the
        // emails are kept, for comparison.
        val page = source.load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page
        page.data.map { (it as com.app.calrelin.data.profile.UserProfileResponse).email }
    }

    @Test
    fun searchNarrowsTheMembersAndClearingShowsAllAgain() {
        val me = stub.member("me@mail.example")
        stub.member("other@mail.example")
        val api = stub.api(me.get("accessToken").asString)
        runBlocking {
            // Only this member gets a name, so the lower-case search "mia" is expected to match
            // exactly this one.
            api.updateUserProfile(me.get("userId").asLong,
                com.app.calrelin.data.profile.UserProfileRequest(firstName = "Mia", lastName = "Cruz"))
        }
        val viewModel = MemberViewModel(ItemRepository(api))
        val everyone = emails(viewModel)
        // containsAll checks only that both new members appear, without fixing the list's full
        // contents or order.
        assertEquals(true, everyone.containsAll(listOf("me@mail.example", "other@mail.example")))

        viewModel.onEvent(SearchQueryEvent("mia"))
        assertEquals(listOf("me@mail.example"), emails(viewModel))

        viewModel.onEvent(SearchQueryEvent("nobody here"))
        assertEquals(emptyList<Any?>(), emails(viewModel))

        // The empty query is sent as a MemberSearchQuery instead of a SearchQueryEvent. It must
        // give back the first list exactly, order included.
        viewModel.onEvent(member.MemberSearchQuery().apply { query = "" })
        assertEquals(everyone, emails(viewModel))
    }
}
