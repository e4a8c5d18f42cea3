/*
 * Adds headers to every OkHttp request: a bearer token read from the shared Token unless the
 * request carries a "No-Auth" header, then "X-Requested-With".
 */
package com.calrelin.app.network;

import com.calrelin.app.data.authentication.Token;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ServiceInterceptor implements Interceptor {

    /**
     * Read at each request, so later changes to this Token object reach the following calls.
     */
    Token token;

    public ServiceInterceptor(Token token){
        this.token=token;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Request request = original;
        // Requests marked with a "No-Auth" header are sent without the bearer token
        String headerValue = original.header("No-Auth");
        // Only the header's presence is checked; any value skips the token.
        if (headerValue == null) {
            Request.Builder builder = original.newBuilder().addHeader("authorization", "Bearer " + token.getAccessToken());
            request = builder.build();
        }
        // Applied to every request, and the No-Auth marker is left in place, so it is sent on as
        // well.
        Request finalRequest = request
                .newBuilder()
                .addHeader("X-Requested-With", "XMLHttpRequest")
                .build();
        Response proceed = chain.proceed(finalRequest);
        return proceed;
    }
}
