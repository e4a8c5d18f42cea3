/*
 * Runs the program from its launcher activity under Robolectric against a seeded StubBackend on a
 * free port. System properties point the program at that backend before any screen exists. Each
 * test builds MainActivity and waits until the navigation host shows the expected fragment. It
 * then types and clicks, and checks a toast, a field error, a title or the next activity started.
 * Accounts are created over plain HTTP before launch so the log-in screen finds them.
 */
package signin

import android.app.Activity
import android.content.ContentProvider
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import auth.login.ui.LoginCallbacks
import callbacks.LoginResultCallback
import com.facebook.AccessToken
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.network.ServiceUrls
import app.ui.TokenPrefs
import com.app.pinoyfitness.R
import com.app.pinoyfitness.feature.MainActivity
import com.app.pinoyfitness.feature.auth.login.LoginFragment
import com.app.pinoyfitness.feature.auth.signup.SignupFragment
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.StubBackend
import java.time.Duration

/**
 * Launch and sign-in from the program's start, the way a user does it: the launcher, the splash
 * screen, typed text and clicks on the log-in and sign-up screens, the stub backend over HTTP.
 */
@RunWith(RobolectricTestRunner::class)
class SignInScreenTest {
    /**
     * A fresh seeded backend for each test, stopped in stop so none outlives its test.
     */
    private lateinit var stub: StubBackend
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        stub = StubBackend.withSeed()
        // Port 0 lets the server choose a free port, which is why the URLs are read back from the
        // stub afterwards.
        stub.start(0)
        // Set before MainActivity is built, so the program's network setup sees the stub's URLs
        // instead of its defaults.
        System.setProperty(ServiceUrls.API_BASE_URL, stub.apiUrl())
        System.setProperty(ServiceUrls.TOKEN_URL, stub.tokenUrl())
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Every content provider declared for the package is built and created by hand through
        // Robolectric before any activity starts. Whatever they set up in onCreate is ready when
        // the screens run.
        val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS)
        for (provider in info.providers.orEmpty()) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(provider.name) as Class<ContentProvider>).create(provider)
        }
    }

    @After
    fun stop() {
        stub.stop()
    }

    private fun launch() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Up to 300 rounds of 100 ms looper time plus 10 ms real time, about 3 s real and 30 s looper
     * time. It fails with a fixed message and no screen dump.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(300) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        throw AssertionError("the screen did not get there")
    }

    /**
     * The current screen is the primary navigation fragment of the nav host's child manager. It is
     * null until the host fragment exists.
     */
    private fun screen(): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment

    /**
     * Looks views up on the whole activity, so an id must resolve to the field of the screen
     * currently shown.
     */
    private fun type(id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    private fun click(id: Int) = activity.findViewById<View>(id).performClick()

    /**
     * The JSON body is built with string templates, so email and password must not contain quotes
     * or backslashes. The response is only closed.
     */
    private fun signUpOverHttp(email: String, password: String) {
        OkHttpClient().newCall(
            Request.Builder().url(stub.apiUrl() + "auth/signup")
                .post("{\"email\":\"$email\",\"password\":\"$password\"}".toRequestBody())
                .header("Content-Type", "application/json").build()
        ).execute().close()
    }

    /**
     * nextStartedActivity removes the intent it returns, so each call sees the next recorded start
     * and null once none is left.
     */
    private fun startedActivity(): String? = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun splashWithoutSessionGoesToLogInAndEmailLogInOpensHome() {
        signUpOverHttp("runner@mail.example", "secret1")
        launch()
        waitFor { screen() is LoginFragment }
        type(R.id.email_input, "runner@mail.example")
        type(R.id.password_field, "secret1")
        click(R.id.email_login_button)
        var home: String? = null
        // The class name is kept from inside the poll, because reading it consumes the recorded
        // intent.
        waitFor { home = startedActivity(); home != null }
        assertEquals("com.app.pinoyfitness.feature.home.HomeActivity", home)
        // TokenPrefs gets a context by hand, then must hold a non-empty access token saved by the
        // log-in.
        assertFalse(TokenPrefs().also { it.context = activity }.token.isEmpty())
    }

    @Test
    fun wrongPasswordShowsTheError() {
        signUpOverHttp("runner@mail.example", "secret1")
        launch()
        waitFor { screen() is LoginFragment }
        type(R.id.email_input, "runner@mail.example")
        type(R.id.password_field, "wrong12")
        click(R.id.email_login_button)
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Invalid username or password", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun signUpCreatesTheAccountAndGoesBack() {
        launch()
        waitFor { screen() is LoginFragment }
        // phone_login_button is the control that leads from log-in to the sign-up screen.
        click(R.id.phone_login_button)
        waitFor { screen() is SignupFragment }
        assertEquals("Create Account", activity.findViewById<TextView>(R.id.title_view).text.toString())
        type(R.id.email_field, "new@mail.example")
        type(R.id.password_field, "abc12")
        click(R.id.submit_button)
        // A five-character password is refused on the device, so idling the looper is enough, with
        // no HTTP wait.
        shadowOf(Looper.getMainLooper()).idle()
        // The error names the length given, so abc12 yields a message starting with Password
        // length is 5.
        assertTrue(activity.findViewById<EditText>(R.id.password_field).error.toString().startsWith("Password length is 5"))
        type(R.id.password_field, "abc123")
        click(R.id.submit_button)
        // A successful sign-up goes back to log-in, where the new account then logs in.
        waitFor { screen() is LoginFragment }
        type(R.id.email_input, "new@mail.example")
        type(R.id.password_field, "abc123")
        click(R.id.email_login_button)
        waitFor { startedActivity() != null }
    }

    @Test
    fun menuOpensChangePasswordAndThePrivacyPage() {
        signUpOverHttp("runner@mail.example", "secret1")
        launch()
        waitFor { screen() is LoginFragment }
        val login = screen() as LoginFragment
        // The popup is never shown; its items are looked up on the menu and handed straight to its
        // click listener.
        val menu = login.popupMenu.menu.target
        login.popupMenu.onMenuItemClickListener.onMenuItemClick(menu.findItem(R.id.menu_privacy_policy))
        val web = shadowOf(activity).nextStartedActivity
        assertEquals("com.app.pinoyfitness.feature.dashboard.webview.WebViewHolderActivity", web.component!!.className)
        assertEquals("https://www.sampleapp.example/privacy-policy", web.getStringExtra("url"))

        // The sign-up item reuses SignupFragment as Change Password, with the password field GONE,
        // so only the email is submitted.
        login.popupMenu.onMenuItemClickListener.onMenuItemClick(menu.findItem(R.id.menu_sign_up))
        waitFor { screen() is SignupFragment }
        assertEquals("Change Password", activity.findViewById<TextView>(R.id.title_view).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.password_field).visibility)

        type(R.id.email_field, "nobody@mail.example")
        click(R.id.submit_button)
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        // An unknown email keeps the same screen and names the email in the toast.
        assertEquals("No account was found for nobody@mail.example", ShadowToast.getTextOfLatestToast())
        assertTrue(screen() is SignupFragment)
        type(R.id.email_field, "runner@mail.example")
        click(R.id.submit_button)
        waitFor { screen() is LoginFragment }
        // A known email returns to log-in, and the toast names where the reset went.
        assertEquals("A password reset was sent to runner@mail.example", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun facebookAndGoogleTokensLogIn() {
        launch()
        waitFor { screen() is LoginFragment }
        val login = screen() as LoginFragment
        // Facebook's service is a stand-in: its log-in result carries the token the backend checks.
        val token = AccessToken("fb.runner@mail.example", "app", "fb-user", null, null, null, null, null, null, null)
        // The success result is fed straight to the callback the fragment uses, with no Facebook
        // screen involved. Its access token string is the email the backend checks.
        LoginResultCallback(25, login).onSuccess(LoginResult(token, null, emptySet(), emptySet()))
        // Only that some activity started is checked for each provider, not which one.
        waitFor { startedActivity() != null }

        // Google's sign-in screen is a stand-in: its result carries an account with an id token.
        val account = GoogleSignInAccount.zaa(
            "g-user", "google.runner@mail.example", "google.runner@mail.example", null, null, null,
            null, Long.MAX_VALUE / 1000, "g-user", emptySet()
        )
        val result = Intent().putExtra("googleSignInAccount", account)
        // The result reaches LoginCallbacks as an ActivityResult with RESULT_OK and the account
        // under googleSignInAccount.
        LoginCallbacks(login).onActivityResult(ActivityResult(Activity.RESULT_OK, result))
        // This needs a new start, because the wait above consumed the first one.
        waitFor { startedActivity() != null }
    }

    @Test
    fun splashWithStoredSessionRefreshesAndOpensHome() {
        signUpOverHttp("runner@mail.example", "secret1")
        // Logs in over HTTP with the credentials in X-Auth headers and an empty body, to get a
        // real token pair.
        val response = OkHttpClient().newCall(
            Request.Builder().url(stub.apiUrl() + "login").post(ByteArray(0).toRequestBody())
                .header("X-Auth-Username", "runner@mail.example").header("X-Auth-Password", "secret1").build()
        ).execute()
        val tokens = JsonParser.parseString(response.body!!.string()).asJsonObject
        val prefs = TokenPrefs().also { it.context = ApplicationProvider.getApplicationContext() }
        // Stored before launch, so the splash finds a session and refreshes it instead of showing
        // log-in.
        prefs.saveTokens(tokens.get("accessToken").asString, tokens.get("refreshToken").asString)
        launch()
        var home: String? = null
        waitFor { home = startedActivity(); home != null }
        assertEquals("com.app.pinoyfitness.feature.home.HomeActivity", home)
        // The refresh replaces the refresh token, so the stored one must now differ from the one
        // saved before launch.
        assertTrue(prefs.refreshToken != tokens.get("refreshToken").asString)
    }
}

