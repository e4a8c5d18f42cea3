/*
 * Holds one shared, empty paging value, created once when the object first loads.
 */
package app.state

import androidx.paging.PagingData

/**
 * The trophy list's state: a page stream of trophies; Default is the empty one shown before the
 * first load.
 */
object TrophyUiState {
    val Default: PagingData<*> = PagingData.empty<Any>()
}
