/*
 * Binds the shared pager to the backend's user events call, at six events a page.
 */
package app.paging

import app.ui.UserPrefs
import com.app.calrelin.data.event.EventResponse
import repository.EventRepository

/**
 * The race list of the signed-in user: type "Live" gives the live races, "" the virtual ones.
 */
class EventPagingSource(
    repository: EventRepository,
    type: String,
    session: UserPrefs?
) : ApiPagingSource<EventResponse>(6L, { page, size ->
    repository.apiService.getUserEvents(session?.getUserId() ?: 0L, type, page, size)
}) {
    // Gives the virtual races with no session, so the call gets user id 0.
    constructor(repository: EventRepository) : this(repository, "", null)
}
