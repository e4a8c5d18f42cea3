/*
 * Runs as a collecting block. collect takes the view model from the activity's lazy holder and
 * collects its pagedUsers flow into a UiStateCollector built with branch 7 and the activity. It
 * suspends for as long as the flow keeps emitting.
 */
package members

import app.splash.UiStateCollector
import com.app.calrelin.feature.dashboard.member.MemberActivity
import com.app.calrelin.feature.dashboard.member.MemberViewModel
import dorrito.FragmentCollectorBlock
import kotlin.coroutines.Continuation

/**
 * The members found by name: each new page set goes to the member list (the shared collector's
 * branch 7).
 */
class ResultCollector(private val activity: MemberActivity) : FragmentCollectorBlock() {
    constructor(activity: MemberActivity, continuation: Continuation<*>?) : this(activity)

    override suspend fun collect() {
        val viewModel = activity.viewModel.value as MemberViewModel
        viewModel.pagedUsers.collect(UiStateCollector(7, activity))
    }
}
