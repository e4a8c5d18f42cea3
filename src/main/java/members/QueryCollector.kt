/*
 * Acts as the suspend lambda handed to a flow's collect. The coroutine machinery calls invoke with
 * each text and a continuation, and invoke runs search under that continuation. search sends the
 * text to the view model as a SearchQueryEvent, then refreshes the activity's paging adapter.
 */
package members

import com.app.calrelin.feature.dashboard.member.MemberActivity
import com.app.calrelin.feature.dashboard.member.MemberViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Each settled search text: it becomes the view model's query, and the member list reloads so its
 * next paging source searches with it.
 */
class QueryCollector(private val activity: MemberActivity) : Function2<Any?, Continuation<Unit>, Any?> {
    constructor(activity: MemberActivity, continuation: Continuation<*>?) : this(activity)

    suspend fun search(text: Any?) {
        val viewModel = activity.viewModel.value as MemberViewModel
        // A null text becomes an empty query, and any other value is turned into a string, so the
        // view model never receives null from here.
        viewModel.onEvent(SearchQueryEvent(text?.toString() ?: ""))
        // The refresh comes after the event, so the new paging source the adapter asks for reads
        // the updated query.
        activity.userAdapter.refresh()
    }

    override fun invoke(text: Any?, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { search(text) }
        // Returns COROUTINE_SUSPENDED if search suspends; otherwise it returns search's result at
        // once.
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
