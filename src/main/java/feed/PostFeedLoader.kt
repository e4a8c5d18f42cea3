package feed

import app.ui.DataResponse
import app.ui.MessageResponse
import android.widget.Toast
import com.app.calrelin.feature.dashboard.postfeed.PostFeedActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Answers of the photos screen's actions: a removed post makes the list page again, a failure is
 * shown.
 */
class PostFeedLoader(private val activity: PostFeedActivity) : suspend (CoroutineScope) -> Unit {

    constructor(activity: PostFeedActivity, continuation: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.events.collect { event ->
            if (event is DataResponse) {
                activity.adapter.refresh()
            } else if (event is MessageResponse) {
                Toast.makeText(activity, event.message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
