/*
 * Reads the race athlete under the key raceAthlete with the class-typed call from API 33, and
 * gives null when it is absent.
 */
package intents;

import android.content.Intent;

import com.app.calrelin.data.result.RaceAthleteResponse;

/**
 * Typed parcelable extras of the result share screen (API 33 and above).
 */
public final class ParcelableExtras {

    private ParcelableExtras() {
    }

    public static RaceAthleteResponse read(Intent intent) {
        return intent.getParcelableExtra("raceAthlete", RaceAthleteResponse.class);
    }
}
