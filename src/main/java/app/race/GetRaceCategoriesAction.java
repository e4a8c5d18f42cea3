/*
 * Wraps a single race id as a UI action whose equality, hash and string form depend only on that
 * id.
 */
package app.race;

import app.analytics.UiAction;
import text.TextConcat;

public final class GetRaceCategoriesAction extends UiAction {
    public long raceId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetRaceCategoriesAction)) {
            return false;
        }
        if (this.raceId != ((GetRaceCategoriesAction) obj).raceId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.raceId;
        // Folds the 64-bit id into 32 bits by XOR of its high and low halves, the same as
        // Long.hashCode; an id of 5 hashes to 5.
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GetRaceCategories(raceId=");
        return TextConcat.concat(sb, this.raceId, ")");
    }
}
