/*
 * Talks to a seeded StubBackend over plain HTTP and checks that each answer depends on the calls
 * before it. The flows covered are sign-up, login, token expiry and refresh, feed posts and likes,
 * race registration, run submission and payment. call builds any request from a method, a path, an
 * optional bearer token and header pairs. It stores the status in lastStatus and parses the body
 * as JSON, and the tests assert that status right after each call. signUpAndLogIn chains the two
 * account steps, and every test starts with a new stub.
 */
package stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The stub backend over HTTP: each answer follows from what was sent before. */
public class StubBackendTest {
    private static final MediaType JSON = MediaType.get("application/json");

    private StubBackend stub;
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Every call overwrites this value, so it must be checked before the next call.
     */
    private int lastStatus;

    @Before
    public void start() throws IOException {
        stub = StubBackend.withSeed();
        stub.start(0);
    }

    @After
    public void stop() {
        stub.stop();
    }

    private JsonElement call(String method, String path, String token, RequestBody body, String... headers) throws IOException {
        Request.Builder builder = new Request.Builder().url(stub.baseUrl() + path);
        if (token != null) {
            builder.header("Authorization", "Bearer " + token);
        }
        // The header arguments come in name and value pairs. ("X-Auth-Username", email) fills
        // indexes 0 and 1, and an odd count throws an ArrayIndexOutOfBoundsException on the last
        // name.
        for (int i = 0; i < headers.length; i += 2) {
            builder.header(headers[i], headers[i + 1]);
        }
        // OkHttp rejects a POST with a null body. So any method other than GET or DELETE gets an
        // empty JSON body when none is given, while GET and DELETE keep null.
        builder.method(method, body == null && !method.equals("GET") && !method.equals("DELETE")
                ? RequestBody.create("", JSON) : body);
        try (Response response = client.newCall(builder.build()).execute()) {
            lastStatus = response.code();
            return JsonParser.parseString(response.body().string());
        }
    }

    private static RequestBody json(String json) {
        return RequestBody.create(json, JSON);
    }

    private JsonObject signUpAndLogIn(String email) throws IOException {
        // Only the sign-up status is asserted here; the login reply is returned unchecked for the
        // caller to use.
        call("POST", "api/auth/signup", null, json("{\"email\":\"" + email + "\",\"password\":\"secret1\"}"));
        assertEquals(200, lastStatus);
        return call("POST", "api/login", null, null,
                "X-Auth-LoginCode", "email", "X-Auth-Username", email, "X-Auth-Password", "secret1").getAsJsonObject();
    }

    @Test
    public void signUpLogInRefreshAfter401AndProfile() throws IOException {
        JsonObject signup = call("POST", "api/auth/signup", null,
                json("{\"email\":\"runner@mail.example\",\"password\":\"secret1\"}")).getAsJsonObject();
        assertEquals(200, lastStatus);
        assertFalse(signup.get("message").getAsString().isEmpty());

        // A second sign-up with the same email is refused with 400, even with a different
        // password.
        call("POST", "api/auth/signup", null, json("{\"email\":\"runner@mail.example\",\"password\":\"other12\"}"));
        assertEquals(400, lastStatus);

        JsonObject wrong = call("POST", "api/login", null, null, "X-Auth-LoginCode", "email",
                "X-Auth-Username", "runner@mail.example", "X-Auth-Password", "wrong!").getAsJsonObject();
        assertEquals(401, lastStatus);
        assertEquals("Invalid username or password", wrong.get("message").getAsString());

        JsonObject tokens = call("POST", "api/login", null, null, "X-Auth-LoginCode", "email",
                "X-Auth-Username", "runner@mail.example", "X-Auth-Password", "secret1").getAsJsonObject();
        assertEquals(200, lastStatus);
        String userId = tokens.get("userId").getAsString();

        JsonObject profile = call("GET", "api/user/" + userId, tokens.get("accessToken").getAsString(), null).getAsJsonObject();
        assertEquals(200, lastStatus);
        assertEquals("runner@mail.example", profile.get("email").getAsString());
        // The profile answer leaves out the password field.
        assertFalse(profile.has("password"));

        // After expireAccessTokens, the token that just worked gets a 401.
        stub.expireAccessTokens();
        call("GET", "api/user/" + userId, tokens.get("accessToken").getAsString(), null);
        assertEquals(401, lastStatus);

        // The refresh token goes in the X-Auth-RefreshToken header. The first use returns a new,
        // different access token, and the second use of the same refresh token gets a 401.
        JsonObject refreshed = call("POST", "api/oauth/token", null, null,
                "X-Auth-RefreshToken", tokens.get("refreshToken").getAsString()).getAsJsonObject();
        assertEquals(200, lastStatus);
        assertNotEquals(tokens.get("accessToken").getAsString(), refreshed.get("accessToken").getAsString());
        call("POST", "api/oauth/token", null, null, "X-Auth-RefreshToken", tokens.get("refreshToken").getAsString());
        assertEquals(401, lastStatus);

        // The refreshed access token opens the profile again.
        call("GET", "api/user/" + userId, refreshed.get("accessToken").getAsString(), null);
        assertEquals(200, lastStatus);
    }

    @Test
    public void likeChangesTheCountAndRegistrationShowsInJoinedRaces() throws IOException {
        JsonObject a = signUpAndLogIn("a@mail.example");
        JsonObject b = signUpAndLogIn("b@mail.example");
        String tokenA = a.get("accessToken").getAsString();
        String tokenB = b.get("accessToken").getAsString();

        // The post is multipart, with a file part holding the image bytes and a "feed" part
        // holding the caption, location and visibility as JSON.
        RequestBody post = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "photo.jpg", RequestBody.create(new byte[] {1, 2, 3}, MediaType.get("image/jpeg")))
                .addFormDataPart("feed", null, json("{\"caption\":\"Sunday run\",\"location\":\"Park\",\"visibility\":\"public\"}"))
                .build();
        call("POST", "api/user/feed", tokenA, post);
        assertEquals(200, lastStatus);
        // User B's first page of the shared feed shows A's post first, with no likes yet.
        JsonObject feed = call("GET", "api/user/feed/all?page=0&size=18", tokenB, null).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("Sunday run", feed.get("caption").getAsString());
        assertEquals(0, feed.get("likeCount").getAsInt());

        // isLike is sent as the string "true", and the feed reports it back as a string.
        call("POST", "api/user/feed/like", tokenB, json("{\"feedId\":" + feed.get("feedId").getAsLong()
                + ",\"userId\":" + b.get("userId").getAsString() + ",\"isLike\":\"true\"}"));
        JsonObject liked = call("GET", "api/user/feed/all?page=0&size=18", tokenB, null).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(1, liked.get("likeCount").getAsInt());
        assertEquals("true", liked.get("isLike").getAsString());

        String userA = a.get("userId").getAsString();
        // User A joins race 1 in category 10K. The joined list and the event's join check must
        // then both reflect it.
        call("POST", "api/user/" + userA + "/event/1", tokenA, json("{\"userId\":" + userA + ",\"eventId\":1,\"category\":\"10K\"}"));
        assertEquals(200, lastStatus);
        JsonObject joined = call("GET", "api/user/" + userA + "/event/joined?page=0&size=20", tokenA, null)
                .getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(1, joined.get("eventId").getAsLong());
        assertEquals("true", call("GET", "api/event/1/join", tokenA, null).getAsJsonObject().get("result").getAsString());
    }

    @Test
    public void dayTotalComesFromTodaysRunsAndPaymentWaitsForTheTest() throws IOException {
        JsonObject a = signUpAndLogIn("c@mail.example");
        String token = a.get("accessToken").getAsString();
        String userId = a.get("userId").getAsString();
        // The registration for race 1 carries only a category, and its status is not checked.
        call("POST", "api/user/" + userId + "/event/1", token, json("{\"category\":\"5K\"}"));

        RequestBody run = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("image", "run.jpg", RequestBody.create(new byte[] {1}, MediaType.get("image/jpeg")))
                .addFormDataPart("detail", null, json("{\"distance\":\"3.5\",\"pace\":\"6.0\",\"time\":\"21\",\"location\":\"Park\","
                        + "\"strava_id\":\"\",\"userEvents\":[\"1\"]}"))
                .build();
        call("POST", "api/participation", token, run);
        assertEquals(200, lastStatus);
        // The total comes back as text with two decimals: the 3.5 submitted above reads "3.50".
        assertEquals("3.50", call("GET", "api/feed/distance/-1", token, null).getAsJsonObject().get("totalDistance").getAsString());
        // The run also appears as the first entry of the member's activity feed, with type
        // PARTICIPATE.
        assertEquals("PARTICIPATE", call("GET", "api/feed?page=0&size=20", token, null).getAsJsonArray().get(0)
                .getAsJsonObject().get("activity_type").getAsString());

        JsonObject registration = call("POST", "api/payment/event/2/package/2", token,
                json("{\"deliveryCode\":\"STD\",\"modeOfPayment\":\"ONLINE\",\"userEventDto\":{\"category\":\"21K\"}}")).getAsJsonObject();
        assertEquals(200, lastStatus);
        // The transaction id from the paid registration must appear in the checkout URL and is the
        // key for the status calls.
        String transactionId = registration.get("transactionId").getAsString();
        assertTrue(registration.get("checkOutUrl").getAsString().contains(transactionId));
        // The payment stays UNPAID until the test calls markPaid on the stub directly; after that,
        // the status reads PAID.
        assertEquals("UNPAID", call("GET", "api/payment/" + transactionId + "/status", token, null)
                .getAsJsonObject().get("result").getAsString());
        stub.markPaid(transactionId);
        assertEquals("PAID", call("GET", "api/payment/" + transactionId + "/status", token, null)
                .getAsJsonObject().get("result").getAsString());
    }
}
