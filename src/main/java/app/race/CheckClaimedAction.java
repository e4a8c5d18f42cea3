/*
 * Carries a race category id, a race id and a bib string as one UI action value, with equality,
 * hashing and a readable string form, all built from those three fields.
 */
package app.race;

import app.analytics.UiAction;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.measurement.StringConcat;

public final class CheckClaimedAction extends UiAction {
    public String bib;
    public long raceCategoryId;
    public long raceId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckClaimedAction)) {
            return false;
        }
        CheckClaimedAction checkClaimedAction = (CheckClaimedAction) obj;
        // The two long ids are compared first and the bib last; Intrinsics.areEqual treats two
        // null bibs as equal, so a null bib matches only another null bib.
        if (this.raceCategoryId != checkClaimedAction.raceCategoryId || this.raceId != checkClaimedAction.raceId || !Intrinsics.areEqual(this.bib, checkClaimedAction.bib)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.raceCategoryId;
        int i = ((int) (j ^ (j >>> 32))) * 31;
        long j2 = this.raceId;
        // Each long is folded to an int by XOR of its high and low halves, then combined as
        // (categoryHash * 31 + raceHash) * 31 + bib hash; for example, category 1 and race 2 give
        // (31 + 2) * 31 = 1023 plus the bib hash. A null bib throws NullPointerException here.
        return this.bib.hashCode() + ((i + ((int) (j2 ^ (j2 >>> 32)))) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CheckClaimed(raceCategoryId=");
        sb.append(this.raceCategoryId);
        sb.append(", raceId=");
        sb.append(this.raceId);
        sb.append(", bib=");
        return StringConcat.concat(sb, this.bib, ")");
    }
}
