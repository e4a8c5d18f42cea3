/*
 * Carries one search string as a UI action, with equality, hash and string form based only on that
 * string.
 */
package app.race;

import app.analytics.UiAction;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.measurement.StringConcat;

public final class UpdateSearchAction extends UiAction {
    public String search;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateSearchAction)) {
            return false;
        }
        return Intrinsics.areEqual(this.search, ((UpdateSearchAction) obj).search);
    }

    @Override
    public final int hashCode() {
        // A null search throws NullPointerException here, although equals treats two null searches
        // as equal.
        return this.search.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UpdateSearch(search=");
        return StringConcat.concat(sb, this.search, ")");
    }
}
