/*
 * Action that carries one trophy response to be created; that single field decides equality,
 * hashing and the printed form.
 */
package app.trophy;

import actions.Action;
import com.app.calrelin.data.trophy.TrophyResponse;
import kotlin.jvm.internal.Intrinsics;

public final class CreateTrophy extends Action {
    public TrophyResponse trophy;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateTrophy)) {
            return false;
        }
        // areEqual is null-safe, so two actions whose trophy is still null compare equal here.
        return Intrinsics.areEqual(this.trophy, ((CreateTrophy) obj).trophy);
    }

    public int hashCode() {
        return this.trophy.hashCode();
    }

    public String toString() {
        return "CreateTrophy(trophy=" + this.trophy + ")";
    }

    public CreateTrophy() {
        super(0);
    }
}
