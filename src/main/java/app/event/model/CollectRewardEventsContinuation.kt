/*
 * Suspend block that collects a RewardViewModel's events and drives the activity's dialogs manager
 * and toasts from them. Event types other than flag and message are ignored.
 */
package app.event.model

import android.widget.Toast
import app.ui.FlagResponse
import app.ui.MessageResponse
import com.app.calrelin.feature.dashboard.badge.DigitalAssetActivity
import com.app.calrelin.feature.dashboard.reward.RewardViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Follows the loading of the digital assets: the progress dialog while it runs, the message when
 * it fails.
 */
class CollectRewardEventsContinuation(
    private val activity: DigitalAssetActivity,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Reading viewModel.value forces the lazy view model into existence, and the cast throws if it
     * is not a RewardViewModel.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (activity.viewModel.value as RewardViewModel).events.collect { event ->
            if (event is FlagResponse) {
                // A null flag leaves the dialog as it is.
                val flag = event.flag
                if (flag != null) {
                    if (flag) {
                        // The progress helper is shown under the tag progressHelper. A false flag
                        // dismisses whatever dialog the manager has open.
                        activity.getDialogsManager().showDialog(activity.progressHelper, "progressHelper")
                    } else {
                        activity.getDialogsManager().dismissDialog()
                    }
                }
            } else if (event is MessageResponse) {
                // A message dismisses the dialog before the toast, so progress ends even if no
                // false flag follows.
                activity.getDialogsManager().dismissDialog()
                Toast.makeText(activity, event.message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
