package app.network;

import app.click.LoginRequest;

import G6.C_2;
import G6.F_2;
import G6.o_2;
import G6.u_2;
import G6.w_2;

import K6.n_2;

import app.ui.TokenPrefs;
import app.ui.UserPrefs;

import android.content.Context;

import com.app.calrelin.data.auth.TokenResponse;
import com.google.gson.Gson;

/**
 * Handles a rejected response by fetching new tokens and returning a copy of the rejected request
 * carrying the new access token.
 */
public final class TokenAuthenticator implements G6.b_2 {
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

    /**
     * Synchronized, so on one instance only one refresh runs at a time, and a second failure waits
     * for the first to save its tokens.
     */
    @Override
    public final synchronized A4.b_2 a(F_2 route, C_2 response) {

        // Requests marked with a "No-Auth" header get no retry: null is returned and no refresh
        // request is sent.
        if (((o_2) response.l.d).b("No-Auth") != null) {
            b7.d_2.a.a("return original request");
            return null;
        }

        LoginRequest bodyBuilder = new LoginRequest(3);
        bodyBuilder.addFormField("someParam", "someValue");
        bodyBuilder.setType(u_2.f);
        u_2 body = bodyBuilder.build();

        w_2 client = new w_2();
        b7.d_2.a.a("requesting for new token");
        String refreshToken = tokenManager.context.getSharedPreferences("calrelin", 0).getString("refreshToken", "");
        A.C_2 refreshRequest = new A.C_2(1);
        refreshRequest.q("X-Auth-RefreshToken", refreshToken);
        refreshRequest.z("https://auth.service.example:8443/api/oauth/token");
        refreshRequest.s("POST", body);
        n_2 call = new n_2(client, new A4.b_2(refreshRequest));
        C_2 refreshResponse = call.g();

        try {
            // A null parse result makes the next line throw, and the catch below handles that like
            // any other failure.
            TokenResponse newToken = gson.fromJson(refreshResponse.r.a(), TokenResponse.class);
            tokenManager.saveTokens(newToken.getAccessToken(), newToken.getRefreshToken());
            sessionManager.setUserId(newToken.getUserId());

            b7.d_2.a.a("reprocess the previous request");
            // reprocess the previous request
            A.C_2 retryRequest = response.l.l();
            retryRequest.q("Authorization", "Bearer " + newToken.getAccessToken());
            return new A4.b_2(retryRequest);
        } catch (Exception e) {
            // refreshing failed: clear the stored credentials and terminate the app
            b7.d_2.a.a(String.valueOf(e.getMessage()));
            // Credentials are wiped before the process exits, so the next launch starts without
            // stale tokens.
            tokenManager.saveTokens("", "");
            sessionManager.setUserId("0");
            System.exit(0);
            // Only there so every path ends in a return or throw.
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }

    }
}
