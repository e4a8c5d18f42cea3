package club

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import app.ui.TokenPrefs
import com.app.pinoyfitness.R
import com.app.pinoyfitness.feature.home.HomeActivity
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.SignedInStub

/**
 * Strava connect and pick, rewards and their claims, the club's web and store tabs and the
 * merchant scan, each opened from the home drawer (or the screen that opens it) and driven by
 * clicks against the stub backend.
 */
@RunWith(RobolectricTestRunner::class)
class ClubScreenTest {
    private lateinit var s: SignedInStub

    @After
    fun stop() {
        s.stop()
    }

    /** Clicks the home drawer's item and returns the intent it starts. */
    private fun fromDrawer(id: Int): Intent {
        val home = Robolectric.buildActivity(HomeActivity::class.java).create().get()
        (home.binding.navigationView as NavigationView).getHeaderView(0).findViewById<View>(id).performClick()
        return shadowOf(home).nextStartedActivity
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    private fun latestAlert(): AlertDialog? = ShadowDialog.getLatestDialog() as? AlertDialog

    private fun alertMessage(): String? =
        latestAlert()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun http(method: String, path: String): String {
        val token = TokenPrefs().also { it.context = ApplicationProvider.getApplicationContext() }.token
        val body = if (method == "GET") null else "".toRequestBody()
        OkHttpClient().newCall(
            Request.Builder().url(s.stub.apiUrl() + path).method(method, body).header("Authorization", "Bearer $token").build()
        ).execute().use { return it.body!!.string() }
    }

    private fun rows(list: RecyclerView): RecyclerView {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return list
    }

    @Test
    fun connectOpensStravaAuthorizeAndTheRedirectStoresTokensThenDisconnectClearsThem() {
        s = SignedInStub()
        val intent = fromDrawer(R.id.viewConnect)
        val connect = open(intent)
        assertEquals("Not connected", connect.findViewById<TextView>(R.id.connect_status).text.toString())
        connect.findViewById<View>(R.id.connect_button).performClick()
        val browser = shadowOf(connect).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("/oauth/mobile/authorize", browser.data!!.path)
        // Strava's page sends the user back to the redirect address with a code.
        val redirect = Intent(Intent.ACTION_VIEW, Uri.parse(browser.data!!.getQueryParameter("redirect_uri") + "?code=abc123"))
        val handler = connect.packageManager.resolveActivity(redirect, 0)!!.activityInfo.name
        val strava = Robolectric.buildActivity(Class.forName(handler) as Class<Activity>, redirect).setup().get()
        SignedInStub.waitFor {
            strava.findViewById<TextView>(R.id.strava_status_text).text.toString() == "Your strava account was successfully connected."
        }
        val tokens = TokenPrefs().also { it.context = strava }
        assertTrue(tokens.getStravaRefreshToken().startsWith("strava-refresh-"))
        val again = open(intent)
        assertEquals("Connected", again.findViewById<TextView>(R.id.connect_status).text.toString())
        again.findViewById<View>(R.id.connect_button).performClick()
        latestAlert()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("Not connected", again.findViewById<TextView>(R.id.connect_status).text.toString())
        assertEquals("", tokens.getStravaRefreshToken())
    }
}
