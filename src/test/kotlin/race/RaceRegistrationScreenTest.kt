/*
 * Drives the race registration screens under Robolectric against a stub backend. Tests build the
 * intent the race details screen would send from the event JSON the stub serves, then fill forms
 * and pick address rows from selector dialogs. They step through the package, summary, payment and
 * discount screens. A new SignedInStub is created before each test and stopped after it. Results
 * are checked through toasts, dialogs, activity results and authenticated HTTP reads of the user's
 * joined events. The helpers chain: fillStandardForm feeds premiumUpTo, and liveUpToSummary feeds
 * applyDiscount and the live submission test.
 */
package race

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.calrelin.feature.dashboard.race.registrationlive.RaceLiveRegistrationActivity
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.app.calrelin.data.race.PackagePremiumResponse
import com.app.pinoyfitness.R
import com.app.pinoyfitness.feature.dashboard.race.registration.RaceRegistrationActivity
import com.app.pinoyfitness.feature.dashboard.race.registration.PackagePaymentActivity
import com.app.pinoyfitness.feature.dashboard.race.registration.PaymentGatewayViewActivity
import app.race.coroutines.PaymentSummaryFragment
import registration.DiscountCodeFragment
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testing.SignedInStub
import testing.SignedInStub.Companion.waitFor

/**
 * Race registration, packages, payment summary, payment page and discount code, as a user does
 * them: typed text, province, city and barangay picked from their lists, the screens' actions and
 * buttons, the dialogs' OK, the stub backend over HTTP.
 */
@RunWith(RobolectricTestRunner::class)
class RaceRegistrationScreenTest {
    /**
     * Replaced before each test and stopped after it. It supplies the stub's URL and the signed-in
     * user id.
     */
    private lateinit var s: SignedInStub

    @Before
    fun start() {
        s = SignedInStub()
    }

    @After
    fun stop() = s.stop()

    /** A call to the stub as the signed-in user. */
    private fun get(path: String): String {
        // Uses the token the app saved, so reads see the same user the screens act as.
        val token = RuntimeEnvironment.getApplication().getSharedPreferences("calrelin", 0).getString("token", "")
        // Returns the raw response body as a string. use closes the response afterwards.
        return OkHttpClient().newCall(Request.Builder().url(s.stub.apiUrl() + path)
            .header("Authorization", "Bearer $token").build()).execute().use { it.body!!.string() }
    }

    /**
     * The intent the race details screen's register button starts (RaceDetailsClickListener), from
     * the event as the stub serves it. (The details screen itself is the race issue's to run.)
     */
    private fun registrationIntent(eventId: Long, live: Boolean = false): Intent {
        // Reads the event as the stub serves it, so the extras match the backend's data rather
        // than fixed values.
        val event = JsonParser.parseString(get("event/$eventId")).asJsonObject
        // The details screen lists "<km>K" in ascending order, for non-live races only.
        val categories = if (live) ArrayList() else ArrayList(event["eventCategories"].asJsonArray
            .map { it.asJsonObject["name"].asString.filter(Char::isDigit).toInt() }.sorted().map { "${it}K" })
        // Live races go to the live registration screen and get an empty category list.
        val target = if (live) RaceLiveRegistrationActivity::class.java else RaceRegistrationActivity::class.java
        return Intent(RuntimeEnvironment.getApplication(), target)
            .putExtra("RACE_NAME", event["name"].asString).putExtra("RACE_ID", eventId)
            .putExtra("RACE_FEE", event["fee"].asDouble).putExtra("RACE_TYPE", event["eventType"].asString)
            .putStringArrayListExtra("EVENT_CATEGORIES", categories).apply {
                // Only live races get pickup locations, delivery option names and premium
                // packages. return@apply leaves standard intents with just the common extras.
                if (!live) return@apply
                putStringArrayListExtra("EVENT_PICKUP_LOCATIONS", ArrayList(event["pickupLocations"].asJsonArray.map { it.asString }))
                putStringArrayListExtra("EVENT_DELIVERY_OPTIONS", ArrayList(event["deliveryOptions"].asJsonArray.map { it.asJsonObject["name"].asString }))
                // The package JSON is parsed with Gson into PackagePremiumResponse objects, then
                // wrapped in an ArrayList so it can be put as a single extra.
                putExtra("PREMIUM_PACKAGES", ArrayList(Gson().fromJson(get("package/$eventId"), Array<PackagePremiumResponse>::class.java).toList()))
            }
    }

    /** Picks the named row of the open selector dialog. */
    private fun pick(activity: FragmentActivity, title: String, name: String) {
        // Waits for the dialog's view, not just its fragment, before reading the list.
        waitFor { activity.supportFragmentManager.findFragmentByTag(title)?.view != null }
        val list = (activity.supportFragmentManager.findFragmentByTag(title) as DialogFragment).requireView() as RecyclerView
        // A tall 4000 px layout binds as many rows as fit. Only laid-out children are searched,
        // and first throws if the name is not among them.
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { v -> v.findAllText().contains(name) }
        row.performClick()
        // Idling runs the work the pick posts, such as starting the load of the next address list.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /**
     * Collects the text of every TextView in a subtree, EditText included since it extends
     * TextView.
     */
    private fun android.view.View.findAllText(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).findAllText() }
        else -> emptyList()
    }

    /**
     * Fills the standard form far enough to pass validation. Each address list loads only after
     * the previous choice, so the picks wait for it.
     */
    private fun fillStandardForm(a: RaceRegistrationActivity) {
        val b = a.binding
        // The profile's email is filled in (the binding's middleNameInput is the email field).
        waitFor { b.email.text.toString() == "runner@mail.example" }
        b.lastNameInput.setText("Cruz")
        b.firstNameInput.setText("Ana")
        b.streetInput.setText("12 Mabini St")
        b.postalCodeInput.setText("1100")
        // Picking the first name from the view model's own list keeps the test independent of the
        // stub's address data.
        waitFor { !a.profileViewModel.provinces.value.isNullOrEmpty() }
        b.provinceInput.performClick()
        pick(a, "Select Province", a.profileViewModel.provinces.value!!.first().name!!)
        waitFor { !a.profileViewModel.cities.value.isNullOrEmpty() }
        b.cityInput.performClick()
        pick(a, "Select City", a.profileViewModel.cities.value!!.first().name!!)
        waitFor { !a.profileViewModel.barangays.value.isNullOrEmpty() }
        b.barangayInput.performClick()
        pick(a, "Select Barangay", a.profileViewModel.barangays.value!!.first().name!!)
    }

    @Test
    fun standardRaceRegistrationJoinsTheRace() {
        val intent = registrationIntent(1)
        val a = Robolectric.buildActivity(RaceRegistrationActivity::class.java, intent).setup().get()
        fillStandardForm(a)
        shadowOf(a).clickMenuItem(R.id.actionSave)
        // The thank-you dialog appears only after the backend call returns, so it is awaited.
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val thanks = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("This event is now available under your profile tab", thanks.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // OK is expected to close the screen with RESULT_OK, and the backend's joined list must
        // then include the event.
        thanks.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        assertTrue(get("user/${s.userId}/event/joined").contains("Virtual Year-End 10K"))
    }

    @Test
    fun emptyNameIsRefused() {
        val a = Robolectric.buildActivity(RaceRegistrationActivity::class.java, registrationIntent(1)).setup().get()
        fillStandardForm(a)
        // Clearing one required field of an otherwise complete form isolates its validation: a
        // toast plus an error on that field.
        a.binding.lastNameInput.setText("")
        shadowOf(a).clickMenuItem(R.id.actionSave)
        assertEquals("Please complete the registration info.", ShadowToast.getTextOfLatestToast())
        assertEquals("This field is required", a.binding.lastNameInput.error)
    }

    /** Premium race: the registration form's save opens the package screen; a package and mode of payment, Continue, the summary's confirm. */
    private fun premiumUpTo(mode: String, email: String? = null): PackagePaymentActivity {
        // Event 2 is premium. Saving the form starts PackagePaymentActivity for a result instead
        // of registering, and that recorded intent then builds the package screen.
        val form = Robolectric.buildActivity(RaceRegistrationActivity::class.java, registrationIntent(2)).setup().get()
        fillStandardForm(form)
        shadowOf(form).clickMenuItem(R.id.actionSave)
        val intent = shadowOf(form).nextStartedActivityForResult.intent
        assertEquals(PackagePaymentActivity::class.java.name, intent.component!!.className)
        val p = Robolectric.buildActivity(PackagePaymentActivity::class.java, intent).setup().get()
        val b = p.binding
        // The delivery choices are built from the deliveries loaded when a package is picked.
        waitFor { b.spinnerOption.adapter?.count == 2 && b.spinnerModeOfPayment.adapter != null && p.packagePremium != null && p.viewModel.deliveries.value.isNotEmpty() }
        // Index 1 picks the second of the two option entries. Idling lets its selection listener
        // run.
        b.spinnerOption.setSelection(1)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Finds the payment mode's index by its displayed text, or null until the modes are
        // loaded.
        fun modeAt() = b.spinnerModeOfPayment.adapter.let { modes -> (0 until modes.count).firstOrNull { modes.getItem(it).toString() == mode } }
        waitFor { modeAt() != null }
        b.spinnerModeOfPayment.setSelection(modeAt()!!)
        waitFor { (b.spinnerDelivery as android.widget.Spinner).selectedItem != null }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("runner@mail.example", b.email.text.toString())
        // A replacement email is typed only for the invalid-email case. That case returns right
        // after save, since no summary should open.
        email?.let { b.email.setText(it) }
        shadowOf(p).clickMenuItem(R.id.itemSave)
        if (email != null) return p
        waitFor { p.supportFragmentManager.fragments.any { it is PaymentSummaryFragment && it.view != null } }
        val summary = p.supportFragmentManager.fragments.first { it is PaymentSummaryFragment } as PaymentSummaryFragment
        // The summary's primary button confirms and submits the registration.
        summary.binding.primaryButton.performClick()
        return p
    }

    @Test
    fun premiumOnlinePaymentOpensThePaymentPage() {
        val p = premiumUpTo("Online payment")
        var started: Intent? = null
        // The payment page is started for a result once the backend answers. The assignment inside
        // the lambda keeps the intent for the assertions.
        waitFor { started = shadowOf(p).nextStartedActivityForResult?.intent; started != null }
        assertEquals(PaymentGatewayViewActivity::class.java.name, started!!.component!!.className)
        // The URL points at the stub's checkout, whose path holds a TX- transaction id.
        assertTrue(started!!.getStringExtra("url")!!.contains("/checkout/TX-"))
    }

    @Test
    fun premiumWithAnInvalidEmailIsRefused() {
        val p = premiumUpTo("Bank deposit", email = "runner@mail")
        assertEquals("Valid email is required.", ShadowToast.getTextOfLatestToast())
        assertTrue(p.supportFragmentManager.fragments.none { it is PaymentSummaryFragment })
    }

    @Test
    fun premiumBankTransferShowsTheResult() {
        val p = premiumUpTo("Bank deposit")
        // The result is a framework AlertDialog, not the appcompat one, so shown dialogs are
        // filtered by that type.
        waitFor { ShadowDialog.getShownDialogs().any { it is android.app.AlertDialog && it.isShowing } }
        val result = ShadowDialog.getShownDialogs().last { it is android.app.AlertDialog } as android.app.AlertDialog
        assertEquals("You are now registered", result.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertTrue(get("user/${s.userId}/event/joined").contains("Premium Virtual Half Marathon"))
    }

    @Test
    fun paymentPageLoadsTheCheckoutAndReturnsSuccessOncePaid() {
        val p = premiumUpTo("Online payment")
        var started: Intent? = null
        waitFor { started = shadowOf(p).nextStartedActivityForResult?.intent; started != null }
        val g = Robolectric.buildActivity(PaymentGatewayViewActivity::class.java, started).setup().get()
        val web = g.binding.webView
        val checkout = started!!.getStringExtra("url")!!
        // The web view must load exactly the checkout URL from the intent.
        assertEquals(checkout, shadowOf(web).lastLoadedUrl)
        // Fetches the checkout page's JSON without a token to read its status and redirect.
        val open = { JsonParser.parseString(OkHttpClient().newCall(Request.Builder().url(checkout).build()).execute().use { it.body!!.string() }).asJsonObject }
        assertEquals("UNPAID", open()["status"].asString)
        // The transaction id is the URL's last path segment. Marking it paid through the stub
        // should flip the status to PAID.
        s.stub.markPaid(checkout.substringAfterLast('/'))
        val paid = open()
        assertEquals("PAID", paid["status"].asString)
        // The page goes on to the success URL; the web view reports it finished there.
        shadowOf(web).webViewClient.onPageFinished(web, paid["redirect"].asString)
        // Finishing at the redirect URL should end the activity with RESULT_OK and pos set to
        // "success".
        waitFor { g.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(g).resultCode)
        assertEquals("success", shadowOf(g).resultIntent.getStringExtra("pos"))
    }

    /** Live race: the form, Next, the package step, Next: the payment summary. */
    private fun liveUpToSummary(): Pair<RaceLiveRegistrationActivity, PaymentSummaryFragment> {
        // Event 3 is live, so the intent also carries pickup, delivery and package extras.
        val a = Robolectric.buildActivity(RaceLiveRegistrationActivity::class.java, registrationIntent(3, live = true)).setup().get()
        val b = a.binding
        b.firstNameField.setText("Ana")
        b.lastNameField.setText("Cruz")
        b.phoneField.setText("09171234567")
        b.birthdayField.setText("1990-3-7")
        b.emailField.setText("runner@mail.example")
        // The event's extra registration fields are added after load. single() requires exactly
        // one of them.
        waitFor { a.registrationFields.isNotEmpty() }
        a.registrationFields.single().findViewById<EditText>(R.id.edit_text).setText("Ben Cruz 09170000000")
        shadowOf(a).clickMenuItem(R.id.itemNext)
        // The second Next waits until the package fragment's state check passes and its dynamic
        // views are built.
        waitFor { a.livePackageFragment.F() && a.livePackageFragment.dynamicViews.isNotEmpty() }
        shadowOf(a).clickMenuItem(R.id.itemNext)
        waitFor { a.supportFragmentManager.fragments.any { it is PaymentSummaryFragment && it.view != null } }
        // Returns the activity together with the summary fragment, so callers can press either of
        // its buttons.
        return a to a.supportFragmentManager.fragments.first { it is PaymentSummaryFragment } as PaymentSummaryFragment
    }

    @Test
    fun liveRaceRegistrationSubmitsAfterTheSummary() {
        val (a, summary) = liveUpToSummary()
        // The primary button submits. The result dialog's OK should then close the screen with
        // RESULT_OK.
        summary.binding.primaryButton.performClick()
        waitFor { ShadowDialog.getShownDialogs().any { it is android.app.AlertDialog && it.isShowing } }
        val result = ShadowDialog.getShownDialogs().last { it is android.app.AlertDialog } as android.app.AlertDialog
        result.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        assertTrue(get("user/${s.userId}/event/joined").contains("City Live Fun Run"))
        // Picked up at the race's pickup point (the first delivery option).
        assertEquals("D001", a.registerEventRequest.deliveryCode)
        assertEquals("City Park Pavilion", a.registerEventRequest.address)
    }

    /** From the live summary: its discount action, the code typed, apply. */
    private fun applyDiscount(code: String): RaceLiveRegistrationActivity {
        val (a, summary) = liveUpToSummary()
        // The undiscounted total is 375.00. A working code such as RUN50 brings it to 325.00,
        // which is 50 less.
        assertEquals("375.00", a.paymentSummaryResponse.total)
        // The secondary button opens the discount step.
        summary.binding.secondaryButton.performClick()
        waitFor { a.discountCodeFragment.view != null }
        val step = a.discountCodeFragment as DiscountCodeFragment
        step.binding.discountInput.setText(code)
        // Returns right after apply. Callers wait for either the recomputed total or the refusal
        // toast.
        step.binding.applyButton.performClick()
        return a
    }

    /**
     * Matches substrings over all texts, so an amount inside a longer label still counts.
     */
    private fun android.view.View.shows(text: String) = findAllText().any { it.contains(text) }

    @Test
    fun discountCodeRecomputesTheSummary() {
        val a = applyDiscount("RUN50")
        // The new total must show both in the activity's response and on the summary screen.
        waitFor { a.paymentSummaryResponse.total == "325.00" }
        assertTrue(a.paymentSummaryFragment.requireView().shows("325.00"))
    }

    @Test
    fun wrongDiscountCodeIsRefused() {
        val a = applyDiscount("NOPE")
        // Waits for any toast, then checks that it is the refusal and that the total is unchanged.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Invalid discount code", ShadowToast.getTextOfLatestToast())
        assertEquals("375.00", a.paymentSummaryResponse.total)
    }
}
