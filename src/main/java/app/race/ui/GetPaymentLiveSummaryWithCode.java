package app.race.ui;

import com.app.calrelin.data.race.PaymentSummaryRequest;

import kotlin.jvm.internal.Intrinsics;

/**
 * Request event wrapping a PaymentSummaryRequest, with equality, hash and text delegated to it.
 * Being a separate type, the instanceof check keeps it unequal to GetPaymentLiveSummary even when
 * both wrap equal requests.
 */
public final class GetPaymentLiveSummaryWithCode extends RaceRequestEvent {
    public final PaymentSummaryRequest paymentSummaryRequest;

    public GetPaymentLiveSummaryWithCode(PaymentSummaryRequest paymentSummaryRequest) {
        super();
        // Throws on a null request up front, so hashCode below can dereference the field safely.
        Intrinsics.checkNotNull(paymentSummaryRequest, "paymentSummaryRequest");
        this.paymentSummaryRequest = paymentSummaryRequest;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == ((Object) o)) return true;
        if (!(o instanceof GetPaymentLiveSummaryWithCode)) return false;
        final GetPaymentLiveSummaryWithCode other = (GetPaymentLiveSummaryWithCode) o;

        // Null-tolerant comparison that defers to the request's equals.
        if (!Intrinsics.areEqual(paymentSummaryRequest, other.paymentSummaryRequest)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return paymentSummaryRequest.hashCode();
    }

    @Override
    public final String toString() {
        return "GetPaymentLiveSummaryWithCode(paymentSummaryRequest=" + paymentSummaryRequest + ')';
    }
}
