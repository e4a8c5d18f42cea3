/*
 * Wraps a category title string as a UI action whose equality, hashing and string form depend only
 * on that title.
 */
package app.race;

import app.analytics.UiAction;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.measurement.StringConcat;

public final class UpdateRaceCategoryAction extends UiAction {
    public String categoryTitle;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateRaceCategoryAction)) {
            return false;
        }
        return Intrinsics.areEqual(this.categoryTitle, ((UpdateRaceCategoryAction) obj).categoryTitle);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on categoryTitle directly, so a null title throws NullPointerException,
        // although equals treats two null titles as equal.
        return this.categoryTitle.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UpdateRaceCategory(categoryTitle=");
        return StringConcat.concat(sb, this.categoryTitle, ")");
    }
}
