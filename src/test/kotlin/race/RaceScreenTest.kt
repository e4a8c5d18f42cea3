/*
 * Drives the race screens through their real clicks and typing against the stub backend, checking
 * what each screen shows and which screen it opens next. Each test starts from a signed-in stub,
 * builds a screen either from home or straight from an intent, then uses waitFor to advance the
 * main looper until the screen shows the expected state. Navigation is followed with next, which
 * takes the intent a screen started and builds the target activity from it, so the next screen
 * gets the same extras. join and send post to the backend over HTTP with the saved token, so
 * registrations exist before a screen reads them.
 */
package race

import android.app.Activity
import android.content.ContentProvider
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.test.core.app.ApplicationProvider
import com.app.calrelin.feature.dashboard.race.RaceDetailsActivity
import com.app.calrelin.feature.dashboard.race.RegisteredDetailsActivity
import com.app.pinoyfitness.R
import com.app.pinoyfitness.feature.dashboard.race.ParticipantPageActivity
import com.app.pinoyfitness.feature.home.HomeActivity
import com.google.android.material.tabs.TabLayout
import app.binding.detail.ActivityDetailBinding
import databinding.ContentBinding
import layouts.BottomBarBinding
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
import java.time.Duration
import android.os.Looper

/**
 * The race jobs from the program's start: the race list on home, race details, interest in a live
 * event, the event-code gate, the organiser's link, participants and my registration details,
 * with clicks and typed text on the real screens and the stub backend over HTTP.
 */
@RunWith(RobolectricTestRunner::class)
class RaceScreenTest {
    private lateinit var s: SignedInStub

    @Before
    fun start() {
        s = SignedInStub()
        // Every content provider the package declares is created through Robolectric with its
        // declared info, so the providers exist before any screen starts; orEmpty covers a package
        // that declares none.
        val context = ApplicationProvider.getApplicationContext<Context>()
        val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS)
        for (provider in info.providers.orEmpty()) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(provider.name) as Class<ContentProvider>).create(provider)
        }
    }

    @After
    fun stop() = s.stop()

    /** Runs the main looper, its clock moving on, until the condition holds. */
    private fun waitFor(condition: () -> Boolean) {
        // Up to 200 rounds, each moving the main looper's clock 100 ms, gives about 20 simulated
        // seconds. The short real sleep gives other threads, such as HTTP calls to the stub, time
        // to answer.
        repeat(200) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        // The condition is checked once more after the last round, so a failure carries this
        // message rather than passing silently.
        assertTrue("the screen did not get there", condition())
    }

    /** Home as the log-in leaves it (the sign-in tests cover the way there), its nickname prompt put off. */
    private fun home(): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Home shows its nickname prompt as an AlertDialog after setup; the negative button puts
        // it off so later clicks reach home itself.
        waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        press(ShadowDialog.getLatestDialog() as AlertDialog, AlertDialog.BUTTON_NEGATIVE)
        return home
    }

    private fun press(dialog: AlertDialog, button: Int) {
        dialog.getButton(button).performClick()
        // Idling after the click lets the dialog's handler and anything it posts run before the
        // caller goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        // The intent is taken from the started-activity queue, and the assert fails if home or
        // another screen opened something else first.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Home's Races tab, its list, and a tap on the race with that name. */
    private fun raceDetails(name: String): RaceDetailsActivity {
        val home = home()
        // In the wait below, false.also scrolls the list 200 px each round while the row is
        // missing and still reports false, so the list moves down until the named row is laid out.
        home.findViewById<View>(R.id.viewRaceFragment).performClick()
        // Rows further down come into view as the user scrolls.
        waitFor { rowNamed(home, name) != null || false.also { home.findViewById<RecyclerView>(R.id.rvRaces)?.scrollBy(0, 200) } }
        rowNamed(home, name)!!.performClick()
        val details = next(home, RaceDetailsActivity::class.java)
        // The details screen counts as loaded once its event name matches the tapped row.
        waitFor { (details.binding.content as ContentBinding).eventName.text.toString() == name }
        return details
    }

    /**
     * Only the RecyclerView's laid-out children are searched, so a row that is scrolled out of
     * view is not found; an absent list gives null.
     */
    private fun rowNamed(root: Activity, name: String): View? {
        val list = root.findViewById<RecyclerView>(R.id.rvRaces) ?: return null
        for (i in 0 until list.childCount) {
            val row = list.getChildAt(i)
            if (texts(row).contains(name)) return row
        }
        return null
    }

    /**
     * Depth-first collection of every TextView's text, including Buttons and EditTexts, in child
     * order; other views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun content(details: RaceDetailsActivity) = details.binding.content as ContentBinding
    private fun liveBar(details: RaceDetailsActivity) = details.binding.liveBinding as BottomBarBinding

    @Test
    fun raceListShowsTheVirtualRacesAndARowOpensItsDetails() {
        val home = home()
        home.findViewById<View>(R.id.viewRaceFragment).performClick()
        waitFor { rowNamed(home, "Virtual Year-End 10K") != null }
        // The Virtual tab holds the two virtual races, not the live one.
        assertEquals(2, home.findViewById<RecyclerView>(R.id.rvRaces).adapter!!.itemCount)
        assertTrue(texts(rowNamed(home, "Virtual Year-End 10K")!!).contains("0 Runners Joined"))
        rowNamed(home, "Virtual Year-End 10K")!!.performClick()
        val details = next(home, RaceDetailsActivity::class.java)
        // The row passes its race's id as the eventId extra; the 0 default would show if it were
        // missing.
        assertEquals(1L, details.intent.getLongExtra("eventId", 0))
        // The countdown text fills in once the event has loaded.
        waitFor { content(details).daysView.text.isNotEmpty() }
    }

    @Test
    fun theLiveTabListsTheLiveRace() {
        val home = home()
        home.findViewById<View>(R.id.viewRaceFragment).performClick()
        waitFor { rowNamed(home, "Virtual Year-End 10K") != null }
        // Tab 1 is the second tab, which must be labelled Live before it is selected.
        val live = home.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!
        assertEquals("Live", live.text.toString())
        live.select()
        waitFor { texts(home.findViewById<ViewPager>(R.id.viewPager)).contains("City Live Fun Run") }
    }

    @Test
    fun raceDetailsShowFeeCategoriesAndTheCountdown() {
        val details = raceDetails("Premium Virtual Half Marathon")
        val bar = details.binding.registerBinding as BottomBarBinding
        assertEquals("500.00", bar.feeText.text.toString())
        assertEquals("21K", content(details).categories.text.toString())
        // The status text is set after the event loads, so it is waited for.
        waitFor { content(details).statusView.text.toString() == "End of registration" }
        assertTrue(content(details).entitlements.text.toString().startsWith("Finisher medal\nRace shirt"))
        // A runner with no registration has no transaction notice; once registered, the race says so.
        assertEquals(View.GONE, bar.infoText.visibility)
        // The registration is made after this screen has loaded, so a fresh details screen for
        // event 1 is built to see the notice.
        join(1, "10K")
        val joined = details(1).binding.registerBinding as BottomBarBinding
        waitFor { joined.infoText.visibility == View.VISIBLE }
        assertEquals("You have transaction for this event", joined.infoText.text.toString())
    }

    /** Race details as a race row opens them. */
    private fun details(eventId: Long): RaceDetailsActivity {
        // Built straight from an intent carrying only eventId, with no home screen in front.
        val intent = Intent(ApplicationProvider.getApplicationContext(), RaceDetailsActivity::class.java).putExtra("eventId", eventId)
        val details = Robolectric.buildActivity(RaceDetailsActivity::class.java, intent).setup().get()
        // A non-empty event name marks the event as loaded.
        waitFor { content(details).eventName.text.isNotEmpty() }
        return details
    }

    /** The signed-in user joins a race over HTTP, as the registration screen does. */
    private fun join(eventId: Long, category: String) =
        send("user/${s.userId}/event/$eventId", "{\"userId\":${s.userId},\"eventId\":$eventId,\"category\":\"$category\"}")

    private fun send(path: String, json: String) {
        // The token the sign-in stored is read fresh on each call, with a blank default if none
        // was saved.
        val token = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("calrelin", 0).getString("token", "")
        // The call is synchronous and the response is closed at once; its status is not checked.
        OkHttpClient().newCall(
            Request.Builder().url(s.stub.apiUrl() + path).post(json.toRequestBody())
                .header("Content-Type", "application/json").header("Authorization", "Bearer $token").build()
        ).execute().close()
    }

    @Test
    fun liveRaceDetailsShowThePlaceTheFeeAndThePackages() {
        // Event 3 is the live race, so the live bottom bar is used rather than the register bar.
        val details = details(3)
        assertEquals("Free", liveBar(details).feeText.text.toString())
        // Only the start is compared: the screen shows the seeded location followed by a comma and
        // more text.
        assertTrue(content(details).location.text.toString().startsWith(s.stub.seedEvent(3).get("location").asString + ", "))
        val packages = (details.binding.packageLayout as bindings.PackageLayoutBinding).descriptionText
        // The package text is filled after a later load, one package ending in a newline.
        waitFor { packages.text.toString() == "Race kit\n" }
    }

    @Test
    fun interestInALiveEventChangesTheCountAndIsTakenBackAfterTheWarning() {
        val details = details(3)
        // isVirtual holds "interested"; it starts true and falls once the user's interest is read.
        waitFor { content(details).joinedCount.text.toString() == "0 Runners Interested" && !details.isVirtual }
        // The first click adds interest: count 0 becomes 1 and the flag turns true.
        liveBar(details).primaryButton.performClick()
        waitFor { content(details).joinedCount.text.toString() == "1 Runners Interested" && details.isVirtual }
        // A second click does not remove interest at once; it raises a warning dialog, and only
        // its positive button takes the interest back.
        liveBar(details).primaryButton.performClick()
        val warning = ShadowDialog.getLatestDialog() as AlertDialog
        press(warning, AlertDialog.BUTTON_POSITIVE)
        waitFor { content(details).joinedCount.text.toString() == "0 Runners Interested" }
    }

    @Test
    fun eventCodeGateRefusesAWrongCodeAndOpensLiveRegistrationWithTheRightOne() {
        val details = details(3)
        // The secondary button reads Register when the event has an event code; it is set after
        // loading, so it is waited for.
        waitFor { liveBar(details).secondaryButton.text.toString() == "Register" }
        liveBar(details).secondaryButton.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val code = dialog.findViewById<EditText>(R.id.code_entry_input)
        code.setText("WRONG")
        dialog.findViewById<Button>(R.id.code_entry_button).performClick()
        // A wrong code shows this toast and starts nothing.
        assertEquals("Invalid event code.", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(details).nextStartedActivity)
        code.setText("funrun27")
        dialog.findViewById<Button>(R.id.code_entry_button).performClick()
        // The right code starts live registration for a result, passing the race's id and name.
        val registration = shadowOf(details).nextStartedActivityForResult.intent
        assertEquals("com.app.calrelin.feature.dashboard.race.registrationlive.RaceLiveRegistrationActivity", registration.component!!.className)
        assertEquals(3L, registration.getLongExtra("RACE_ID", 0))
        assertEquals("City Live Fun Run", registration.getStringExtra("RACE_NAME"))
    }

    @Test
    fun moreInfoOpensTheOrganisersLink() {
        // The seeded event is changed before the screen loads it: with a partner code and no event
        // code, the secondary button becomes More Info.
        s.stub.seedEvent(3).apply { addProperty("partnerCode", "LINK"); add("eventCode", null) }
        val details = details(3)
        waitFor { liveBar(details).secondaryButton.text.toString() == "More Info" }
        liveBar(details).secondaryButton.performClick()
        val web = shadowOf(details).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals("https://www.runclub.example/list-of-events", web.dataString)
    }

    @Test
    fun participantsListTheJoinedRunnersSearchAndOpenAProfile() {
        // The join comes before the details screen opens, so its participant list already holds
        // this runner.
        join(1, "10K")
        val details = raceDetails("Virtual Year-End 10K")
        val runners = content(details).runnersList
        // The runner list shows one entry, the signed-in user, and tapping it opens the full
        // participant page.
        waitFor { runners.childCount == 1 }
        runners.getChildAt(0).performClick()
        val page = next(details, ParticipantPageActivity::class.java)
        val list = page.findViewById<RecyclerView>(R.id.userList)
        waitFor { list.childCount == 1 }
        page.findViewById<EditText>(R.id.searchInput).setText("nobody")
        // A search matching nobody empties the list, and clearing the search brings the runner
        // back.
        waitFor { list.childCount == 0 }
        page.findViewById<EditText>(R.id.searchInput).setText("")
        waitFor { list.childCount == 1 }
        list.getChildAt(0).performClick()
        val profile = shadowOf(page).nextStartedActivity
        assertEquals("com.app.calrelin.feature.dashboard.profile.ProfileActivity", profile.component!!.className)
        // The profile opens with the tapped runner's id, here the signed-in user's own.
        assertEquals(s.userId, profile.getLongExtra("id", 0))
    }

    @Test
    fun liveParticipantsOpenOnInterestedAndJoinedTabs() {
        // Joining live event 3 puts one runner on its details screen.
        join(3, "5K")
        val details = details(3)
        val runners = content(details).runnersList
        waitFor { runners.childCount == 1 }
        runners.getChildAt(0).performClick()
        val page = next(details, ParticipantPageActivity::class.java)
        val tabs = page.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout)
        assertEquals(View.VISIBLE, tabs.visibility)
        // A live event's participant page shows its tab bar with these two tabs in this order.
        assertEquals(listOf("Interested", "Joined"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }

    /** My registration's details, as the race progress screen's "registered" button opens them. */
    private fun registered(eventId: Long): RegisteredDetailsActivity {
        // hideRegistration is passed as true, as the progress screen passes it.
        val intent = Intent(ApplicationProvider.getApplicationContext(), RegisteredDetailsActivity::class.java)
            .putExtra("eventId", eventId).putExtra("hideRegistration", true)
        return Robolectric.buildActivity(RegisteredDetailsActivity::class.java, intent).setup().get()
    }

    @Test
    fun myRegistrationDetailsShowTheDistanceAndTheRace() {
        join(1, "10K")
        val registered = registered(1L)
        val detail = registered.binding.contentBinding as ActivityDetailBinding
        // The distance shows the category given to join.
        waitFor { detail.distanceText.text.toString() == "Distance : 10K" }
        assertEquals("Virtual Year-End 10K", detail.titleText.text.toString())
        // A registration with no tracking number leaves only the label.
        assertEquals("Tracking # : ", detail.trackingNumberText.text.toString())
        waitFor { detail.participantsText.text.toString() == "1 Runners Joined" }
        waitFor { detail.joinedRunnersList.childCount == 1 }
        detail.joinedRunnersList.getChildAt(0).performClick()
        // Tapping the joined runner passes the same eventId on.
        assertEquals(1L, shadowOf(registered).nextStartedActivity.getLongExtra("eventId", 0))
    }

    @Test
    fun premiumRegistrationDetailsShowTheDeliveryAddressAndShirtSize() {
        // Registered as the premium screen sends it: the package with a shirt, delivered.
        send("payment/event/2/package/2", """{"deliveryCode":"STD","deliveryAddress":"1 Main St, Quezon City","shirtSize":"M","userEventDto":{"category":"21K"}}""")
        // Event 2's registration was made with the premium payment body just above, so its
        // delivery details are shown.
        val detail = registered(2L).binding.contentBinding as ActivityDetailBinding
        waitFor { detail.deliveryAddressText.text.toString() == "Delivery Address : 1 Main St, Quezon City" }
        assertEquals("Shirt Size : M", detail.shirtSizeText.text.toString())
    }
}
