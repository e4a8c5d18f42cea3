package intents;

import android.content.Intent;
import com.app.calrelin.data.result.RaceAthleteResponse;

/**
 * Typed read of the result share screen's "raceAthlete" extra (API 33 and above).
 */
public final class ParcelableExtras {
    private ParcelableExtras() {
    }

    public static Object read(Intent intent) {
        return intent.getParcelableExtra("raceAthlete", RaceAthleteResponse.class);
    }
}
