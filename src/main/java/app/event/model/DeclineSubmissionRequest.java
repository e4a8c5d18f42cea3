/*
 * Request value holding a participation id and a status, with value equality: ids must match
 * exactly and statuses are compared with null-safe equals.
 */
package app.event.model;

import app.analytics.AppRequest;
import com.app.calrelin.data.event.StatusRequest;

public final class DeclineSubmissionRequest extends AppRequest {
    public final long participationId;
    public final StatusRequest status;

    public DeclineSubmissionRequest(long participationId, StatusRequest status) {
        this.participationId = participationId;
        this.status = status;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeclineSubmissionRequest)) {
            return false;
        }
        DeclineSubmissionRequest other = (DeclineSubmissionRequest) o;
        if (this.participationId != other.participationId) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.status, other.status);
    }

    @Override
    public final int hashCode() {
        long j = this.participationId;
        // Folds the 64-bit id into 32 bits by xoring its two halves, then computes 31 times that
        // plus the status hash; e.g. id 1 gives 31 plus the status hash. status must be non-null
        // here even though equals allows null.
        return this.status.hashCode() + (((int) (j ^ (j >>> 32))) * 31);
    }

    @Override
    public final String toString() {
        return "DeclineSubmission(participationId=" + this.participationId + ", status=" + this.status + ")";
    }
}
