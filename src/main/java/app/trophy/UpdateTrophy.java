/*
 * Action carrying one trophy response to be updated; that single field decides equality, hashing
 * and the printed form, as in CreateTrophy.
 */
package app.trophy;

import actions.Action;
import com.app.calrelin.data.trophy.TrophyResponse;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateTrophy extends Action {
    public TrophyResponse trophy;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateTrophy)) {
            return false;
        }
        return Intrinsics.areEqual(this.trophy, ((UpdateTrophy) obj).trophy);
    }

    public int hashCode() {
        // trophy is dereferenced here, so it must be assigned before hashing, even though equals
        // accepts null.
        return this.trophy.hashCode();
    }

    public String toString() {
        return "UpdateTrophy(trophy=" + this.trophy + ")";
    }

    public UpdateTrophy() {
        super(0);
    }
}
