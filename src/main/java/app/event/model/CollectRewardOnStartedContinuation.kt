/*
 * Suspend block that collects the RewardViewModel's assets only while the activity is at least
 * STARTED. On each emission it rebinds the activity's shared adapter and toggles the empty-state
 * text.
 */
package app.event.model

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.app.calrelin.feature.dashboard.badge.DigitalAssetActivity
import com.app.calrelin.feature.dashboard.reward.RewardViewModel
import com.app.pinoyfitness.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * While the screen is started, shows the event's digital assets in its list; a row's save button
 * reports to the screen.
 */
class CollectRewardOnStartedContinuation(
    private val activity: DigitalAssetActivity,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle cancels collection on stop and restarts it on the next start, so the
        // list is filled again when the screen returns.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            (activity.viewModel.value as RewardViewModel).assets.collect { assets ->
                val adapter = activity.adapter
                // The listener and items are set on every emission, so the adapter always holds
                // the latest list.
                adapter.listener = activity
                adapter.items = assets
                val list = activity.getBinding().root.findViewById<RecyclerView>(R.id.digital_asset_view)
                // The adapter is attached on the first emission, and later emissions only notify
                // it.
                if (list.adapter !== adapter) {
                    list.adapter = adapter
                }
                adapter.notifyDataSetChanged()
                // The text under the toolbar shows only when the event has no assets.
                activity.getBinding().errorText.visibility = if (assets.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }
}
