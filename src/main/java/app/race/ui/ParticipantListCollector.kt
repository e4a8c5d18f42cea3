/*
 * FlowCollector that forwards every PagingData it receives to the fragment's adapter, so it can be
 * passed straight to collect on a participant page stream.
 */
package app.race.ui

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows a page of participants in the participants screen's list; type 0 is the interested list,
 * 1 the others.
 */
class ParticipantListCollector(
    private val fragment: ParticipantsFragment,
    private val type: Int,
) : FlowCollector<PagingData<Any>> {
    override suspend fun emit(value: PagingData<Any>) {
        fragment.getUserAdapter().submitData(value)
    }
}
