/*
 * Collects the events flow for RegisteredDetailsActivity and passes each package list to a new
 * PackageDescriptionCollector. RegisteredListCollector exposes this as a suspend block.
 */
package app.race.ui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.app.calrelin.feature.dashboard.race.RegisteredDetailsActivity
import kotlinx.coroutines.flow.collectLatest

internal suspend fun RegisteredDetailsActivity.collectRegisteredList() {
    // A newly arriving list cancels the description work still running for the previous list.
    viewModel.events.collectLatest { packages -> PackageDescriptionCollector(this, null).combine(packages, null) }
}

/**
 * The block RegisteredDetailsActivity runs when STARTED: the package descriptions.
 */
class RegisteredListCollector(
    private val activity: RegisteredDetailsActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.collectRegisteredList()
    }
}
