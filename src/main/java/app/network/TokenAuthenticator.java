/*
 * Responds to an OkHttp authentication challenge by posting the stored refresh token to the token
 * URL, saving the returned tokens and user id, and returning the original request with a new
 * Bearer header. Requests marked No-Auth and refused refreshes return null, so OkHttp hands back
 * the original response; a refresh reply that cannot be read clears the stored session and ends
 * the process.
 */
package app.network;

import okhttp3.MultipartBody.Builder;

import okhttp3.Response;
import okhttp3.Route;
import okhttp3.Headers;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;

import okhttp3.Call;

import app.ui.TokenPrefs;
import app.ui.UserPrefs;

import android.content.Context;

import com.app.calrelin.data.auth.TokenResponse;
import com.google.gson.Gson;

public final class TokenAuthenticator implements okhttp3.Authenticator {
    public final TokenPrefs tokenManager;
    public final UserPrefs sessionManager;
    public final Gson gson;

    public TokenAuthenticator(
            TokenPrefs tokenManager,
            UserPrefs sessionManager,
            Gson gson,
            Context context) {
        this.tokenManager = tokenManager;
        this.sessionManager = sessionManager;
        this.gson = gson;
    }

    @Override
    public final synchronized okhttp3.Request authenticate(Route route, Response response) throws java.io.IOException {

        if (((Headers) response.request().headers()).get("No-Auth") != null) {
            timber.log.Timber.d("return original request");
            return null;
        }

        Builder bodyBuilder = new Builder();
        bodyBuilder.addFormDataPart("someParam", "someValue");
        bodyBuilder.setType(MultipartBody.FORM);
        MultipartBody body = bodyBuilder.build();

        // A new default client has no authenticator of its own, so a challenged refresh call does
        // not come back into this method.
        OkHttpClient client = new OkHttpClient();
        timber.log.Timber.d("requesting for new token");
        // A missing refresh token is sent as an empty header value.
        String refreshToken = tokenManager.context.getSharedPreferences("calrelin", 0).getString("refreshToken", "");
        okhttp3.Request.Builder refreshRequest = new okhttp3.Request.Builder();
        refreshRequest.header("X-Auth-RefreshToken", refreshToken);
        refreshRequest.url(ServiceUrls.getTokenUrl());
        refreshRequest.method("POST", body);
        Call call = client.newCall(refreshRequest.build());
        // An IOException from execute is not caught here and propagates to the call being
        // authenticated.
        Response refreshResponse = call.execute();

        // A refused refresh saves nothing and gives the original response back to the caller.
        if (!refreshResponse.isSuccessful()) {
            return null;
        }
        try {
            // A null body, or a reply Gson cannot map, including an empty one that yields null,
            // throws and lands in the catch.
            TokenResponse newToken = gson.fromJson(refreshResponse.body().string(), TokenResponse.class);
            tokenManager.saveTokens(newToken.getAccessToken(), newToken.getRefreshToken());
            sessionManager.setUserId(newToken.getUserId());

            timber.log.Timber.d("reprocess the previous request");
            // reprocess the previous request
            okhttp3.Request.Builder retryRequest = response.request().newBuilder();
            // header replaces any Authorization value the original request carried.
            retryRequest.header("Authorization", "Bearer " + newToken.getAccessToken());
            return retryRequest.build();
        } catch (Exception e) {
            // refreshing failed: clear the stored credentials and terminate the app
            timber.log.Timber.d(String.valueOf(e.getMessage()));
            tokenManager.saveTokens("", "");
            sessionManager.setUserId("0");
            System.exit(0);
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }

    }
}
