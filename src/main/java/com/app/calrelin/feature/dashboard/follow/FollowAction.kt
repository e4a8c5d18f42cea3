/*
 * Actions for FollowViewModel.handleAction: change the search text, or send a follow request.
 */
package com.app.calrelin.feature.dashboard.follow

import com.app.calrelin.data.profile.FollowRequest

sealed class FollowAction {
    class Query(val query: String) : FollowAction()
    class SendRequest(val request: FollowRequest) : FollowAction()
}
