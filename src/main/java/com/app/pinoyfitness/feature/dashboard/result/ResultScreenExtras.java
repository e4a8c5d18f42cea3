/*
 * Static readers for the three parcelable extras the result screens receive, each read by key and
 * requested as its class.
 */
package com.app.pinoyfitness.feature.dashboard.result;

import android.content.Intent;

import com.app.calrelin.data.result.RaceAthleteResponse;
import com.app.calrelin.data.result.RaceResultResponse;

/**
 * Typed parcelable extras of the result screens (API 33 and above).
 */
public final class ResultScreenExtras {

    private ResultScreenExtras() {
    }

    public static RaceResultResponse getRace(Intent intent) {
        // The class-typed getParcelableExtra exists only from API 33; it returns null when the key
        // is absent.
        return intent.getParcelableExtra("race", RaceResultResponse.class);
    }

    public static RaceAthleteResponse getRaceAthlete(Intent intent) {
        return intent.getParcelableExtra("raceAthlete", RaceAthleteResponse.class);
    }

    public static RaceResultResponse getRaceResult(Intent intent) {
        return intent.getParcelableExtra("raceResult", RaceResultResponse.class);
    }
}
