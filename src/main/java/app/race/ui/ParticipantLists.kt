/*
 * Both getters call participants on every read and cast the result, unchecked, to a stream of
 * PagingData of Any.
 */
package app.race.ui

import androidx.paging.PagingData
import com.app.calrelin.feature.dashboard.member.MemberViewModel
import kotlinx.coroutines.flow.Flow

// The two member lists of the participant page, over the member view model's pages of one member
// type (participants): those interested in a live event, and the others (joined runners).

@Suppress("UNCHECKED_CAST")
internal val MemberViewModel.interestedParticipants: Flow<PagingData<Any>>
    get() = participants("Interested") as Flow<PagingData<Any>>

/**
 * Passes the view model's own memberType, so when that equals "Interested" both properties ask for
 * the same list.
 */
@Suppress("UNCHECKED_CAST")
internal val MemberViewModel.otherParticipants: Flow<PagingData<Any>>
    get() = participants(memberType) as Flow<PagingData<Any>>
