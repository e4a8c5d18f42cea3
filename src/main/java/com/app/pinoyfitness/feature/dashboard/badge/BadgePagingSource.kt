package com.app.pinoyfitness.feature.dashboard.badge

import app.paging.ApiPagingSource
import com.app.calrelin.data.event.BadgeDetailResponse
import repository.ProfileRepository

/**
 * A user's badges of one year: one per race joined, completed or not.
 */
class BadgePagingSource(repository: ProfileRepository, userId: Long, year: String) :
    ApiPagingSource<BadgeDetailResponse>(loader = { page, size ->
        repository.api.getBadges(userId, year, page, size)
    })
