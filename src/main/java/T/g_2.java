package T;

import android.content.Intent;
import com.app.calrelin.data.result.RaceAthleteResponse;
import com.app.calrelin.data.result.RaceResultResponse;

/**
 * Typed reads of the result screens' parcelable extras (API 33 and above).
 */
public final class g_2 {
    private g_2() {
    }

    /** The "race" extra of the athlete screen. */
    public static Object v(Intent intent) {
        return intent.getParcelableExtra("race", RaceResultResponse.class);
    }

    /** The "raceAthlete" extra of the athlete screen. */
    public static Object x(Intent intent) {
        return intent.getParcelableExtra("raceAthlete", RaceAthleteResponse.class);
    }

    /** The "raceResult" extra of the category screen. */
    public static Object z(Intent intent) {
        return intent.getParcelableExtra("raceResult", RaceResultResponse.class);
    }
}
