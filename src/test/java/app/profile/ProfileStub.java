/*
 * Runs a seeded StubBackend for the profile and follow tests and signs members up over plain
 * OkHttp. member returns the login answer, from which callers read userId and accessToken. api
 * turns that token into an authorized Retrofit ApiService. await and idleFor drive Robolectric's
 * main looper, where the view models' coroutines resume: await until a condition holds, idleFor
 * for a fixed time.
 */
package app.profile;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.Callable;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.network.ApiService;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stub.StubBackend;

import static org.robolectric.Shadows.shadowOf;

/** The stub backend for the profile tests: members signed up over HTTP, and the API as one of them. */
public final class ProfileStub {
    private static final MediaType JSON = MediaType.get("application/json");

    public final StubBackend backend = StubBackend.withSeed();
    private final OkHttpClient client = new OkHttpClient();

    public ProfileStub() throws IOException {
        // The backend starts as soon as the object is built, so each test's new ProfileStub needs
        // a matching stop.
        backend.start(0);
    }

    public void stop() {
        backend.stop();
    }

    /** Signs up and logs in; answers the tokens with the member's userId. */
    public JsonObject member(String email) throws IOException {
        // Both requests go through post, which asserts status 200, so a refused signup or login
        // fails the test right here.
        post(new Request.Builder().url(backend.apiUrl() + "auth/signup")
                .post(RequestBody.create("{\"email\":\"" + email + "\",\"password\":\"secret1\"}", JSON)));
        return post(new Request.Builder().url(backend.apiUrl() + "login")
                .header("X-Auth-LoginCode", "email").header("X-Auth-Username", email)
                .header("X-Auth-Password", "secret1").post(RequestBody.create("", JSON)));
    }

    private JsonObject post(Request.Builder request) throws IOException {
        try (Response response = client.newCall(request.build()).execute()) {
            assertEquals(200, response.code());
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** The program's API as the member holding token. */
    public ApiService api(String token) {
        // Each request is rebuilt with the bearer header, so every ApiService call runs as that
        // member.
        OkHttpClient authorized = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Authorization", "Bearer " + token).build()))
                .build();
        return new Retrofit.Builder().baseUrl(backend.apiUrl()).client(authorized)
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
    }

    /** Runs the main looper, where the view models' coroutines resume, until done holds. */
    public static void await(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        // The condition is checked before the looper runs, so one that is already true returns at
        // once. After 10 seconds an AssertionError ends the wait.
        while (!done.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Runs the main looper for a while, for answers that change nothing on screen. */
    public static void idleFor(long millis) throws Exception {
        // Never returns early: given 1000 ms, it idles the looper about every 10 ms for a full
        // second. That gives a request time to finish when there is no state change to await.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
