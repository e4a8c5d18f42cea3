/*
 * Runs the merchant view model through Retrofit against a StubBackend built from stubs/seed.json.
 * The test keeps the StubState so it can add a claimed reward directly and later read that
 * reward's status. start signs up an admin and logs in to get a token, then builds the API with a
 * bearer-token interceptor. It also launches a MainScope coroutine that appends every result
 * string to results. scan launches submitScan and idles the main looper until results grows, so
 * each scan's answer sits at the next index. stop cancels the collector and then stops the stub.
 */
package stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.network.ApiService;

import com.app.calrelin.feature.dashboard.merchant.MerchantViewModel;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import repository.MerchantRepository;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The merchant scanner's view model over Retrofit and the stub: the administrator validates a
 * member's claimed reward by its reference number, once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MerchantScanTest {
    private static final MediaType JSON = MediaType.get("application/json");

    private StubState state;
    private StubBackend stub;
    private MerchantViewModel viewModel;
    /**
     * The collector appends one string per emitted result; the tests read the entries by position,
     * in scan order.
     */
    private final List<String> results = new ArrayList<>();
    private Job collector;

    @Before
    public void start() throws Exception {
        // The state is loaded here instead of through withSeed. This keeps a handle the test uses
        // to add and inspect userRewards without HTTP.
        state = StubState.load(Paths.get("stubs/seed.json"));
        stub = new StubBackend(state);
        stub.start(0);
        OkHttpClient plain = new OkHttpClient();
        plain.newCall(new Request.Builder().url(stub.apiUrl() + "auth/signup")
                .post(RequestBody.create("{\"email\":\"admin@club.example\",\"password\":\"secret1\"}", JSON)).build()).execute().close();
        String token;
        try (Response login = plain.newCall(new Request.Builder().url(stub.apiUrl() + "login")
                .post(RequestBody.create("", JSON)).header("X-Auth-LoginCode", "email")
                .header("X-Auth-Username", "admin@club.example").header("X-Auth-Password", "secret1").build()).execute()) {
            // Only the access token is taken from the login reply; the interceptor below adds it
            // to every API call.
            token = JsonParser.parseString(login.body().string()).getAsJsonObject().get("accessToken").getAsString();
        }
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer " + token).build()))
                .build();
        ApiService api = new Retrofit.Builder().baseUrl(stub.apiUrl()).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
        viewModel = new MerchantViewModel(new MerchantRepository(api));
        // From Java, launch needs its context and start mode passed explicitly. The suspend block
        // hands its continuation on to collect, and the collector lambda casts each value to
        // String.
        collector = BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> viewModel.getResultFlow().collect((value, c) -> {
                    results.add((String) value);
                    return Unit.INSTANCE;
                }, continuation));
        // A member's claimed reward, as the reward screen leaves it in the stub.
        JsonObject claim = new JsonObject();
        claim.addProperty("id", 9001);
        claim.addProperty("userId", 9002);
        claim.addProperty("status", "REWARD_CLAIMED");
        // The reference number is the code scan sends. REWARD_CLAIMED is the status the first scan
        // turns into REWARD_USED.
        claim.addProperty("referenceNo", "RW9001");
        // The test later reads this entry back as userRewards.get(0).
        state.userRewards.add(claim);
    }

    @After
    public void stop() {
        // The collector is cancelled before the stub stops, so nothing keeps collecting past the
        // test.
        collector.cancel(null);
        stub.stop();
    }

    private void scan(String code) throws Exception {
        // The size before the scan is the baseline; the wait below ends as soon as one more result
        // arrives.
        int before = results.size();
        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> viewModel.submitScan(code, continuation));
        long end = System.currentTimeMillis() + 10_000;
        // Each round checks the 10-second limit with assertTrue, so a scan that never answers
        // fails with "timed out" instead of hanging.
        while (results.size() == before) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void aClaimedRewardIsValidatedOnce() throws Exception {
        scan("RW9001");
        assertEquals("Scan is successful,thank you", results.get(0));
        // The first scan changes the shared state to REWARD_USED. That is why the second scan of
        // the same code fails.
        assertEquals("REWARD_USED", state.userRewards.get(0).get("status").getAsString());
        scan("RW9001");
        assertEquals("Scan fails please try again", results.get(1));
    }

    @Test
    public void anUnknownCodeFails() throws Exception {
        scan("NOT-A-CODE");
        // A code that matches no user reward gets the same failure message as a reward that has
        // already been used.
        assertEquals("Scan fails please try again", results.get(0));
    }
}
