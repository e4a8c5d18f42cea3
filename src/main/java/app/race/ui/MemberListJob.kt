/*
 * Suspend block that asks the fragment's view model for the page stream of the fragment's member
 * type, then feeds each PagingData to the fragment's adapter.
 */
package app.race.ui

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/**
 * The participant page's list job: the pages of the event's members of the page's type go to the
 * member list as they come.
 */
class MemberListJob(private val fragment: ParticipantsFragment, continuation: Continuation<*>?) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        @Suppress("UNCHECKED_CAST")
        val pages = fragment.getViewModel().participants(fragment.memberType) as Flow<PagingData<Any>>
        // collectLatest cancels an unfinished submitData when a newer PagingData arrives.
        pages.collectLatest { fragment.getUserAdapter().submitData(it) }
    }
}
