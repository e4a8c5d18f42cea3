/*
 * Exercises PostFeedViewModel against the stub session with two signed-up users, author and
 * reader. viewModel builds a model over one user's API, and events collects everything that model
 * emits. post uploads a photo and waits for its DataResponse, and everyone loads the first page of
 * the popular feed. Most tests poll everyone until the backend's state shows the change.
 */
package app.dashboard.postfeed

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import app.feedtest.StubSession
import app.feedtest.StubSession.Companion.waitFor
import app.ui.DataResponse
import app.ui.ErrorResponseParser
import app.ui.FlagResponse
import app.ui.MessageResponse
import app.ui.UserPrefs
import com.app.calrelin.data.GenericResponse
import com.app.calrelin.data.postfeed.FeedFlagRequest
import com.app.calrelin.data.postfeed.FeedLikeRequest
import com.app.calrelin.data.postfeed.PostFeedRequest
import com.app.calrelin.data.postfeed.PostFeedResponse
import com.app.calrelin.feature.dashboard.postfeed.FeedPagingSource
import com.app.calrelin.feature.dashboard.postfeed.PopularPagingSource
import com.app.calrelin.feature.dashboard.postfeed.PostFeedViewModel
import com.google.gson.Gson
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The photo feed's view model over the app's ApiService and the stub backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PostFeedViewModelTest {
    private lateinit var session: StubSession
    private lateinit var author: StubSession.User
    private lateinit var reader: StubSession.User

    @Before
    fun start() {
        session = StubSession()
        author = session.signUpAndLogIn("author@mail.example")
        reader = session.signUpAndLogIn("reader@mail.example")
    }

    @After
    fun stop() = session.stop()

    private fun viewModel(user: StubSession.User): PostFeedViewModel {
        val prefs = UserPrefs()
        prefs.context = ApplicationProvider.getApplicationContext()
        return PostFeedViewModel(repository.UserRepository(session.api(user)), ErrorResponseParser(Gson()), prefs)
    }

    private fun events(model: PostFeedViewModel): MutableList<Any> {
        val events = mutableListOf<Any>()
        // The collector runs in the model's own scope, so it keeps appending for the rest of the
        // test and also sees events emitted after this call.
        model.viewModelScope.launch { model.events.collect { events.add(it) } }
        return events
    }

    /** Posts as the screen does, collecting the answers as the screen's collector does. */
    private fun post(model: PostFeedViewModel, caption: String): MutableList<Any> {
        // Collection starts before the upload is sent, so the early flag events are captured too.
        val events = events(model)
        val upload = UploadPost()
        val photo = byteArrayOf(1, 2, 3).toRequestBody("multipart/form-data".toMediaType())
        upload.imagePart = MultipartBody.Part.createFormData("feed_image", "post.jpg", photo)
        upload.body = Gson().toJson(PostFeedRequest(caption, "Park", "public")).toRequestBody("application/json".toMediaType())
        model.handleIntent(upload)
        waitFor { events.any { it is DataResponse } }
        return events
    }

    private fun everyone(model: PostFeedViewModel): List<PostFeedResponse> = runBlocking {
        // Refresh with a null key loads the first page of 18 items without placeholders. A new
        // source is made on each call, so each read sees the backend's current state.
        val page = PopularPagingSource(model).load(PagingSource.LoadParams.Refresh(null, 18, false))
        (page as PagingSource.LoadResult.Page).data
    }

    @Test
    fun aNewPostAppearsInTheFeed() {
        val events = post(viewModel(author), "Morning run")
        // A successful upload emits three events in order: a true FlagResponse, a false
        // FlagResponse, and a DataResponse whose GenericResponse result is "Ok".
        assertEquals(true, (events[0] as FlagResponse).flag)
        assertEquals(false, (events[1] as FlagResponse).flag)
        assertEquals("Ok", ((events[2] as DataResponse).data as GenericResponse).result)
        assertEquals("Morning run", everyone(viewModel(reader)).single().caption)
    }

    @Test
    fun likeAndUnlikeChangeTheCount() {
        post(viewModel(author), "Trail")
        // The reader's fresh model must see the post before its id is taken. single then also
        // asserts that exactly one post exists.
        waitFor { everyone(viewModel(reader)).isNotEmpty() }
        val model = viewModel(reader)
        val feedId = everyone(model).single().feedId
        val like = PostFeedLike()
        like.feedLikeRequest = FeedLikeRequest(feedId, reader.userId, "true")
        model.handleIntent(like)
        waitFor { everyone(model).single().likeCount == 1L }
        assertEquals("true", everyone(model).single().isLike)

        val unlike = PostFeedLike()
        unlike.request = FeedLikeRequest(feedId, reader.userId, "false")
        // The unlike goes through dispatch and sets request instead of feedLikeRequest. It must
        // bring the count back from 1 to 0.
        model.dispatch(unlike)
        waitFor { everyone(model).single().likeCount == 0L }
    }

    @Test
    fun flagWithAReasonAndUnflag() {
        post(viewModel(author), "Promo")
        waitFor { everyone(viewModel(reader)).isNotEmpty() }
        val model = viewModel(reader)
        val feedId = everyone(model).single().feedId
        val flag = PostFeedFlag()
        flag.feedFlagRequest = FeedFlagRequest(feedId, reader.userId, "true", "Promotion")
        model.handleIntent(flag)
        waitFor { everyone(model).single().isFlag == "true" }

        val unflag = PostFeedFlag()
        // Unflagging sends "false" with an empty reason and must turn isFlag back to "false".
        unflag.feedFlagRequest = FeedFlagRequest(feedId, reader.userId, "false", "")
        model.handleIntent(unflag)
        waitFor { everyone(model).single().isFlag == "false" }
    }

    @Test
    fun deletingMyPostTakesItOutOfTheFeed() {
        val model = viewModel(author)
        val events = post(model, "Old photo")
        // This source is created before the removal so the test can check that removing a post
        // invalidates a source that already exists.
        val shown = PopularPagingSource(model)
        model.dispatch(RemoveFeed(everyone(model).single().feedId))
        // Two DataResponses are needed: the first comes from the upload and the second from the
        // removal.
        waitFor { events.count { it is DataResponse } == 2 }
        assertTrue(shown.invalid)
        assertTrue(everyone(model).isEmpty())
    }

    @Test
    fun someoneElsesPostCannotBeDeleted() {
        post(viewModel(author), "Mine")
        waitFor { everyone(viewModel(reader)).isNotEmpty() }
        val model = viewModel(reader)
        val events = events(model)
        model.dispatch(RemoveFeed(everyone(model).single().feedId))
        waitFor { events.any { it is MessageResponse } }
        // single also proves that the reader's model emitted nothing else for the refused removal:
        // no flags and no data.
        assertEquals("You can only remove your own posts", (events.single() as MessageResponse).message)
        assertFalse(everyone(model).isEmpty())
    }

    @Test
    fun aUsersPhotosAreThatUsersPostsOnly() {
        post(viewModel(author), "By the author")
        post(viewModel(reader), "By the reader")
        waitFor { everyone(viewModel(reader)).size == 2 }
        val model = viewModel(reader)
        val setUserId = SetUserId()
        setUserId.userId = author.userId
        // With the author's id set on the reader's model, the first page of 36 from
        // FeedPagingSource holds only the author's post, even though the popular feed holds both
        // posts.
        model.dispatch(setUserId)
        val page = runBlocking { FeedPagingSource(model).load(PagingSource.LoadParams.Refresh(null, 36, false)) }
        assertEquals(listOf("By the author"), (page as PagingSource.LoadResult.Page).data.map { it.caption })
    }
}
