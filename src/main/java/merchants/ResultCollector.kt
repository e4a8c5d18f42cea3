package merchants

import android.widget.Toast
import com.app.calrelin.feature.dashboard.merchant.MerchantActivity
import com.app.calrelin.feature.dashboard.merchant.MerchantViewModel
import dorrito.FragmentCollectorBlock
import kotlin.coroutines.Continuation

/** Shows each scan outcome the merchant view model reports. */
class ResultCollector(private val activity: MerchantActivity) : FragmentCollectorBlock() {
    constructor(activity: MerchantActivity, continuation: Continuation<*>?) : this(activity)

    override suspend fun collect() {
        val viewModel = activity.viewModel.value as MerchantViewModel
        viewModel.resultFlow.collect { message ->
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
        }
    }
}
