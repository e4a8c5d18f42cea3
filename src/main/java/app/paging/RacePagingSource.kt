package app.paging

import com.app.calrelin.data.event.EventResponse
import repository.EventRepository

/**
 * All races, page by page, through the race search with no category and no keyword.
 */
class RacePagingSource(
    repository: EventRepository
) : ApiPagingSource<EventResponse>(12L, { page, size ->
    repository.apiService.searchRaces(0L, "", page.toLong(), size)
})
