/*
 * Uses the type-checked getParcelableArrayListExtra, available from API 33. It returns null when
 * the intent has no "PREMIUM_PACKAGES" extra, so callers must handle null.
 */
package compat;

import android.content.Intent;

import com.app.calrelin.data.race.PackagePremiumResponse;

import java.util.ArrayList;

/**
 * Typed parcelable extras of the live registration screen (API 33 and above).
 */
public final class IntentExtras {

    private IntentExtras() {
    }

    public static ArrayList<PackagePremiumResponse> getParcelableArrayList(Intent intent) {
        return intent.getParcelableArrayListExtra("PREMIUM_PACKAGES", PackagePremiumResponse.class);
    }
}
