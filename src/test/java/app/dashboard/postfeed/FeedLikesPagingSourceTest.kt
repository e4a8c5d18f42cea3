/*
 * Checks the paging source that lists who liked a post. One user posts a photo, and a second user
 * finds its id in the feed and likes it. The author's first page of likers then holds only that
 * second user, and a search that matches no one gives an empty page.
 */
package app.dashboard.postfeed

import android.app.Application
import androidx.paging.PagingSource
import app.feedtest.StubSession
import app.feedtest.StubSession.Companion.json
import com.app.calrelin.data.profile.UserProfileResponse
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import repository.ItemRepository

/** Who liked a post, searchable by name, as the like screen pages it from the stub backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedLikesPagingSourceTest {
    private lateinit var session: StubSession

    @Before
    fun start() {
        session = StubSession()
    }

    @After
    fun stop() = session.stop()

    /**
     * Each call builds a new source for the given user and loads the first page of 16. The result
     * is cast to Page, so a load error shows up as a cast failure.
     */
    private fun likers(user: StubSession.User, feedId: Long, search: String): List<UserProfileResponse> = runBlocking {
        val page = FeedLikesPagingSource(ItemRepository(session.api(user)), feedId, search)
            .load(PagingSource.LoadParams.Refresh(null, 16, false))
        (page as PagingSource.LoadResult.Page).data
    }

    @Test
    fun theLikersOfAPostAndTheSearch() {
        val author = session.signUpAndLogIn("author@mail.example")
        val fan = session.signUpAndLogIn("fan@mail.example")
        val photo = okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
            .addFormDataPart("feed_image", "post.jpg", json("x"))
            .addFormDataPart("feed", null, json("{\"caption\":\"Hill\",\"location\":\"Park\",\"visibility\":\"public\"}"))
            .build()
        session.call("POST", "api/user/feed", author, photo)
        // The feed holds only the one post, so the first item of page 0 is that post.
        val feedId = session.call("GET", "api/user/feed/all?page=0&size=18", fan, null).asJsonArray[0].asJsonObject.get("feedId").asLong
        // isLike is sent as the string "true", not as a boolean.
        session.call("POST", "api/user/feed/like", fan, json("{\"feedId\":$feedId,\"userId\":${fan.userId},\"isLike\":\"true\"}"))

        assertEquals(listOf(fan.userId), likers(author, feedId, "").map { it.id })
        assertEquals(emptyList<Long?>(), likers(author, feedId, "nobody by this name").map { it.id })
    }
}
