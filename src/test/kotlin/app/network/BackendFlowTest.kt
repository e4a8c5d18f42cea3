/*
 * Tests the backend client chain end to end against a stub: sign-up, log in, a 401 answered by a
 * token refresh, and the Strava code exchange and activities with their own authenticator. start
 * points the API, token and Strava URLs at the stub, and stop clears them. Each test builds its
 * OkHttp client by hand from AuthInterceptor and an authenticator over a shared TokenPrefs. Tokens
 * saved through the prefs are what later requests use and what a refresh replaces.
 */
package app.network

import android.app.Application
import android.content.Context
import app.ui.TokenPrefs
import app.ui.UserPrefs
import client.StravaClient
import com.app.calrelin.data.auth.SignupRequest
import com.app.pinoyfitness.data.auth.AuthRepository
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import login.LoginRepository
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import repository.ItemRepository
import repository.ProfileRepository
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stub.StubBackend

/**
 * Sign-up, log in, a silent refresh after a 401, and the profile, through the app's own
 * repositories, ApiService, AuthInterceptor and TokenAuthenticator, over HTTP to the stub backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendFlowTest {
    private lateinit var stub: StubBackend

    @Before
    fun start() {
        stub = StubBackend.withSeed()
        stub.start(0)
        System.setProperty(ServiceUrls.API_BASE_URL, stub.apiUrl())
        System.setProperty(ServiceUrls.TOKEN_URL, stub.tokenUrl())
        System.setProperty(ServiceUrls.STRAVA_BASE_URL, stub.stravaUrl())
    }

    @After
    fun stop() {
        System.clearProperty(ServiceUrls.API_BASE_URL)
        System.clearProperty(ServiceUrls.TOKEN_URL)
        System.clearProperty(ServiceUrls.STRAVA_BASE_URL)
        stub.stop()
    }

    @Test
    fun signUpLogInRefreshAfter401AndProfile() = runBlocking {
        val context: Context = RuntimeEnvironment.getApplication()
        val tokenPrefs = TokenPrefs().also { it.context = context }
        val userPrefs = UserPrefs().also { it.context = context }
        val gson = Gson()
        // The same pieces the app's dependency graph joins for the backend client
        val client = OkHttpClient.Builder()
            .addInterceptor(AuthInterceptor(tokenPrefs, 0))
            .authenticator(TokenAuthenticator(tokenPrefs, userPrefs, gson, context))
            .build()
        // The client above passes 0 as AuthInterceptor's second argument, where the Strava client
        // passes 1.
        val api = Retrofit.Builder()
            .baseUrl(ServiceUrls.apiBaseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
            .build()
            .create(ApiService::class.java)
        val authRepository = AuthRepository(api)
        val loginRepository = LoginRepository(api)
        val profileRepository = ProfileRepository(api)
        val itemRepository = ItemRepository(api)
        val email = "runner@mail.example"

        // A repeated email must be refused with HTTP 400. A suspend Retrofit call throws
        // HttpException for a non-2xx reply, so the code is read from that exception.
        val signup = authRepository.api.signup(SignupRequest(email = email, password = "secret1"))
        assertFalse(signup.message.isEmpty())
        try {
            authRepository.api.signup(SignupRequest(email = email, password = "another1"))
            fail("a second sign-up with the same email must fail")
        } catch (e: HttpException) {
            assertEquals(400, e.code())
        }
        try {
            authRepository.api.loginWithToken("email", email, "wrong-password")
            fail("a wrong password must fail")
        } catch (e: HttpException) {
            assertEquals(401, e.code())
        }

        // Tokens and user id are saved before any authenticated call is made.
        val tokens = authRepository.api.loginWithToken("email", email, "secret1")
        tokenPrefs.saveTokens(tokens.accessToken, tokens.refreshToken)
        userPrefs.saveUserId(tokens.userId)
        // userId is converted to Long to match the type getUserId returns.
        assertEquals(tokens.userId.toLong(), userPrefs.getUserId())

        // The access token expires: the call gets a 401, the authenticator refreshes, the call is retried
        stub.expireAccessTokens()
        // The call succeeds despite the expired token only if the authenticator refreshes and
        // retries. Both saved tokens must then differ from the ones login returned.
        val profile = profileRepository.api.getProfile(userPrefs.getUserId())
        assertEquals(email, profile.email)
        assertNotEquals(tokens.accessToken, tokenPrefs.getToken())
        assertNotEquals(tokens.refreshToken, tokenPrefs.getRefreshToken())

        // The splash screen's refresh, and the profile screen's load, with the new tokens
        val refreshed = loginRepository.api.refresh(tokenPrefs.getRefreshToken())
        tokenPrefs.saveTokens(refreshed.accessToken, refreshed.refreshToken)
        assertEquals(email, itemRepository.getUserProfile(refreshed.userId.toLong()).email)
    }

    @Test
    fun stravaConnectAndActivitiesWithRefresh() = runBlocking {
        val context: Context = RuntimeEnvironment.getApplication()
        val tokenPrefs = TokenPrefs().also { it.context = context }
        val userPrefs = UserPrefs().also { it.context = context }
        val gson = Gson()
        // This client sets StravaTokenAuthenticator in place of TokenAuthenticator and passes 1 to
        // AuthInterceptor.
        val client = OkHttpClient.Builder()
            .addInterceptor(AuthInterceptor(tokenPrefs, 1))
            .authenticator(StravaTokenAuthenticator(tokenPrefs, userPrefs, gson, context))
            .build()
        val strava = StravaClient(
            Retrofit.Builder()
                .baseUrl(ServiceUrls.stravaBaseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build()
                .create(StravaService::class.java)
        )

        // api is cast to StravaApi to reach exchangeToken; the token fields are snake_case, as in
        // the Strava token reply.
        val token = (strava.api as StravaApi).exchangeToken("id", "secret", "code-from-strava", "authorization_code")
        tokenPrefs.saveStravaTokens(token.access_token, token.refresh_token)
        // The seeded stub holds three activities, fetched with the arguments 1 and 30.
        assertEquals(3, strava.api.getActivities(1, 30).size)

        // A second exchange makes the saved access token stale: the authenticator refreshes it
        strava.api.exchangeToken("id", "secret", "another-code", "authorization_code")
        // Only the access token is made stale. The refresh token kept is the first exchange's,
        // which the second exchange replaced, so the refresh cannot succeed and the 401 reaches
        // the caller.
        tokenPrefs.saveStravaTokens("stale", tokenPrefs.getStravaRefreshToken())
        try {
            strava.api.getActivities(1, 30)
            fail("the refresh token was replaced by the second exchange")
        } catch (e: HttpException) {
            assertEquals(401, e.code())
        }
        // With the third exchange's refresh token saved beside the stale access token, the
        // authenticator can refresh. The retried call then succeeds, and the saved access token is
        // no longer "stale".
        val fresh = strava.api.exchangeToken("id", "secret", "third-code", "authorization_code")
        tokenPrefs.saveStravaTokens("stale", fresh.refresh_token)
        assertEquals("Run", strava.api.getActivities(1, 1)[0].type)
        assertNotEquals("stale", tokenPrefs.getStravaToken())
    }
}
