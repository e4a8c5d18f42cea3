package app.dashboard.postfeed

// Reacts to the view model's FAB events.
class FeedStateCollector(private val fragment: PostFeedFragment) {
    /**
     * Kind 1 routes each FAB event to the FAB branch of the shared collector.
     */
    suspend fun invokeSuspend() {
        val fabEvents = fragment.viewModel.fabEvents
        fabEvents.collect(RefreshStateCollector(fragment, kind = 1))
    }
}
