/*
 * Subclasses supply present; context is fixed at construction and exposed to Java as a field.
 */
package app.splash

import kotlin.coroutines.CoroutineContext

/**
 * Presents a paged list: takes its events in [present], on the context [context].
 */
abstract class PagedListPresenter(@JvmField val context: CoroutineContext) {

    abstract suspend fun present(event: PagedListEvent)
}
