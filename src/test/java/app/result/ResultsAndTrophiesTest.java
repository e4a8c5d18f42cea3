/*
 * Tests RaceResultViewModel and TrophyViewModel with their real repositories, Retrofit and a
 * seeded StubBackend. Before each test a member signs up and logs in, and the token goes into an
 * interceptor used by every api call. UserPrefs gets the application context and the member's id.
 * Paged lists are read by running a source's first load through runBlocking. TrophyViewModel's
 * events are collected on MainScope into a list that await polls while it drives the main looper.
 * Every collector Job is kept so that stop can cancel it before shutting the backend down.
 */
package app.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.paging.PagingSource;

import app.network.ApiService;
import app.race.CheckClaimedAction;
import app.race.GetRaceCategoriesAction;
import app.race.RaceResultProviderFactory;
import app.race.UpdateRaceCategoryAction;
import app.race.UpdateSearchAction;
import app.repository.TrophyRepository;
import app.trophy.CreateTrophy;
import app.trophy.DeleteTrophy;
import app.trophy.GetTrophyStat;
import app.trophy.GetTrophyYears;
import app.trophy.UpdateTrophy;
import app.ui.ApiResponse;
import app.ui.DataResponse;
import app.ui.ErrorResponseParser;
import app.ui.MessageResponse;
import app.ui.UserPrefs;

import com.app.calrelin.data.event.EventStatsResponse;
import com.app.calrelin.data.result.RaceAthleteResponse;
import com.app.calrelin.data.result.RaceResultResponse;
import com.app.calrelin.data.trophy.TrophyResponse;
import com.app.calrelin.feature.dashboard.result.RaceResultViewModel;
import com.app.calrelin.feature.dashboard.trophy.TrophyViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import repository.ReviewRepository;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stub.StubBackend;

/**
 * The result and trophy view models over their repositories, Retrofit and the stub backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResultsAndTrophiesTest {
    private static final MediaType JSON = MediaType.get("application/json");

    private StubBackend stub;
    private ApiService api;
    private long userId;
    private UserPrefs prefs;
    /**
     * Filled by trophyViewModel and by the years test. stop cancels each Job so that no MainScope
     * collector outlives its test.
     */
    private final List<Job> collectors = new ArrayList<>();

    @Before
    public void start() throws IOException {
        stub = StubBackend.withSeed();
        stub.start(0);
        OkHttpClient plain = new OkHttpClient();
        plain.newCall(new Request.Builder().url(stub.apiUrl() + "auth/signup")
                .post(RequestBody.create("{\"email\":\"trophy@mail.example\",\"password\":\"secret1\"}", JSON)).build()).execute().close();
        JsonObject tokens;
        try (Response login = plain.newCall(new Request.Builder().url(stub.apiUrl() + "login")
                .post(RequestBody.create("", JSON)).header("X-Auth-LoginCode", "email")
                .header("X-Auth-Username", "trophy@mail.example").header("X-Auth-Password", "secret1").build()).execute()) {
            tokens = JsonParser.parseString(login.body().string()).getAsJsonObject();
        }
        String token = tokens.get("accessToken").getAsString();
        // Gson's getAsString also gives the text of a JSON number, so parseLong accepts userId
        // whether it is sent as a number or as a string.
        userId = Long.parseLong(tokens.get("userId").getAsString());
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer " + token).build()))
                .build();
        api = new Retrofit.Builder().baseUrl(stub.apiUrl()).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
        prefs = new UserPrefs();
        // prefs carries this member's id to both view models; its context is assigned before the
        // id is stored.
        prefs.context = RuntimeEnvironment.getApplication();
        prefs.setUserId(String.valueOf(userId));
    }

    @After
    public void stop() {
        for (Job job : collectors) {
            job.cancel(null);
        }
        stub.stop();
    }

    private RaceResultViewModel resultViewModel() {
        return new RaceResultViewModel(new ReviewRepository(api), new ErrorResponseParser(new Gson()), prefs);
    }

    private TrophyViewModel trophyViewModel(List<ApiResponse> events) {
        TrophyViewModel viewModel = new TrophyViewModel(new TrophyRepository(api), new ErrorResponseParser(new Gson()), prefs);
        // The outer lambda is launch's suspend block as seen from Java, and the inner one is the
        // FlowCollector, which appends each event in arrival order. Returning Unit.INSTANCE
        // satisfies emit's Kotlin signature, and the Job goes into collectors for stop to cancel.
        collectors.add(BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> viewModel.getEventFlow().collect((value, c) -> {
                    events.add((ApiResponse) value);
                    return Unit.INSTANCE;
                }, continuation)));
        return viewModel;
    }

    /** Runs the main looper until the condition holds, as the screens' coroutines resume there. */
    private static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.call()) {
            // Fails through assertTrue once 10 seconds have passed. Like ProfileStub.await it
            // checks before idling, but it sleeps 20 ms between passes.
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Object> firstPage(PagingSource<Integer, Object> source) throws InterruptedException {
        // A null key asks for the first page, at most 30 items; an Error result fails the cast to
        // Page.
        PagingSource.LoadResult<Integer, Object> result = (PagingSource.LoadResult<Integer, Object>) BuildersKt.runBlocking(
                EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> source.load(new PagingSource.LoadParams.Refresh<>(null, 30, false), continuation));
        return ((PagingSource.LoadResult.Page<Integer, Object>) result).getData();
    }

    /**
     * Names only category 1, a bib and the member, and the backend fills in the rest. The claim
     * test checks this: bib 1001 comes back with run time 01:45:10.
     */
    private TrophyResponse resultTrophy(String bib) {
        TrophyResponse trophy = new TrophyResponse();
        trophy.setRaceCategoryId(1);
        trophy.setBib(bib);
        trophy.setUserId(userId);
        return trophy;
    }

    private static ApiResponse last(List<ApiResponse> events, Class<?> kind) {
        // Scans from the end so the newest match wins. For example, with a DataResponse at 0 and a
        // MessageResponse at 1, asking for DataResponse skips 1 and returns index 0. Null means
        // nothing of that kind has arrived yet.
        for (int i = events.size() - 1; i >= 0; i--) {
            if (kind.isInstance(events.get(i))) {
                return events.get(i);
            }
        }
        return null;
    }

    @Test
    public void resultListIsSearchedByRaceName() throws Exception {
        RaceResultViewModel viewModel = resultViewModel();
        // With 1 as its second argument the factory's source yields RaceResultResponse items. With
        // 0, in the category test, it yields RaceAthleteResponse items.
        List<Object> races = firstPage(new RaceResultProviderFactory(viewModel, 1).invoke());
        assertEquals("Summer City Marathon 2026", ((RaceResultResponse) races.get(0)).getTitle());

        UpdateSearchAction search = new UpdateSearchAction();
        search.search = "no such race";
        viewModel.handleEvent(search);
        // The query is applied in a coroutine, so the test waits until searchQuery holds it before
        // building a new source. That source's first page is then empty.
        await(() -> viewModel.getSearchQuery().getValue().equals("no such race"));
        assertTrue(firstPage(new RaceResultProviderFactory(viewModel, 1).invoke()).isEmpty());
    }

    @Test
    public void categoryAthletesAreListedByRank() throws Exception {
        RaceResultViewModel viewModel = resultViewModel();
        GetRaceCategoriesAction load = new GetRaceCategoriesAction();
        load.raceId = 1;
        viewModel.handleEvent(load);
        // Race 1's categories arrive on the main looper, and the first one is titled 21K.
        await(() -> !viewModel.getCategories().getValue().isEmpty());
        assertEquals("21K", viewModel.getCategories().getValue().get(0).getTitle());

        UpdateRaceCategoryAction pick = new UpdateRaceCategoryAction();
        pick.categoryTitle = "21K";
        viewModel.handleEvent(pick);
        // Choosing by title resolves to the category with id 1. The athlete source is built only
        // after that selection has landed.
        await(() -> viewModel.getSelectedCategory().getValue().getId() == 1L);
        List<Object> athletes = firstPage(new RaceResultProviderFactory(viewModel, 0).invoke());
        assertTrue(athletes.size() >= 2);
        RaceAthleteResponse first = (RaceAthleteResponse) athletes.get(0);
        // Rank 1 in the first row shows the list is ordered by overall rank.
        assertEquals(Integer.valueOf(1), first.getOverallRank());
    }

    @Test
    public void claimingAResultAsATrophyMarksItClaimed() throws Exception {
        RaceResultViewModel results = resultViewModel();
        CheckClaimedAction check = new CheckClaimedAction();
        check.raceCategoryId = 1;
        check.raceId = 1;
        check.bib = "1001";
        results.handleEvent(check);
        // The check answers through loadState as a string: false before the trophy exists, true
        // after.
        await(() -> results.getLoadState().getValue().equals("false"));

        List<ApiResponse> events = new ArrayList<>();
        TrophyViewModel trophies = trophyViewModel(events);
        CreateTrophy create = new CreateTrophy();
        create.trophy = resultTrophy("1001");
        trophies.handleEvent(create);
        // The created trophy arrives as the data of a DataResponse on eventFlow.
        await(() -> last(events, DataResponse.class) != null);
        TrophyResponse created = (TrophyResponse) last(events, DataResponse.class).data;
        assertEquals("01:45:10", created.getRunTime());

        // A fresh view model runs the same check, so the awaited true comes from a new answer and
        // not the earlier one.
        RaceResultViewModel again = resultViewModel();
        again.handleEvent(check);
        await(() -> again.getLoadState().getValue().equals("true"));
    }

    @Test
    public void aTrophyWithAnUnknownBibGivesTheBackendsMessage() throws Exception {
        List<ApiResponse> events = new ArrayList<>();
        TrophyViewModel trophies = trophyViewModel(events);
        CreateTrophy create = new CreateTrophy();
        create.trophy = resultTrophy("9999");
        trophies.handleEvent(create);
        // A bib with no official result comes back as a MessageResponse carrying the backend's
        // text.
        await(() -> last(events, MessageResponse.class) != null);
        assertEquals("No official result with this bib", last(events, MessageResponse.class).message);
    }

    @Test
    public void aTrophyMadeByHandIsEditedThenDeleted() throws Exception {
        List<ApiResponse> events = new ArrayList<>();
        TrophyViewModel trophies = trophyViewModel(events);
        // Made by hand, with no category or bib: only a race name and a run time.
        TrophyResponse trophy = new TrophyResponse();
        trophy.setRaceName("Hill Run");
        trophy.setRunTime("00:50:00");
        CreateTrophy create = new CreateTrophy();
        create.trophy = trophy;
        trophies.handleEvent(create);
        await(() -> last(events, DataResponse.class) != null);
        TrophyResponse created = (TrophyResponse) last(events, DataResponse.class).data;

        // Cleared so that the next DataResponse found is the update's answer, not the create's,
        // which would still be in the list.
        events.clear();
        created.setRunTime("00:48:30");
        UpdateTrophy update = new UpdateTrophy();
        update.trophy = created;
        trophies.handleEvent(update);
        await(() -> last(events, DataResponse.class) != null);
        // Read directly through api to show the new run time was stored and not only emitted.
        TrophyResponse stored = (TrophyResponse) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> api.getTrophy(created.getId(), continuation));
        assertEquals("00:48:30", stored.getRunTime());

        events.clear();
        DeleteTrophy delete = new DeleteTrophy();
        delete.id = created.getId();
        trophies.handleEvent(delete);
        await(() -> last(events, DataResponse.class) != null);
        // The member's trophies, listed with null as the second argument, are empty once this only
        // trophy is deleted.
        List<?> left = (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> api.getTrophies(userId, null, continuation));
        assertTrue(left.isEmpty());
    }

    @Test
    public void myTrophiesGiveTheYearsAndTheYearsTotals() throws Exception {
        List<ApiResponse> events = new ArrayList<>();
        TrophyViewModel trophies = trophyViewModel(events);
        List<Object> years = new ArrayList<>();
        List<Object> stats = new ArrayList<>();
        collectors.add(BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> trophies.getYears().collect((value, c) -> {
                    years.add(value);
                    return Unit.INSTANCE;
                }, continuation)));
        collectors.add(BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> trophies.getEventStats().collect((value, c) -> {
                    stats.add(value);
                    return Unit.INSTANCE;
                }, continuation)));
        // One idle lets both collectors start on the main looper before the trophy is created and
        // the years and stats are requested.
        shadowOf(Looper.getMainLooper()).idle();
        CreateTrophy create = new CreateTrophy();
        create.trophy = resultTrophy("1001");
        trophies.handleEvent(create);
        // Years are requested only after the create has answered, so the list includes this
        // trophy's year.
        await(() -> last(events, DataResponse.class) != null);

        GetTrophyYears getYears = new GetTrophyYears();
        getYears.userId = userId;
        trophies.handleEvent(getYears);
        await(() -> !years.isEmpty());
        // The first emission is a list of year strings, led by the year the stats request below
        // asks for.
        assertEquals("2026", ((List<?>) years.get(0)).get(0));

        GetTrophyStat getStats = new GetTrophyStat();
        getStats.userId = userId;
        getStats.year = "2026";
        trophies.handleEvent(getStats);
        await(() -> !stats.isEmpty());
        // One trophy in that year gives a total run of exactly 1.0, as the zero delta requires.
        assertEquals(1.0, ((EventStatsResponse) stats.get(0)).getTotalRun(), 0.0);
    }
}
