/*
 * Tests the sign-in view models without any screen. Each is built over an ApiService made with
 * Retrofit and the program's AuthInterceptor against a fresh seeded StubBackend. All of them share
 * TokenPrefs and UserPrefs on the test application's context. Events go in through each model's
 * handle method, and answers are read from its flows by firstValues, which collects on the main
 * dispatcher while pumping the main looper. Checks cover both the kind of answer and what was
 * saved to the preferences. The plain Application is configured, so no program-specific
 * application setup runs.
 */
package signin

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.network.ApiService
import app.network.AuthInterceptor
import app.ui.ApiResponse
import app.ui.DataResponse
import app.ui.ErrorResponseParser
import app.ui.FlagResponse
import app.ui.MessageResponse
import app.ui.TokenPrefs
import app.ui.UserPrefs
import auth.login.ui.EmailSubmitEvent
import auth.login.ui.ValidateFacebookTokenEvent
import auth.login.ui.ValidateGoogleTokenEvent
import com.app.calrelin.data.auth.SignupRequest
import com.app.calrelin.data.auth.SignupResponse
import com.app.calrelin.data.auth.TokenResponse
import com.app.calrelin.feature.splash.SplashViewModel
import com.app.pinoyfitness.data.auth.AuthRepository
import com.app.pinoyfitness.feature.auth.login.LoginViewModel
import com.app.pinoyfitness.feature.auth.signup.SignupViewModel
import com.google.gson.Gson
import dorrito.SubmitSignupEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import login.LoginRepository
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stub.StubBackend
import java.time.Duration

/**
 * The sign-in view models over Retrofit and the stub backend: splash token refresh, log-in with
 * email, Google and Facebook tokens, sign-up with its checks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInViewModelTest {
    private lateinit var stub: StubBackend
    private lateinit var api: ApiService
    /**
     * The same TokenPrefs and UserPrefs instances go to the interceptor and the view models, so
     * all of them see the same stored values.
     */
    private lateinit var tokens: TokenPrefs
    private lateinit var session: UserPrefs

    @Before
    fun start() {
        stub = StubBackend.withSeed()
        // Port 0 lets the server choose a free port, and the api is then built on the URL the stub
        // reports.
        stub.start(0)
        val context = ApplicationProvider.getApplicationContext<Context>()
        tokens = TokenPrefs().also { it.context = context }
        session = UserPrefs().also { it.context = context }
        val client = OkHttpClient.Builder().addInterceptor(AuthInterceptor(tokens, 0)).build()
        api = Retrofit.Builder().baseUrl(stub.apiUrl()).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(ApiService::class.java)
    }

    @After
    fun stop() {
        stub.stop()
    }

    /** Collects the first [count] values on the main thread, letting the main looper and HTTP run. */
    private fun <T> firstValues(flow: Flow<T>, count: Int): List<T> {
        // values stays null until take(count) completes, so the poll ends exactly when count
        // answers have been emitted. It fails after 400 rounds of 100 ms looper time and 10 ms
        // real time.
        var values: List<T>? = null
        // Dispatchers.Main runs on the main looper, so the collection only moves while idleFor
        // runs below.
        CoroutineScope(Dispatchers.Main).launch { values = flow.take(count).toList() }
        repeat(400) {
            if (values != null) return values!!
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        throw AssertionError("no answer from the view model")
    }

    private fun signUp(email: String, password: String) = runBlocking {
        api.signup(SignupRequest(email, password))
    }

    /**
     * A new LoginViewModel on each call, all sharing the same prefs, so a test can read back what
     * the model saved.
     */
    private fun login() = LoginViewModel(AuthRepository(api), ErrorResponseParser(Gson()), tokens, session)

    @Test
    fun splashRefreshesTheStoredTokenElseGoesToLogin() {
        val empty = SplashViewModel(LoginRepository(api), tokens, session)
        // With no token stored, the splash answers a single MessageResponse.
        val none = firstValues(empty.deviceFlow, 1).single()
        assertEquals("Refresh token is not available", (none as MessageResponse).message)

        signUp("splash@mail.example", "secret1")
        val first = runBlocking { api.loginWithToken("1", "splash@mail.example", "secret1") }
        // The pair from a direct log-in is stored first, so the next splash model has a refresh
        // token to use.
        tokens.saveTokens(first.accessToken, first.refreshToken)
        val splash = SplashViewModel(LoginRepository(api), tokens, session)
        val answer = firstValues(splash.deviceFlow, 1).single()
        val refreshed = (answer as DataResponse).data as TokenResponse
        // The refresh issues a new refresh token, saves it to TokenPrefs and stores the user id,
        // converted to Long, in UserPrefs.
        assertNotEquals(first.refreshToken, refreshed.refreshToken)
        assertEquals(refreshed.refreshToken, tokens.refreshToken)
        assertEquals(first.userId.toLong(), session.userId)
    }

    @Test
    fun emailLogInSavesTheSessionAndAWrongPasswordIsAMessage() {
        signUp("runner@mail.example", "secret1")
        val model = login()
        model.handleLoginEvent(EmailSubmitEvent("runner@mail.example", "secret1"))
        // Email log-in emits two answers: a FlagResponse first, then the token pair as a
        // DataResponse.
        val answers = firstValues(model.eventFlow, 2)
        assertTrue(answers[0] is FlagResponse)
        val token = (answers[1] as DataResponse).data as TokenResponse
        assertEquals(token.accessToken, tokens.token)
        assertEquals(token.userId.toLong(), session.userId)

        model.handleLoginEvent(EmailSubmitEvent("runner@mail.example", "wrong12"))
        // A wrong password still gives two answers, the second being a MessageResponse.
        val failed: List<ApiResponse> = firstValues(model.eventFlow, 2)
        assertTrue(failed[1] is MessageResponse)
    }

    @Test
    fun googleAndFacebookTokensAreValidatedByTheBackend() {
        val model = login()
        // The event carries only an email here, and the backend's answer is the token pair that
        // gets saved.
        model.handleLoginEvent(ValidateGoogleTokenEvent("google.runner@mail.example"))
        val google = firstValues(model.eventFlow, 2)[1] as DataResponse
        assertEquals((google.data as TokenResponse).accessToken, tokens.token)

        model.handleLoginEvent(ValidateFacebookTokenEvent("fb.runner@mail.example"))
        val facebook = firstValues(model.eventFlow, 2)[1] as DataResponse
        // Different user ids show that the two token kinds lead to separate accounts.
        assertNotEquals((google.data as TokenResponse).userId, (facebook.data as TokenResponse).userId)
    }

    @Test
    fun signUpChecksTheForm() {
        val model = SignupViewModel(AuthRepository(api), ErrorResponseParser(Gson()))
        model.handleSignupEvent(SubmitSignupEvent("new@mail.example", "abc12"))
        // The short password is caught by the view model's own check, so only the looper needs to
        // run. Its state holds the message with the length, here 5.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Password length is 5, Minimum of 6 digits for password is required", model.state.value.passwordError)

        model.handleSignupEvent(SubmitSignupEvent("new@mail.example", "abc123"))
        // A valid form gives two answers, the second a DataResponse with a SignupResponse message.
        val created = firstValues(model.eventFlow, 2)[1] as DataResponse
        assertNotNull((created.data as SignupResponse).message)

        model.handleSignupEvent(SubmitSignupEvent("new@mail.example", "abc123"))
        // The same email signed up a second time answers a MessageResponse rather than data.
        val again = firstValues(model.eventFlow, 2)[1] as MessageResponse
        assertNotNull(again.message)
    }
}
