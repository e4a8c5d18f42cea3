/*
 * Drives HomeViewModel and NotificationViewModel against a fresh seeded stub, wired by hand to a
 * Retrofit ApiService rather than through the graph. start sets the API base URL and makes the
 * token and user prefs on the test Application. Each test signs a user up and logs in, saving
 * tokens and user id, before it builds the view models. Results are read with first() from
 * collectors started before the call that emits; profileFlow carries the dot as a Boolean and
 * notificationFlow carries the profile.
 */
package app.home

import android.app.Application
import android.content.Context
import androidx.paging.PagingSource
import app.network.ApiService
import app.network.ServiceUrls
import app.ui.DateUtils
import app.ui.TokenPrefs
import app.ui.UserPrefs
import com.app.calrelin.data.auth.SignupRequest
import com.app.calrelin.data.notification.NotificationResponse
import com.app.calrelin.feature.dashboard.notification.NotificationPagingSource
import com.app.calrelin.feature.dashboard.notification.NotificationViewModel
import com.app.calrelin.feature.home.HomeViewModel
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import repository.NotificationRepository
import repository.ProfileRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stub.StubBackend

/**
 * The home screen's view model and the notification list's view model over HTTP to the stub: the
 * red dot shows while a notification is newer than the user's last look, the list pages newest
 * first, and reading the list clears the dot.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeNotificationFlowTest {
    private lateinit var stub: StubBackend
    private lateinit var tokenPrefs: TokenPrefs
    private lateinit var userPrefs: UserPrefs

    @Before
    fun start() {
        stub = StubBackend.withSeed()
        stub.start(0)
        System.setProperty(ServiceUrls.API_BASE_URL, stub.apiUrl())
        val context: Context = RuntimeEnvironment.getApplication()
        // Both prefs get their context by assignment rather than through a constructor, and must
        // have it before any save.
        tokenPrefs = TokenPrefs().also { it.context = context }
        userPrefs = UserPrefs().also { it.context = context }
    }

    @After
    fun stop() {
        System.clearProperty(ServiceUrls.API_BASE_URL)
        stub.stop()
    }

    /** The backend client with the saved access token on each call, as the app's interceptor sends it. */
    private fun api(): ApiService {
        // The interceptor reads the token from the "calrelin" preferences on every request. A
        // token saved or cleared after this client is built therefore applies to the next call,
        // and a missing token is sent as an empty Bearer value.
        val context: Context = RuntimeEnvironment.getApplication()
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val token = context.getSharedPreferences("calrelin", 0).getString("token", "")
                chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
            }
            .build()
        return Retrofit.Builder()
            .baseUrl(ServiceUrls.apiBaseUrl)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .client(client)
            .build()
            .create(ApiService::class.java)
    }

    /**
     * The password is fixed at secret1, and the saved user id is what HomeViewModel reads through
     * userPrefs.
     */
    private suspend fun signUpAndLogIn(api: ApiService, email: String) {
        api.signup(SignupRequest(email, "secret1"))
        val tokens = api.loginWithToken("email", email, "secret1")
        tokenPrefs.saveTokens(tokens.accessToken, tokens.refreshToken)
        userPrefs.saveUserId(tokens.userId)
    }

    @Test
    fun dotShowsUntilTheListIsReadAndTheProfileReachesHome() = runBlocking {
        val api = api()
        signUpAndLogIn(api, "home@mail.example")
        val home = HomeViewModel(ProfileRepository(api), NotificationRepository(api), DateUtils(), userPrefs)

        // Never looked at the list: the newest notification counts as new.
        val dot = async(start = CoroutineStart.UNDISPATCHED) { home.profileFlow.first() }
        // The collector above was started UNDISPATCHED, so it is already waiting inside first()
        // when loadProfile emits.
        home.loadProfile()
        assertTrue(dot.await())

        // The profile Home keeps for the drawer and the nickname prompt.
        val profile = async(start = CoroutineStart.UNDISPATCHED) { home.notificationFlow.first() }
        // A new account's nickname must be null or empty here.
        home.sendProfile()
        assertEquals("home@mail.example", profile.await().email)
        assertTrue(profile.await().nickname.isNullOrEmpty())

        // Opening the list: the page is newest first, and the fetch marks it read.
        val notifications = NotificationViewModel(NotificationRepository(api))
        // Refresh with a null key asks for the first page; 16 is the load size, and false turns
        // placeholders off. The cast assumes a Page and not an Error result.
        val page = NotificationPagingSource(notifications)
            .load(PagingSource.LoadParams.Refresh(null, 16, false)) as PagingSource.LoadResult.Page<Int, NotificationResponse>
        assertEquals(listOf("Half marathon registration is open", "Welcome to the club"), page.data.map { it.title })
        // This fetch is what marks the list read, so the next loadProfile must report no dot.
        notifications.fetchNotifications()

        val dotAfter = async(start = CoroutineStart.UNDISPATCHED) { home.profileFlow.first() }
        home.loadProfile()
        assertFalse(dotAfter.await())
    }

    @Test
    fun adminProfileCarriesTheAdminRole() = runBlocking {
        val api = api()
        signUpAndLogIn(api, "admin@club.example")
        val home = HomeViewModel(ProfileRepository(api), NotificationRepository(api), DateUtils(), userPrefs)
        val profile = async(start = CoroutineStart.UNDISPATCHED) { home.notificationFlow.first() }
        home.sendProfile()
        // The role match ignores case, so "role_admin" would also pass; a null roles list makes
        // the !! throw.
        assertTrue(profile.await().roles!!.any { it.equals("ROLE_ADMIN", true) })
    }

    @Test
    fun aRefusedCallShowsNoDot() = runBlocking {
        val api = api()
        signUpAndLogIn(api, "signedout@mail.example")
        // Signed out: the tokens are cleared, so the backend refuses the profile call.
        tokenPrefs.saveTokens("", "")
        val home = HomeViewModel(ProfileRepository(api), NotificationRepository(api), DateUtils(), userPrefs)
        // withTimeoutOrNull turns two seconds without an emission into null, which is the expected
        // result here: the refused call emits nothing on profileFlow.
        val dot = async(start = CoroutineStart.UNDISPATCHED) { withTimeoutOrNull(2000) { home.profileFlow.first() } }
        home.loadProfile()
        assertNull(dot.await())
    }
}
