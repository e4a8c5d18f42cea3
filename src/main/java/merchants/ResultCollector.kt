/*
 * Runs as the merchant screen's collecting block. collect takes the view model from the activity's
 * lazy holder and collects resultFlow into a UiStateCollector built with branch 8 and the
 * activity. It suspends until the flow completes or the coroutine is cancelled.
 */
package merchants

import app.splash.UiStateCollector
import com.app.calrelin.feature.dashboard.merchant.MerchantActivity
import com.app.calrelin.feature.dashboard.merchant.MerchantViewModel
import dorrito.FragmentCollectorBlock
import kotlin.coroutines.Continuation

/** Shows each scan outcome the merchant view model reports (the shared collector's branch 8). */
class ResultCollector(private val activity: MerchantActivity) : FragmentCollectorBlock() {
    constructor(activity: MerchantActivity, continuation: Continuation<*>?) : this(activity)

    override suspend fun collect() {
        val viewModel = activity.viewModel.value as MerchantViewModel
        viewModel.resultFlow.collect(UiStateCollector(8, activity))
    }
}
