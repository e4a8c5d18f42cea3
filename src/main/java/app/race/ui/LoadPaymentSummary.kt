/*
 * Suspends while passing the args' paymentSummaryRequest to EventViewModel.fetchPaymentSummary,
 * returning its result.
 */
package app.race.ui

import com.app.calrelin.feature.dashboard.race.EventViewModel

suspend fun loadPaymentSummary(
    viewModel: EventViewModel,
    args: PaymentArgs,
) = viewModel.fetchPaymentSummary(
    args.paymentSummaryRequest,
)
