package app.home

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.network.ApiService
import app.network.ServiceUrls
import com.app.calrelin.data.auth.SignupRequest
import com.app.calrelin.feature.dashboard.notification.NotificationActivity
import com.app.pinoyfitness.R
import com.app.pinoyfitness.feature.dashboard.race.SubmitDetailsActivity
import com.app.pinoyfitness.feature.dashboard.webview.WebViewHolderActivity
import com.app.pinoyfitness.feature.home.HomeActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stub.StubBackend

/**
 * Pending: needs the dependency graph (HomeActivity's injector and view-model factory) and the tab
 * screens to compile; then move it to src/test/kotlin/app/home/. The home shell as a signed-in
 * user uses it, with the stub backend answering over HTTP: the red dot, the bell, a drawer link,
 * the "+" sheet, the nickname prompt and sign-out.
 */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private lateinit var stub: StubBackend

    @Before
    fun start() {
        stub = StubBackend.withSeed()
        stub.start(0)
        System.setProperty(ServiceUrls.API_BASE_URL, stub.apiUrl())
        System.setProperty(ServiceUrls.TOKEN_URL, stub.tokenUrl())
        System.setProperty(ServiceUrls.STRAVA_BASE_URL, stub.stravaUrl())
        // Signed in as the login screen leaves it: tokens and user id in the app's preferences.
        val api = Retrofit.Builder().baseUrl(stub.apiUrl()).addConverterFactory(GsonConverterFactory.create(Gson()))
            .build().create(ApiService::class.java)
        val tokens = runBlocking {
            api.signup(SignupRequest("home@mail.example", "secret1"))
            api.loginWithToken("email", "home@mail.example", "secret1")
        }
        val context: Context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences("calrelin", 0).edit()
            .putString("token", tokens.accessToken)
            .putString("refreshToken", tokens.refreshToken)
            .putLong("userId", tokens.userId.toLong())
            .commit()
    }

    @After
    fun stop() {
        System.clearProperty(ServiceUrls.API_BASE_URL)
        System.clearProperty(ServiceUrls.TOKEN_URL)
        System.clearProperty(ServiceUrls.STRAVA_BASE_URL)
        stub.stop()
    }

    /** Runs the main looper until the condition holds (the backend answers on other threads). */
    private fun waitFor(condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(condition())
    }

    private fun drawerItem(home: HomeActivity, id: Int): LinearLayout =
        home.findViewById<NavigationView>(R.id.navigation_view).getHeaderView(0).findViewById(id)

    @Test
    fun homeShellAsASignedInUserUsesIt() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

        // The profile tab first, and the nickname prompt for a profile without one.
        assertNotNull(home.supportFragmentManager.findFragmentByTag("profileFragment"))
        waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(prompt.findViewById<TextView>(android.R.id.message)!!.text.startsWith("Would you like to set a nickname?"))
        prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()

        // A tab switch checks for notifications: none read yet, so the dot shows.
        home.findViewById<View>(R.id.viewPostListFragment).performClick()
        assertNotNull(home.supportFragmentManager.findFragmentByTag("postFeedListFragment"))
        waitFor { home.findViewById<View>(R.id.notification_dot).visibility == View.VISIBLE }

        // The bell opens the list and hides the dot.
        home.findViewById<View>(R.id.drawer_container).performClick()
        assertEquals(View.GONE, home.findViewById<View>(R.id.notification_dot).visibility)
        assertEquals(NotificationActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        // A drawer link opens the web screen with its page.
        drawerItem(home, R.id.viewCalendar).performClick()
        val web = shadowOf(home).nextStartedActivity
        assertEquals(WebViewHolderActivity::class.java.name, web.component!!.className)
        assertEquals("https://www.runclub.example/list-of-events", web.getStringExtra("url"))

        // The "+" sheet: its run entry opens the run submission.
        home.findViewById<View>(R.id.viewAdd).performClick()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        sheet.findViewById<View>(R.id.viewPost)!!.performClick()
        assertEquals(SubmitDetailsActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        // Sign out: confirm, the tokens are cleared and Home closes.
        drawerItem(home, R.id.viewLogout).performClick()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val prefs = home.getSharedPreferences("calrelin", 0)
        assertEquals("", prefs.getString("token", null))
        assertEquals("0", prefs.getString("status", null))
        assertTrue(home.isFinishing)
    }
}
