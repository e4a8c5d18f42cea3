/*
 * Runs the home shell and the screens it opens under Robolectric as a signed-in user, with
 * SignedInStub supplying the stub backend and session; stop shuts the stub down after each test.
 * Most tests start from home(), which builds HomeActivity, waits for the nickname prompt and
 * answers it, so later checks begin with no prompt open. Asynchronous results are awaited with
 * waitFor on a condition. settle idles for a fixed time instead, where the check is that nothing
 * changes. Screens that a click opens are read from the next started intent, and some are then
 * built from it.
 */
package app.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.app.calrelin.feature.dashboard.notification.NotificationActivity
import com.app.calrelin.feature.dashboard.postfeed.PostActivity
import com.app.pinoyfitness.R
import com.app.pinoyfitness.feature.dashboard.profileupdate.ProfileUpdateActivity
import com.app.pinoyfitness.feature.dashboard.race.SubmitDetailsActivity
import com.app.pinoyfitness.feature.dashboard.store.StorePageActivity
import com.app.pinoyfitness.feature.dashboard.webview.WebViewHolderActivity
import com.app.pinoyfitness.feature.home.HomeActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.navigation.NavigationView
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testing.SignedInStub
import webview.WebFragment
import testing.SignedInStub.Companion.waitFor

/**
 * The home shell as a signed-in user uses it, with the stub backend answering over HTTP: the tabs,
 * the nickname prompt, the "+" sheet, the drawer links and the web screen, the red dot, the bell,
 * the notification list and detail, and sign-out.
 */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    /**
     * Nullable, so stop does nothing when a test fails before signing in.
     */
    private var signedIn: SignedInStub? = null

    @After
    fun stop() {
        signedIn?.stop()
    }

    /** Home as it opens after log-in, its nickname prompt answered with the given button. */
    private fun home(email: String = "home@mail.example", promptButton: Int = AlertDialog.BUTTON_NEGATIVE): HomeActivity {
        // SignedInStub is made first, so the session is in place when HomeActivity starts.
        signedIn = SignedInStub(email)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The prompt arrives asynchronously, so the test polls for it instead of checking right
        // after setup.
        waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        press(ShadowDialog.getLatestDialog() as AlertDialog, promptButton)
        return home
    }

    /** A dialog button as a user taps it (the dialog hands the click on through the main looper). */
    private fun press(dialog: AlertDialog, button: Int) {
        dialog.getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets the backend answer for a while (for checks that nothing changes). */
    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }

    /** A failed request for a page part, as the web view reports it. */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = false
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    private fun drawerItem(home: HomeActivity, id: Int): LinearLayout =
        home.findViewById<NavigationView>(R.id.navigation_view).getHeaderView(0).findViewById(id)

    /**
     * nextStartedActivity removes the intent it returns, so each call sees the next start, and a
     * test that checks two starts gets them in order.
     */
    private fun started(home: HomeActivity): Intent = shadowOf(home).nextStartedActivity

    @Test
    fun homeOpensOnTheProfileTabAndSwitchesTabs() {
        val home = home()
        // The profile tab is the one shown first, and for a non-admin the merchant drawer item
        // stays GONE.
        assertTrue(home.supportFragmentManager.findFragmentByTag("profileFragment")!!.isVisible)
        assertEquals(View.GONE, drawerItem(home, R.id.viewMerchant).visibility)
        home.findViewById<View>(R.id.viewPostListFragment).performClick()
        waitFor { home.supportFragmentManager.findFragmentByTag("postFeedListFragment")?.isVisible == true }
        assertTrue(home.supportFragmentManager.findFragmentByTag("profileFragment")!!.isHidden)
        home.findViewById<View>(R.id.viewRaceFragment).performClick()
        waitFor { home.supportFragmentManager.findFragmentByTag("racePageFragment")?.isVisible == true }
        home.findViewById<View>(R.id.viewActivityFeedFragment).performClick()
        waitFor { home.supportFragmentManager.findFragmentByTag("activityFeedFragment")?.isVisible == true }

        // One back press only warns; the second (within 1.2 s) would exit.
        home.onBackPressed()
        assertEquals("Tap the back button again to exit", ShadowToast.getTextOfLatestToast())
        assertFalse(home.isFinishing)
    }

    @Test
    fun merchantItemShowsForAnAdmin() {
        val home = home("admin@club.example")
        assertEquals(View.VISIBLE, drawerItem(home, R.id.viewMerchant).visibility)
        // For the admin account the isAdmin flag is also saved as true in the "calrelin"
        // preferences.
        assertTrue(home.getSharedPreferences("calrelin", 0).getBoolean("isAdmin", false))
    }

    @Test
    fun profileWithANicknameGetsNoPrompt() {
        signedIn = SignedInStub()
        // The profile is given a nickname by a direct PUT with the saved token before Home opens,
        // so Home finds a nickname and must show no prompt.
        val token = RuntimeEnvironment.getApplication().getSharedPreferences("calrelin", 0).getString("token", "")
        OkHttpClient().newCall(
            Request.Builder().url(signedIn!!.stub.apiUrl() + "user/${signedIn!!.userId}/profile")
                .put("{\"nickname\":\"Bolt\"}".toRequestBody("application/json".toMediaType()))
                .header("Authorization", "Bearer $token").build()
        ).execute().close()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The isAdmin key appearing is the sign used here that Home has handled the profile.
        // settle then gives a prompt time to appear before the test asserts that none did.
        waitFor { home.getSharedPreferences("calrelin", 0).contains("isAdmin") }
        settle()
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun nicknamePromptOpensTheProfileEditor() {
        val home = home(promptButton = AlertDialog.BUTTON_POSITIVE)
        assertEquals(ProfileUpdateActivity::class.java.name, started(home).component!!.className)
    }

    @Test
    fun plusSheetOpensRunSubmissionOrPost() {
        val home = home()
        // In the "+" sheet, viewPost starts SubmitDetailsActivity and viewTravel starts
        // PostActivity, and each start is read back through started.
        home.findViewById<View>(R.id.viewAdd).performClick()
        (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<View>(R.id.viewPost)!!.performClick()
        assertEquals(SubmitDetailsActivity::class.java.name, started(home).component!!.className)
        home.findViewById<View>(R.id.viewAdd).performClick()
        (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<View>(R.id.viewTravel)!!.performClick()
        assertEquals(PostActivity::class.java.name, started(home).component!!.className)
    }

    @Test
    fun drawerLinksOpenTheWebScreen() {
        val home = home()
        // Each drawer item maps to a page path under the club site, and every click must start
        // WebViewHolderActivity with the full URL in the url extra.
        val pages = mapOf(R.id.viewCalendar to "list-of-events", R.id.viewTerm to "terms-and-conditions", R.id.viewPrivacy to "privacy-policy")
        for ((item, page) in pages) {
            drawerItem(home, item).performClick()
            val web = started(home)
            assertEquals(WebViewHolderActivity::class.java.name, web.component!!.className)
            assertEquals("https://www.runclub.example/$page", web.getStringExtra("url"))
        }
    }

    @Test
    fun webScreenLoadsItsPageAndRetriesFromTheErrorPanel() {
        signedIn = SignedInStub()
        val url = "https://www.runclub.example/list-of-events"
        // The web screen is built straight from an intent carrying the url extra, without going
        // through Home.
        val web = Robolectric.buildActivity(WebViewHolderActivity::class.java, Intent().putExtra("url", url)).setup().get()
        val webView = web.findViewById<WebView>(R.id.webView)
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        // The error text is compared exactly as it stands, double space included.
        assertEquals("Something went  wrong,\ntry again...", web.findViewById<TextView>(R.id.txtError).text.toString())
        // The loading dialog shows until the page fails (or finishes).
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(web.supportFragmentManager.findFragmentByTag("DIALOG_FRAGMENT_TAG")!!.isAdded)
        // A null error is passed. Afterwards the loading dialog must be gone and the error panel
        // visible.
        shadowOf(webView).webViewClient.onReceivedError(webView, request(url), null)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(web.supportFragmentManager.findFragmentByTag("DIALOG_FRAGMENT_TAG"))
        assertEquals(View.VISIBLE, web.findViewById<View>(R.id.linearError).visibility)
        // Loading about:blank first makes the retry visible: lastLoadedUrl returns to the page URL
        // only if the panel click reloads it.
        webView.loadUrl("about:blank")
        web.findViewById<View>(R.id.linearError).performClick()
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        assertEquals(View.GONE, web.findViewById<View>(R.id.linearError).visibility)
    }

    @Test
    fun storeWebTabLoadsItsPageAndRetriesFromTheErrorPanel() {
        val home = home()
        drawerItem(home, R.id.viewStore).performClick()
        // The store screen is built from the intent Home started, so it gets whatever extras the
        // drawer click put on it.
        val store = Robolectric.buildActivity(StorePageActivity::class.java, started(home)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The first WebFragment among the store's fragments is the tab under test.
        val tab = store.supportFragmentManager.fragments.filterIsInstance<WebFragment>().first()
        val webView = tab.requireView().findViewById<WebView>(R.id.webView)
        assertEquals("https://www.sample-club.example", shadowOf(webView).lastLoadedUrl)
        shadowOf(webView).webViewClient.onReceivedError(webView, request("https://www.sample-club.example"), null)
        shadowOf(Looper.getMainLooper()).idle()
        val errorPanel = tab.requireView().findViewById<View>(R.id.linearError)
        assertEquals(View.VISIBLE, errorPanel.visibility)
        webView.loadUrl("about:blank")
        errorPanel.performClick()
        assertEquals("https://www.sample-club.example", shadowOf(webView).lastLoadedUrl)
        assertEquals(View.GONE, errorPanel.visibility)
    }

    @Test
    fun bellOpensTheNotificationListAndClearsTheDot() {
        val home = home()
        // A tab switch checks for notifications: none read yet, so the dot shows.
        home.findViewById<View>(R.id.viewPostListFragment).performClick()
        waitFor { home.findViewById<View>(R.id.notification_dot).visibility == View.VISIBLE }
        // The bell must hide the dot at once and start NotificationActivity.
        home.findViewById<View>(R.id.drawer_container).performClick()
        assertEquals(View.GONE, home.findViewById<View>(R.id.notification_dot).visibility)
        val intent = started(home)
        assertEquals(NotificationActivity::class.java.name, intent.component!!.className)

        // The list shows the newest first; once read, a tab switch finds nothing new.
        val list = Robolectric.buildActivity(NotificationActivity::class.java, intent).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.notification_list)
        // Two rows are expected from the seeded stub, and the first row must be the newer
        // notification.
        waitFor { rows.childCount == 2 }
        assertEquals("Half marathon registration is open", rows.getChildAt(0).findViewById<TextView>(R.id.title_view).text.toString())
        home.findViewById<View>(R.id.viewProfileFragment).performClick()
        // settle is used rather than waitFor because the check is that the dot stays GONE after
        // the next tab switch.
        settle()
        assertEquals(View.GONE, home.findViewById<View>(R.id.notification_dot).visibility)
    }

    @Test
    fun notificationRowOpensItsDetailAndLink() {
        signedIn = SignedInStub()
        // Built without an intent; the list fills from the backend on its own.
        val list = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.notification_list)
        waitFor { rows.childCount == 2 }
        // Row 1 is the older notification, and its detail is expected on the same screen.
        rows.getChildAt(1).performClick()
        // The detail header is polled for because it exists only after the click has been handled.
        waitFor { list.findViewById<TextView>(R.id.txtNotificationHeader) != null }
        assertEquals("Welcome to the club", list.findViewById<TextView>(R.id.txtNotificationHeader).text.toString())
        assertEquals("Join a virtual race to start earning badges.", list.findViewById<TextView>(R.id.txtNotificationContent).text.toString())
        list.findViewById<View>(R.id.btnViewNotification).performClick()
        // The button must open the notification's link as an ACTION_VIEW intent.
        val link = shadowOf(list).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://www.runclub.example/list-of-events", link.dataString)
    }

    @Test
    fun signOutClearsTheSessionAndClosesHome() {
        val home = home()
        // Logout asks for confirmation first, and only the positive button signs out.
        drawerItem(home, R.id.viewLogout).performClick()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Are you sure you want to exit?", confirm.findViewById<TextView>(android.R.id.message)!!.text.toString())
        press(confirm, AlertDialog.BUTTON_POSITIVE)
        val prefs = home.getSharedPreferences("calrelin", 0)
        // After sign-out, token holds an empty string and status holds "0", so both keys still
        // exist and the null defaults are not returned.
        assertEquals("", prefs.getString("token", null))
        assertEquals("0", prefs.getString("status", null))
        assertEquals("Signed out successfully", ShadowToast.getTextOfLatestToast())
        assertTrue(home.isFinishing)
    }
}
