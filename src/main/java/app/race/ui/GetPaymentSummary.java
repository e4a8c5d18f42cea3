/*
 * Request event wrapping a PaymentSummaryRequest; equals, hashCode and toString delegate to the
 * request, so two events with equal requests are equal.
 */
package app.race.ui;

import com.app.calrelin.data.race.PaymentSummaryRequest;

import kotlin.jvm.internal.Intrinsics;

public final class GetPaymentSummary extends RaceRequestEvent {
    public final PaymentSummaryRequest paymentSummaryRequest;

    public GetPaymentSummary(PaymentSummaryRequest paymentSummaryRequest) {
        // No null check here: equals and toString cope with a null request, but hashCode calls it
        // directly, so a non-null request is required wherever the event is hashed.
        this.paymentSummaryRequest = paymentSummaryRequest;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == ((Object) o)) return true;
        if (!(o instanceof GetPaymentSummary)) return false;
        final GetPaymentSummary other = (GetPaymentSummary) o;

        if (!Intrinsics.areEqual(paymentSummaryRequest, other.paymentSummaryRequest)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return paymentSummaryRequest.hashCode();
    }

    @Override
    public final String toString() {
        return "GetPaymentSummary(paymentSummaryRequest=" + paymentSummaryRequest + ')';
    }
}
