package extras;

import android.content.Intent;
import com.app.calrelin.data.trophy.TrophyResponse;

/**
 * Typed reads of the trophy screen's parcelable extra (API 33 and above).
 */
public final class IntentExtras {
    private IntentExtras() {
    }

    public static Object getTrophy(Intent intent) {
        return intent.getParcelableExtra("trophy", TrophyResponse.class);
    }
}
