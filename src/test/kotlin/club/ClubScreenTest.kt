/*
 * Exercises Strava linking and activity picking, rewards and their claims, the store's web tab and
 * the merchant scan. Each flow starts from HomeActivity's drawer header, follows the intent the
 * drawer starts, and builds that screen with it. Every test creates its own SignedInStub, and the
 * merchant test uses other credentials. Backend state is seeded or checked with plain OkHttp calls
 * that carry the stored token. Dialogs are read through ShadowDialog, and the main looper is idled
 * after clicks so that posted work runs before assertions.
 */
package club

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import app.reward.RewardClaimedFragment
import app.reward.RewardDetailDialog
import app.ui.TokenPrefs
import com.app.calrelin.data.connect.HourMinSec
import com.app.calrelin.data.connect.StravaActivity
import com.app.calrelin.feature.dashboard.connect.StravaListActivity
import com.app.pinoyfitness.R
import com.app.pinoyfitness.feature.home.HomeActivity
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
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
import webview.WebFragment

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
        // Only created, not resumed; the drawer's header views are clickable after create.
        val home = Robolectric.buildActivity(HomeActivity::class.java).create().get()
        // The drawer's items are as the signed-in profile sets them (its nickname prompt comes first).
        SignedInStub.waitFor { home.getSharedPreferences("calrelin", 0).contains("isAdmin") }
        (home.binding.navigationView as NavigationView).getHeaderView(0).findViewById<View>(id).performClick()
        return shadowOf(home).nextStartedActivity
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }

    private fun latestAlert(): AlertDialog? = ShadowDialog.getLatestDialog() as? AlertDialog

    /**
     * Null when no AlertDialog exists or the latest one is dismissed, so a wait on it only ends on
     * a dialog that is showing.
     */
    private fun alertMessage(): String? =
        latestAlert()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Clicks the positive button of the dialog on screen. */
    private fun yes() {
        // Idles after the click so the button's posted handling runs before the test goes on.
        latestAlert()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun http(method: String, path: String): String {
        // Non-GET calls send an empty body, because OkHttp refuses a POST without one. The token
        // is the one TokenPrefs reads for the app.
        val token = TokenPrefs().also { it.context = ApplicationProvider.getApplicationContext() }.token
        val body = if (method == "GET") null else "".toRequestBody()
        OkHttpClient().newCall(
            Request.Builder().url(s.stub.apiUrl() + path).method(method, body).header("Authorization", "Bearer $token").build()
        ).execute().use { return it.body!!.string() }
    }

    private fun rows(list: RecyclerView): RecyclerView {
        // measure(0, 0) gives an unspecified spec in both directions, and layout then fixes the
        // list at 1080 by 1920 so rows attach.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return list
    }

    @Test
    fun connectOpensStravaAuthorizeAndTheRedirectStoresTokensThenDisconnectClearsThem() {
        s = SignedInStub()
        // The intent is kept, so the connect screen can be reopened later to read the stored
        // state.
        val intent = fromDrawer(R.id.viewConnect)
        val connect = open(intent)
        assertEquals("Not connected", connect.findViewById<TextView>(R.id.connect_status).text.toString())
        connect.findViewById<View>(R.id.connect_button).performClick()
        val browser = shadowOf(connect).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("/oauth/mobile/authorize", browser.data!!.path)
        // Strava's page sends the user back to the redirect address with a code.
        val redirect = Intent(Intent.ACTION_VIEW, Uri.parse(browser.data!!.getQueryParameter("redirect_uri") + "?code=abc123"))
        // The handler is found through the manifest's intent filters, so the test uses whichever
        // activity claims that redirect.
        val handler = connect.packageManager.resolveActivity(redirect, 0)!!.activityInfo.name
        val strava = Robolectric.buildActivity(Class.forName(handler) as Class<Activity>, redirect).setup().get()
        SignedInStub.waitFor {
            strava.findViewById<TextView>(R.id.strava_status_text).text.toString() == "Your strava account was successfully connected."
        }
        val tokens = TokenPrefs().also { it.context = strava }
        assertTrue(tokens.getStravaRefreshToken().startsWith("strava-refresh-"))
        // A fresh screen reads the stored tokens, so it reports Connected.
        val again = open(intent)
        assertEquals("Connected", again.findViewById<TextView>(R.id.connect_status).text.toString())
        again.findViewById<View>(R.id.connect_button).performClick()
        // Confirms the disconnect prompt.
        yes()
        assertEquals("Not connected", again.findViewById<TextView>(R.id.connect_status).text.toString())
        // Disconnecting leaves an empty string, not a missing token.
        assertEquals("", tokens.getStravaRefreshToken())
    }

    @Test
    fun pickingAStravaActivityReturnsItsTimeAndPictureToTheRunSubmission() {
        s = SignedInStub()
        // Strava connected: the code exchanged at the Strava stand-in and the tokens stored.
        val token = OkHttpClient().newCall(
            Request.Builder().url(s.stub.stravaUrl() + "v3/oauth/token")
                .post("client_id=1&client_secret=2&code=abc&grant_type=authorization_code".toRequestBody(
                    "application/x-www-form-urlencoded".toMediaType()))
                .build()
        ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        // Saved through TokenPrefs, so the list screen finds the account connected.
        TokenPrefs().also { it.context = ApplicationProvider.getApplicationContext() }
            .saveStravaTokens(token.get("access_token").asString, token.get("refresh_token").asString)
        // The run submission's Strava card asks for a pick with this intent (request 103).
        val context = ApplicationProvider.getApplicationContext<Context>()
        val list = open(Intent(context, StravaListActivity::class.java))
        val rows = list.findViewById<RecyclerView>(R.id.strava_recycler)
        // Waits for the adapter and at least one laid-out row before reading any row.
        SignedInStub.waitFor { rows.adapter != null && rows(rows).childCount > 0 }
        // The seed's ride is left out: runs, walks and hikes only.
        assertEquals(2, rows.adapter!!.itemCount)
        // The first row is Morning Run; its click asks for confirmation.
        rows.getChildAt(0).performClick()
        assertEquals("Select Morning Run for submission of your entry?", alertMessage())
        yes()
        // Confirming finishes the screen with its result set.
        assertTrue(list.isFinishing)
        val result = shadowOf(list).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(list).resultCode)
        assertEquals(9001L, result.getParcelableExtra<StravaActivity>("strava")!!.id)
        val hms = result.getParcelableExtra<HourMinSec>("hms")!!
        // The hours, minutes and seconds are joined as they stand, so "00:28:30" shows each field
        // is already two digits.
        assertEquals("00:28:30", "${hms.hour}:${hms.minute}:${hms.second}")
        assertTrue(result.getByteArrayExtra("bitmap")!!.isNotEmpty())
    }

    @Test
    fun redeemingARewardSpendsItsStarsAndTooFewStarsFails() {
        s = SignedInStub()
        val page = open(fromDrawer(R.id.viewReward))
        val rows = page.findViewById<ViewPager>(R.id.viewPager).findViewById<RecyclerView>(R.id.recyclerView)
        SignedInStub.waitFor { rows.adapter != null && rows(rows).childCount > 0 }
        assertEquals("January 01 - December 31", rows.getChildAt(0).findViewById<TextView>(R.id.reward_date_range).text.toString())
        // Each redemption costs 50 stars from a balance of 100: round 1 leaves 50, round 2 leaves
        // 0, and round 3 fails for lack of stars.
        for (round in 1..3) {
            rows(rows).getChildAt(0).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The detail sheet may sit at the top level or as a child of a page fragment, so both
            // levels are searched.
            val sheet = (page as FragmentActivity).supportFragmentManager.fragments
                .flatMap { it.childFragmentManager.fragments + it }
                .filterIsInstance<RewardDetailDialog>().first()
            assertEquals("REQUIREMENT : 50 STARS", sheet.requireView().findViewById<TextView>(R.id.reward_req).text.toString())
            sheet.requireView().findViewById<View>(R.id.exchange).performClick()
            SignedInStub.waitFor { alertMessage() != null }
            // The title tells success from failure; the message is checked only in the failing
            // round.
            val title = latestAlert()!!.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString()
            if (round < 3) {
                assertEquals("Thank you!", title)
                assertEquals((100 - 50 * round).toString(), star())
            } else {
                assertEquals("Request Fail!", title)
                assertEquals("You do not have enough stars", alertMessage())
            }
            // Each alert is dismissed, so the next round waits on a new one.
            yes()
        }
    }

    /**
     * The balance comes from the backend as a string, so it compares with the computed figures as
     * text.
     */
    private fun star(): String =
        JsonParser.parseString(http("GET", "user/${s.userId}/star")).asJsonObject.get("balance").asString

    @Test
    fun aClaimedRewardOpensItsLink() {
        s = SignedInStub()
        // Claims reward 1 through the API first, so the claimed tab has a row.
        http("POST", "user/${s.userId}/reward/1")
        val page = open(fromDrawer(R.id.viewReward))
        val pager = page.findViewById<ViewPager>(R.id.viewPager)
        // Page 1 of the pager is the claimed tab; idling lets its fragment attach.
        pager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        val claimed = (page as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<RewardClaimedFragment>().first().binding.recyclerView
        SignedInStub.waitFor { claimed.adapter != null && rows(claimed).childCount > 0 }
        // The claimed row shows its expiry instead of the date range.
        assertEquals("EXPIRES ON December 31", claimed.getChildAt(0).findViewById<TextView>(R.id.reward_status).text.toString())
        claimed.getChildAt(0).performClick()
        // The row's click starts the details screen, which is built from that intent.
        val details = open(shadowOf(page).nextStartedActivity)
        assertEquals("10% off running shoes", details.findViewById<TextView>(R.id.reward_details_name).text.toString())
        details.findViewById<View>(R.id.reward_details_link).performClick()
        val link = shadowOf(details).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://store.sample-club.example", link.dataString)
    }

    @Test
    fun theStoreTabShowsTheClubStore() {
        s = SignedInStub()
        val store = open(fromDrawer(R.id.viewStore))
        val pager = store.findViewById<ViewPager>(R.id.viewPager)
        // Page 1's title is STORE; switching to it creates the store's WebFragment.
        assertEquals("STORE", pager.adapter!!.getPageTitle(1))
        pager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        val urls = (store as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<WebFragment>().map { shadowOf(it.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl }
        assertTrue(urls.contains("https://store.sample-club.example"))
    }

    @Test
    fun theMerchantScansAMembersCodeAndItIsValidatedOnce() {
        // Admin credentials, since the merchant entry is offered to that profile.
        s = SignedInStub("admin@club.example", "secret1")
        // Claims a reward, whose referenceNo is the code a member would show.
        val claim = JsonParser.parseString(http("POST", "user/${s.userId}/reward/1")).asJsonObject
        val merchant = open(fromDrawer(R.id.viewMerchant))
        merchant.findViewById<View>(R.id.scan_button).performClick()
        val scan = shadowOf(merchant).nextStartedActivityForResult
        assertEquals("com.google.zxing.client.android.SCAN", scan.intent.action)
        // The capture screen's answer, as zxing-android-embedded returns it.
        val result = Intent().putExtra("SCAN_RESULT", claim.get("referenceNo").asString).putExtra("SCAN_RESULT_FORMAT", "QR_CODE")
        // Answers the scan request with the claim's reference as a QR result, which the screen
        // puts into its input.
        shadowOf(merchant).receiveResult(scan.intent, Activity.RESULT_OK, result)
        assertEquals(claim.get("referenceNo").asString, merchant.findViewById<EditText>(R.id.merchant_input).text.toString())
        // The first submission validates the code.
        merchant.findViewById<View>(R.id.submit_button_2).performClick()
        SignedInStub.waitFor { alertMessage() == "Scan is successful,thank you" }
        yes()
        // The same code a second time fails, so a claim is validated only once.
        merchant.findViewById<View>(R.id.submit_button_2).performClick()
        SignedInStub.waitFor { alertMessage() == "Scan fails please try again" }
    }
}
