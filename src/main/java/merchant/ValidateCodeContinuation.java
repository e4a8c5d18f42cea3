/*
 * Carries the suspended state of MerchantViewModel.submitScan: on resumption it stores the
 * incoming result, sets the sign bit of label and calls submitScan again with itself as the
 * continuation.
 */
package merchant;

import com.app.calrelin.feature.dashboard.merchant.MerchantViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValidateCodeContinuation extends ContinuationImpl {
    public Object result;

    public MerchantViewModel spilledViewModel;
    public int label;

    public final MerchantViewModel viewModel;

    public ValidateCodeContinuation(MerchantViewModel viewModel, kotlin.coroutines.Continuation loadActionHandler) {
        super(loadActionHandler);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.submitScan(null, this);
    }
}
