/*
 * OkHttp calls authenticate after a 401. The method trades the saved refresh token for a new pair
 * in a blocking side call and stores that pair in TokenPrefs before it hands back the retry.
 * Returning null, for a marked request or on any failure, lets the 401 reach the caller unchanged.
 */
package app.network;

import java.io.IOException;

import android.content.Context;

import app.ui.TokenPrefs;
import app.ui.UserPrefs;

import com.app.calrelin.data.auth.StravaTokenResponse;
import com.google.gson.Gson;

import okhttp3.Authenticator;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Handles a request Strava rejected by fetching new Strava tokens with the saved refresh token
 * and returning a copy of the rejected request carrying the new access token.
 */
public final class StravaTokenAuthenticator implements Authenticator {
    public final TokenPrefs tokenManager;
    public final UserPrefs sessionManager;
    public final Gson gson;

    public StravaTokenAuthenticator(
            TokenPrefs tokenManager,
            UserPrefs sessionManager,
            Gson gson,
            Context context) {
        this.tokenManager = tokenManager;
        this.sessionManager = sessionManager;
        this.gson = gson;
    }

    /**
     * Synchronized, so on one instance only one refresh runs at a time.
     */
    @Override
    public final synchronized Request authenticate(Route route, Response response) {
        // Requests marked with a "No-Auth" header get no retry.
        if (response.request().header("No-Auth") != null) {
            // Null tells OkHttp not to retry, so the 401 goes to the caller; StravaService's token
            // exchange carries this header.
            return null;
        }

        FormBody body = new FormBody.Builder()
                .add("client_id", "YOUR_STRAVA_CLIENT_ID")
                .add("client_secret", "YOUR_STRAVA_CLIENT_SECRET")
                .add("grant_type", "refresh_token")
                .add("refresh_token", tokenManager.getStravaRefreshToken())
                .build();
        // The URL is built by plain concatenation, so the Strava base URL must end in a slash.
        Request refreshRequest = new Request.Builder()
                .url(ServiceUrls.getStravaBaseUrl() + "v3/oauth/token")
                .post(body)
                .build();

        // This is a new client without this authenticator, so a rejected refresh cannot start
        // another refresh. execute blocks the calling thread, and try-with-resources closes the
        // response.
        try (Response refreshResponse = new OkHttpClient().newCall(refreshRequest).execute()) {
            if (!refreshResponse.isSuccessful()) {
                throw new IOException("refresh failed: " + refreshResponse.code());
            }
            StravaTokenResponse newToken = gson.fromJson(refreshResponse.body().string(), StravaTokenResponse.class);
            // Saving happens before the retry is returned, so later requests, which the
            // interceptor signs from TokenPrefs, use the new access token.
            tokenManager.saveStravaTokens(newToken.getAccess_token(), newToken.getRefresh_token());
            // header() replaces the old Authorization value instead of adding a second one.
            return response.request().newBuilder()
                    .header("Authorization", "Bearer " + newToken.getAccess_token())
                    .build();
        } catch (Exception e) {
            // refreshing failed: the Strava tokens are cleared, so the user connects again
            tokenManager.saveStravaTokens("", "");
            return null;
        }
    }
}
