package app.event.model

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.PagingData
import kotlinx.coroutines.flow.collectLatest
import com.app.calrelin.feature.dashboard.badge.PersonalDetailActivity

// Outer suspend lambda body: on STARTED.
suspend fun personalDetailStartedBlock(activity: PersonalDetailActivity) {
    // repeatOnLifecycle cancels the block below STARTED and restarts it on each return to STARTED.
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectPersonalDetailContinuation(activity)
    }
}

/** The run entries of the chosen year go to the list, each new page set replacing the last. */
suspend fun collectPersonalDetailContinuation(activity: PersonalDetailActivity) {
    // The list's adapter serves several row types, so it takes the rows as Any.
    @Suppress("UNCHECKED_CAST")
    activity.viewModel.holder.collectLatest { activity.participationDetailAdapter.submitData(it as PagingData<Any>) }
}

/**
 * The block the personal stats screen launches in onCreate: the run entries, while started.
 */
class PersonalDetailStartedBlock(
    private val activity: PersonalDetailActivity,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        personalDetailStartedBlock(activity)
    }
}
