package com.app.pinoyfitness.feature.dashboard.badge

import adapters.MultiTypeListAdapter
import androidx.paging.PagingData
import androidx.paging.map
import com.app.calrelin.data.race.ParticipationDetailResponse

/** The participations come paged as their own type; the adapter pages rows of any type. */
suspend fun MultiTypeListAdapter.submitData(pagingData: PagingData<ParticipationDetailResponse>) =
    submitData(pagingData.map { it as Any })
