package q0

import androidx.paging.PagingState

/**
 * The paging state handed to R0_2.a when a refresh key is asked for.
 */
class S0_2(val state: PagingState<Int, Any>)
