/*
 * Reads the trophy with the class-typed getParcelableExtra, which exists only from API 33, and
 * gives null when the extra is absent.
 */
package extras;

import android.content.Intent;

import com.app.calrelin.data.trophy.TrophyResponse;

/**
 * Typed parcelable extras of the trophy screen (API 33 and above).
 */
public final class IntentExtras {

    private IntentExtras() {
    }

    public static TrophyResponse getTrophy(Intent intent) {
        return intent.getParcelableExtra("trophy", TrophyResponse.class);
    }
}
