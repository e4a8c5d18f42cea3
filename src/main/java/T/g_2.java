package T;

import android.content.Intent;

import com.app.calrelin.data.result.RaceAthleteResponse;
import com.app.calrelin.data.result.RaceResultResponse;

/**
 * Typed parcelable extras of the result screens (API 33 and above).
 */
public final class g_2 {

    private g_2() {
    }

    public static RaceResultResponse v(Intent intent) {
        return intent.getParcelableExtra("race", RaceResultResponse.class);
    }

    public static RaceAthleteResponse x(Intent intent) {
        return intent.getParcelableExtra("raceAthlete", RaceAthleteResponse.class);
    }

    public static RaceResultResponse z(Intent intent) {
        return intent.getParcelableExtra("raceResult", RaceResultResponse.class);
    }
}
