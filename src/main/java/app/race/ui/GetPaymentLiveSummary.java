/*
 * Request event wrapping a PaymentSummaryRequest. Equality, hash and printed form all delegate to
 * that request, and the constructor refuses null so each delegation has an object to call.
 */
package app.race.ui;

import com.app.calrelin.data.race.PaymentSummaryRequest;

import kotlin.jvm.internal.Intrinsics;

public final class GetPaymentLiveSummary extends RaceRequestEvent {
    public final PaymentSummaryRequest paymentSummaryRequest;

    public GetPaymentLiveSummary(PaymentSummaryRequest paymentSummaryRequest) {
        super();
        // Throws at construction on a null request, which is why hashCode can call the request
        // directly without its own null check.
        Intrinsics.checkNotNull(paymentSummaryRequest, "paymentSummaryRequest");
        this.paymentSummaryRequest = paymentSummaryRequest;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == ((Object) o)) return true;
        if (!(o instanceof GetPaymentLiveSummary)) return false;
        final GetPaymentLiveSummary other = (GetPaymentLiveSummary) o;

        // Intrinsics.areEqual is a null-tolerant equals, so the result follows
        // PaymentSummaryRequest's own equals.
        if (!Intrinsics.areEqual(paymentSummaryRequest, other.paymentSummaryRequest)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return paymentSummaryRequest.hashCode();
    }

    @Override
    public final String toString() {
        return "GetPaymentLiveSummary(paymentSummaryRequest=" + paymentSummaryRequest + ')';
    }
}
