package app.profile

import app.event.UiEvent
import com.app.calrelin.feature.dashboard.profile.ProfileViewModel

// Sends the like request of the event to the post feed service.
class FeedLikeSender(private val viewModel: ProfileViewModel, private val input: UiEvent) {
    /**
     * Input must be PostFeedLike; the call goes straight to the api, not through a repository
     * method.
     */
    suspend fun invokeSuspend() {
        viewModel.postFeedRepository.api.likeFeed((input as PostFeedLike).feedLikeRequest)
    }
}
