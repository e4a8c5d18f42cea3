/*
 * Turns each search text into a query event and then reloads the list.
 */
package app.follow

import follow.FollowSearchQuery

/**
 * The follow list's search box: each settled text becomes the view model's query, and the list
 * reloads so its next paging source searches with it.
 */
class SearchQueryAction(private val fragment: FollowFragment) {
    suspend operator fun invoke(text: CharSequence?) {
        val event = FollowSearchQuery()
        // Null text becomes an empty query rather than a null one.
        event.query = text?.toString() ?: ""
        fragment.viewModel.handleAction(event)
        // handleAction is awaited first, so the query is already set when the refresh starts.
        fragment.followAdapter.refresh()
    }
}
