/*
 * Requests that ConnectViewModel.handleEvent accepts: load one page of activities, or exchange an
 * authorization code.
 */
package com.app.calrelin.feature.dashboard.connect

sealed class ConnectEvent {
    class LoadActivities(val page: Int, val size: Int) : ConnectEvent()
    class ExchangeToken(val code: String): ConnectEvent()
}
