/*
 * Wraps one sort key string as a UI action, with equality, hash and string form based only on that
 * key.
 */
package app.race;

import app.analytics.UiAction;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.measurement.StringConcat;

public final class UpdateSortByAction extends UiAction {
    public String sortBy;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateSortByAction)) {
            return false;
        }
        return Intrinsics.areEqual(this.sortBy, ((UpdateSortByAction) obj).sortBy);
    }

    @Override
    public final int hashCode() {
        // A null sortBy throws NullPointerException here, although equals treats two null keys as
        // equal.
        return this.sortBy.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UpdateSortBy(sortBy=");
        return StringConcat.concat(sb, this.sortBy, ")");
    }
}
