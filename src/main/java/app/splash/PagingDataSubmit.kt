package app.splash

import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter

/**
 * Hands a page stream whose item type the caller does not know to a paging adapter; the pages
 * hold the adapter's items.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun <T : Any> PagingDataAdapter<T, *>.submitData(pagingData: PagingData<*>) =
    submitData(pagingData as PagingData<T>)
