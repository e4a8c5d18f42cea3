package members

import androidx.paging.PagingData
import com.app.calrelin.feature.dashboard.member.MemberActivity
import com.app.calrelin.feature.dashboard.member.MemberViewModel
import dorrito.FragmentCollectorBlock
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/** The members found by name: each new page set replaces what the member list shows. */
class ResultCollector(private val activity: MemberActivity) : FragmentCollectorBlock() {
    constructor(activity: MemberActivity, continuation: Continuation<*>?) : this(activity)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect() {
        val viewModel = activity.viewModel.value as MemberViewModel
        viewModel.pagedUsers.collectLatest { users ->
            if (users != null) {
                activity.userAdapter.submitData(users as PagingData<Any>)
            }
        }
    }
}
