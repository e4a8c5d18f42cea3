package q0

import androidx.paging.PagingData

/**
 * The empty paged list a stats flow starts from.
 */
object E0_2 {
    @JvmField val d: PagingData<Any> = PagingData.empty()
}
