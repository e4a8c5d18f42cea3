/*
 * Picks the view-model flow that feeds the list: "follower" in any case collects searchResults,
 * and any other value collects suggestedUsers.
 */
package app.follow

internal suspend fun FollowFragment.collectFollowList(followType: String) {
    if (followType.equals("follower", true)) {
        viewModel.searchResults.collect(FollowCollector(this, 0))
    } else {
        viewModel.suggestedUsers.collect(FollowCollector(this, 1))
    }
}
