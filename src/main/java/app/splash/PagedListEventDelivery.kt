/*
 * invoke passes the held event to present and suspends until present returns.
 */
package app.splash

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Hands one paged-list event to its presenter.
 */
class PagedListEventDelivery(private val event: PagedListEvent, private val presenter: PagedListPresenter, continuation: Continuation<*>?) {

    suspend fun invoke(scope: CoroutineScope) {
        presenter.present(event)
    }
}
