/*
 * Runs as a block whose collect makes a single suspend call, submitScan with the code carried by
 * the ValidateBarCode value. It finishes when that call returns.
 */
package merchant

import com.app.calrelin.feature.dashboard.merchant.MerchantViewModel
import dorrito.FragmentCollectorBlock
import kotlin.coroutines.Continuation

/** The submit button's coroutine: the typed code goes to the backend for validation. */
class ValidateBarCodeAction(
    private val viewModel: MerchantViewModel,
    private val code: ValidateBarCode
) : FragmentCollectorBlock() {
    constructor(viewModel: MerchantViewModel, code: ValidateBarCode, continuation: Continuation<*>?) : this(viewModel, code)

    override suspend fun collect() {
        viewModel.submitScan(code.code)
    }
}
