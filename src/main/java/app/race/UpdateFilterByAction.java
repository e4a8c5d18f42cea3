/*
 * Carries one filter string as a UI action, with equality, hash and string form based only on that
 * string.
 */
package app.race;

import app.analytics.UiAction;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.measurement.StringConcat;

public final class UpdateFilterByAction extends UiAction {
    public String filter;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateFilterByAction)) {
            return false;
        }
        return Intrinsics.areEqual(this.filter, ((UpdateFilterByAction) obj).filter);
    }

    @Override
    public final int hashCode() {
        // A null filter throws NullPointerException here, even though equals accepts two null
        // filters as equal.
        return this.filter.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UpdateFilterBy(filter=");
        return StringConcat.concat(sb, this.filter, ")");
    }
}
