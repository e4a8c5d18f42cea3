/*
 * Tests the Strava connect view model end to end through Retrofit, OkHttp and the stub backend.
 * start builds the stack. collect subscribes to a view-model flow on the main scope and returns a
 * list that fills as events arrive. await pumps the main looper until a condition holds. Each test
 * subscribes first, sends a ConnectEvent, and then waits for a response of a given class; stop
 * cancels every subscription before the backend shuts down.
 */
package app.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.network.StravaService;
import app.ui.ApiResponse;
import app.ui.DataResponse;
import app.ui.ErrorResponseParser;
import app.ui.MessageResponse;
import app.ui.TokenPrefs;

import client.StravaClient;

import com.app.calrelin.feature.dashboard.connect.ConnectEvent;
import com.app.calrelin.feature.dashboard.connect.ConnectViewModel;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stub.StubBackend;

/**
 * The Strava connect view model over Retrofit and the stub's Strava stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConnectStravaTest {
    private StubBackend stub;
    private TokenPrefs tokens;
    private ConnectViewModel viewModel;
    private final List<Job> collectors = new ArrayList<>();

    @Before
    public void start() throws IOException {
        stub = StubBackend.withSeed();
        stub.start(0);
        tokens = new TokenPrefs();
        // The context is assigned to TokenPrefs directly. The interceptor and the view model share
        // this one instance, so tokens saved by the exchange are seen by later requests.
        tokens.context = RuntimeEnvironment.getApplication();
        // The Strava calls carry the stored Strava token, as the app's Strava client does.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // The token is read on every request, not when the client is built, so calls
                    // made after the exchange carry the new token. When no token or an empty one
                    // is stored, the request goes out unchanged.
                    String token = tokens.getStravaToken();
                    return chain.proceed(token == null || token.isEmpty() ? chain.request()
                            : chain.request().newBuilder().header("Authorization", "Bearer " + token).build());
                })
                .build();
        StravaService api = new Retrofit.Builder().baseUrl(stub.stravaUrl()).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build().create(StravaService.class);
        viewModel = new ConnectViewModel(new StravaClient(api), tokens, new ErrorResponseParser(new Gson()));
    }

    @After
    public void stop() {
        // MainScope jobs are never cancelled on their own, so each job launched by collect is
        // cancelled here, before the backend stops.
        for (Job job : collectors) {
            job.cancel(null);
        }
        stub.stop();
    }

    private List<ApiResponse> collect(Flow<ApiResponse> flow) {
        List<ApiResponse> events = new ArrayList<>();
        // The flow is collected on the main dispatcher. Under Robolectric that work runs when the
        // main looper is idled, which is what await does.
        collectors.add(BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> flow.collect((value, c) -> {
                    events.add(value);
                    return Unit.INSTANCE;
                }, continuation)));
        return events;
    }

    private static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        // On each pass the loop fails once 10 seconds have gone by, then idles the main looper so
        // queued coroutine work runs, then sleeps 20 ms so network threads can answer.
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static boolean has(List<ApiResponse> events, Class<?> kind) {
        for (ApiResponse event : events) {
            if (kind.isInstance(event)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theRedirectCodeIsExchangedAndTheRunsAreListed() throws Exception {
        List<ApiResponse> connect = collect(viewModel.getConnectFlow());
        viewModel.handleEvent(new ConnectEvent.ExchangeToken("code-from-redirect"));
        await(() -> has(connect, DataResponse.class));
        // The exchange must have stored an access token with the "strava-access-" prefix and a
        // non-empty refresh token.
        assertTrue(tokens.getStravaToken().startsWith("strava-access-"));
        assertFalse(tokens.getStravaRefreshToken().isEmpty());

        List<ApiResponse> activities = collect(viewModel.getActivitiesFlow());
        viewModel.handleEvent(new ConnectEvent.LoadActivities(1, 30));
        await(() -> has(activities, DataResponse.class));
        // Every DataResponse in the list must carry a non-empty list, not just the first one.
        for (ApiResponse event : activities) {
            if (event instanceof DataResponse) {
                assertFalse(((List<?>) event.data).isEmpty());
            }
        }
    }

    @Test
    public void anEmptyCodeGivesTheFailureMessage() throws Exception {
        List<ApiResponse> connect = collect(viewModel.getConnectFlow());
        viewModel.handleEvent(new ConnectEvent.ExchangeToken(""));
        // An empty code yields a MessageResponse instead of data, and every such message must
        // carry the fixed failure text.
        await(() -> has(connect, MessageResponse.class));
        for (ApiResponse event : connect) {
            if (event instanceof MessageResponse) {
                assertEquals("Error occurred while processing your request, try again later", event.message);
            }
        }
    }
}
