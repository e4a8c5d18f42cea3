package com.app.pinoyfitness.feature.dashboard.badge

import app.paging.ApiPagingSource
import com.app.calrelin.data.race.ParticipationDetailResponse
import repository.ProfileRepository

/**
 * A user's submitted runs, newest first: for one race, or with eventId 0 the personal runs of a
 * year.
 */
class ParticipationPagingSource(repository: ProfileRepository, eventId: Long, userId: Long, year: String) :
    ApiPagingSource<ParticipationDetailResponse>(loader = { page, size ->
        // A race's runs are asked for without a year (the older client's path has none).
        repository.api.getRecords(eventId, userId, "createdDate,desc", page, size, year.takeIf { eventId == 0L })
    })
