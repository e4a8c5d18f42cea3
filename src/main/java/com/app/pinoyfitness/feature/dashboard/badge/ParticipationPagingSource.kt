package com.app.pinoyfitness.feature.dashboard.badge

import app.paging.ApiPagingSource
import com.app.calrelin.data.race.ParticipationDetailResponse
import repository.ProfileRepository

/**
 * The runs a user submitted for one race (eventId 0: personal runs) in a year, newest first.
 */
class ParticipationPagingSource(
    repository: ProfileRepository,
    eventId: Long,
    userId: Long,
    year: String
) : ApiPagingSource<ParticipationDetailResponse>(20L, { page, size ->
    repository.api.getRecords(eventId, userId, "createdDate,desc", page, size, year)
})
