package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Saves and reads an app token pair, a Strava token pair and a user name in the "calrelin"
 * SharedPreferences file, which UserPrefs also uses. Writes use commit, which saves before
 * returning, and reads return "" for a key that was never saved. context must be set before any
 * call.
 */
public final class TokenPrefs implements core.TokenManager {
    public Context context;

    public final void setUserName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Mode 0 opens the file as private to the app.
        SharedPreferences.Editor edit = context.getSharedPreferences("calrelin", 0).edit();
        edit.putString("user_name", name);
        edit.commit();
    }

    public final void saveStravaTokens(String token, String refreshToken) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        SharedPreferences.Editor edit = context.getSharedPreferences("calrelin", 0).edit();
        edit.putString("token_strava", token);
        // Both Strava keys go out in one commit, so the token and refresh token are saved
        // together; saveTokens does the same for its pair.
        edit.putString("refreshToken_strava", refreshToken);
        edit.commit();
    }

    public final String getStravaRefreshToken() {
        // Returns "" when no Strava refresh token was saved.
        return context.getSharedPreferences("calrelin", 0).getString("refreshToken_strava", "");
    }

    public final void saveTokens(String token, String refreshToken) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        SharedPreferences.Editor edit = context.getSharedPreferences("calrelin", 0).edit();
        edit.putString("token", token);
        edit.putString("refreshToken", refreshToken);
        edit.commit();
    }

    public final String getToken() {
        return context.getSharedPreferences("calrelin", 0).getString("token", "");
    }

    public final String getRefreshToken() {
        return context.getSharedPreferences("calrelin", 0).getString("refreshToken", "");
    }

    public final String getStravaToken() {
        return context.getSharedPreferences("calrelin", 0).getString("token_strava", "");
    }
}
