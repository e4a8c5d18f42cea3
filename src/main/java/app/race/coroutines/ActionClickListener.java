/*
 * Each instance is bound to one summary fragment and one kind. On every click it reads the
 * fragment's viewModel field again, so callbacks assigned after the listener was built still
 * receive clicks.
 */
package app.race.coroutines;

import android.view.View;

// Forwards the payment summary buttons to the fragment's callbacks, chosen by kind
public final class ActionClickListener implements View.OnClickListener {
    public final PaymentSummaryFragment fragment;
    public final int kind;
    public ActionClickListener(PaymentSummaryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 submits, kind 1 goes next, and every other value, such as 2 or -1, goes back. A
        // null viewModel makes the click do nothing.
        if(kind == 0) {
            PaymentFlowCallbacks callbacks = fragment.viewModel;
            if (callbacks != null) {
                callbacks.onSubmit();
            }
        } else if(kind ==1) {
            PaymentFlowCallbacks callbacks = fragment.viewModel;
            if (callbacks != null) {
                callbacks.onNext();
            }
        }  else {
            PaymentFlowCallbacks callbacks = fragment.viewModel;
            if (callbacks != null) {
                callbacks.onBack();
            }
        }

    }
}
