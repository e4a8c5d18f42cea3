/*
 * Puts a bearer token on each request as it passes through the client, reading it from TokenPrefs
 * at send time, so a token saved after a refresh is used by the next request.
 */
package app.network;

import java.io.IOException;

import app.ui.TokenPrefs;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the bearer token to each request: mode 0 the backend's token, mode 1 the Strava one.
 * Requests that carry a "No-Auth" header go out without a token.
 */
public final class AuthInterceptor implements Interceptor {
    public final TokenPrefs tokenManager;
    public final int mode;

    public AuthInterceptor(TokenPrefs tokenManager, int mode) {
        this.tokenManager = tokenManager;
        this.mode = mode;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (request.header("No-Auth") != null) {
            return chain.proceed(request);
        }
        // Only mode 0 selects the backend token; every other value, not just 1, selects the Strava
        // token.
        String token = mode == 0 ? tokenManager.getToken() : tokenManager.getStravaToken();
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer " + token).build());
    }
}
