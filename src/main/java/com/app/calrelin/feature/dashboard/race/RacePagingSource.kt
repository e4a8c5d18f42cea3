package com.app.calrelin.feature.dashboard.race

import app.paging.ApiPagingSource
import com.app.calrelin.data.event.EventResponse
import repository.EventRepository

/**
 * All races, of every sport type.
 */
class RacePagingSource(repository: EventRepository) : ApiPagingSource<EventResponse>(6L, { page, size ->
    repository.apiService.searchRaces(0L, "", page.toLong(), size)
})
