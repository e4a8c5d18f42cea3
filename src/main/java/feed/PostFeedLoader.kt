/*
 * Collects the photos screen view model's events for as long as the calling coroutine lives, and
 * shows each MessageResponse's message as a short toast.
 */
package feed

import android.widget.Toast
import app.ui.MessageResponse
import com.app.calrelin.feature.dashboard.postfeed.PostFeedActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Answers of the photos screen's actions: a failed like, flag or removal is shown. (A removed post
 * leaves the list by itself: the view model makes its paging source invalid.)
 */
class PostFeedLoader(private val activity: PostFeedActivity) : suspend (CoroutineScope) -> Unit {

    constructor(activity: PostFeedActivity, continuation: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the scope is cancelled, and events other than MessageResponse
        // pass without effect.
        activity.viewModel.events.collect { event ->
            if (event is MessageResponse) {
                Toast.makeText(activity, event.message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
