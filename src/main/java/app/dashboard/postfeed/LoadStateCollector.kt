package app.dashboard.postfeed

// Feeds the view model's paged posts into the adapter.
class LoadStateCollector(private val fragment: PostFeedFragment) {
    /**
     * Suspends for as long as pagedPosts keeps emitting, so it must run in its own coroutine.
     */
    suspend fun invokeSuspend() {
        val pagedPosts = fragment.viewModel.pagedPosts
        pagedPosts.collect(RefreshStateCollector(fragment, kind = 0))
    }
}
