/*
 * Checks SearchPagingSource against a seeded StubBackend. Before each test a member signs up and
 * logs in over plain OkHttp, and the access token is then attached to every call the Retrofit
 * ApiService makes. Each load runs the suspend load function to completion from Java through
 * runBlocking. The test reads the first page for a category with a gender filter, then the page
 * after it.
 */
package app.paging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.paging.PagingSource;

import app.network.ApiService;

import com.app.calrelin.data.result.RaceAthleteResponse;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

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

import repository.ReviewRepository;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stub.StubBackend;

/** Results by category with filters: the paged athlete list of a category, from the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchPagingSourceTest {
    private static final MediaType JSON = MediaType.get("application/json");

    private StubBackend stub;
    private ApiService api;

    @Before
    public void start() throws IOException {
        stub = StubBackend.withSeed();
        stub.start(0);
        OkHttpClient plain = new OkHttpClient();
        // The signup response is closed without being read; only the login below has to answer
        // with a token.
        plain.newCall(new Request.Builder().url(stub.apiUrl() + "auth/signup")
                .post(RequestBody.create("{\"email\":\"pager@mail.example\",\"password\":\"secret1\"}", JSON)).build()).execute().close();
        String token;
        try (Response login = plain.newCall(new Request.Builder().url(stub.apiUrl() + "login")
                .post(RequestBody.create("", JSON)).header("X-Auth-LoginCode", "email")
                .header("X-Auth-Username", "pager@mail.example").header("X-Auth-Password", "secret1").build()).execute()) {
            JsonObject tokens = JsonParser.parseString(login.body().string()).getAsJsonObject();
            token = tokens.get("accessToken").getAsString();
        }
        // The interceptor captures the token, so every request from this client, and so from api,
        // carries it.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer " + token).build()))
                .build();
        api = new Retrofit.Builder().baseUrl(stub.apiUrl()).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
    }

    @After
    public void stop() {
        stub.stop();
    }

    private PagingSource.LoadResult load(SearchPagingSource source, Integer page) throws InterruptedException {
        // Refresh with the given key and a load size of 30; a null key asks for the first page.
        PagingSource.LoadParams<Integer> params = new PagingSource.LoadParams.Refresh<>(page, 30, false);
        // The lambda is the Kotlin suspend block as seen from Java: its continuation is handed to
        // load, and runBlocking returns the LoadResult.
        return (PagingSource.LoadResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> source.load(params, continuation));
    }

    @Test
    public void firstPageHoldsTheFilteredAthletesAndAnEmptyPageEndsTheList() throws InterruptedException {
        // Built for category 1 with the pair Gender and FEMALE and an empty last argument. The
        // loop below expects every athlete to be FEMALE.
        SearchPagingSource source = new SearchPagingSource(new ReviewRepository(api), 1L, "Gender", "FEMALE", "");
        PagingSource.LoadResult.Page first = (PagingSource.LoadResult.Page) load(source, null);
        List<Object> athletes = first.getData();
        assertTrue(!athletes.isEmpty());
        for (Object athlete : athletes) {
            assertEquals("FEMALE", ((RaceAthleteResponse) athlete).getGender());
        }
        // A refresh with a null key yields next key 1 and no previous key. Loading key 1 then
        // gives an empty page whose null next key stops paging.
        assertEquals(1, first.getNextKey());
        assertNull(first.getPrevKey());

        PagingSource.LoadResult.Page next = (PagingSource.LoadResult.Page) load(source, 1);
        assertTrue(next.getData().isEmpty());
        assertNull(next.getNextKey());
    }
}
