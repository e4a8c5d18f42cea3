/*
 * Shows a post in PostFeedItemFragment inside a bare FragmentActivity and checks what the dialog
 * renders and reports. show stores the viewer's id in UserPrefs and wires the fragment's prefs and
 * callback. It then passes the post and position 3 as arguments and commits the fragment
 * synchronously. Host records each callback as a string so the tests can compare the calls.
 */
package app.dashboard.postfeed

import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.ui.UserPrefs
import com.app.calrelin.data.postfeed.PostFeedResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A post in its detail dialog: like goes back to the screen that opened it; remove is the author's. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PostFeedItemFragmentTest {

    private class Host : PostFeedCallback {
        val calls = mutableListOf<String>()
        override fun onFeedItemAction(position: Int, postFeed: PostFeedResponse) { calls.add("remove $position") }
        override fun onFeedUserAction(like: String, postFeed: PostFeedResponse) { calls.add("like $like") }
        override fun onFeedReport(flag: String, reason: String, postFeed: PostFeedResponse) { calls.add("flag $flag $reason") }
    }

    private fun show(post: PostFeedResponse, host: Host, userId: Long): PostFeedItemFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val prefs = UserPrefs()
        prefs.context = ApplicationProvider.getApplicationContext()
        prefs.setUserId(userId.toString())
        val fragment = PostFeedItemFragment()
        fragment.sessionManager = prefs
        fragment.callback = host
        fragment.arguments = Bundle().apply {
            putParcelable("postFeed", post)
            putInt("position", 3)
        }
        // commitNow runs the transaction at once, so the binding exists by the time show returns.
        // The fragment is added without a container.
        activity.supportFragmentManager.beginTransaction().add(fragment, "postViewFragment").commitNow()
        return fragment
    }

    @Test
    fun likingInTheDialogCountsAndTellsTheHost() {
        val host = Host()
        val post = PostFeedResponse(feedId = 7, name = "Ana Cruz", caption = "Sunrise", likeCount = 1, isLike = "false", isFlag = "false", userId = 2)
        val fragment = show(post, host, userId = 5)
        val binding = fragment.binding
        assertEquals("Sunrise", binding.caption.text.toString())
        assertEquals("1 Like", binding.likeCount.text.toString())
        // The post's author is user 2 and the viewer is user 5, so the more button stays hidden.
        assertEquals(View.GONE, binding.moreButton.visibility)

        // The post starts unliked ("false"), so the click likes it. The host gets "like true", and
        // the count moves from 1 to 2, which switches the label from "Like" to "Likes".
        binding.likeIcon.performClick()
        assertEquals(listOf("like true"), host.calls)
        assertEquals("2 Likes", (binding.likeCount as TextView).text.toString())
    }

    @Test
    fun theAuthorSeesTheRemoveMenu() {
        val host = Host()
        val post = PostFeedResponse(feedId = 8, caption = "Mine", isLike = "false", isFlag = "false", userId = 5)
        val fragment = show(post, host, userId = 5)
        // Viewer and author are both user 5, so the more button shows.
        assertEquals(View.VISIBLE, fragment.binding.moreButton.visibility)
    }
}
