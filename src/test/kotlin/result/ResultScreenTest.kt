/*
 * Robolectric tests that follow the race-result screens in the order the program opens them,
 * checking each against data served by the stub backend. The config gives a tall 400 by 1600 dp
 * screen, so whole result lists can be laid out. The real-spinner-selection property is set before
 * each test and cleared after it. Most tests chain their screens: the intent one screen started,
 * taken from its shadow, builds the next activity. The lazy api client reads backend data as the
 * signed-in user, both to build intents and to check what was saved.
 */
package result

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageActivity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.calrelin.data.result.RaceAthleteResponse
import com.app.calrelin.data.result.RaceResultResponse
import com.app.calrelin.data.trophy.TrophyResponse
import com.app.calrelin.feature.dashboard.result.RaceResultActivity
import com.app.calrelin.feature.dashboard.result.RaceResultShareActivity
import com.app.pinoyfitness.R
import com.app.pinoyfitness.feature.dashboard.result.RaceAthleteActivity
import com.app.pinoyfitness.feature.dashboard.result.RaceCategoryActivity
import com.app.pinoyfitness.feature.dashboard.trophy.TrophyCreateActivity
import app.network.ApiService
import app.network.ServiceUrls
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.SignedInStub
import java.time.Duration

/**
 * Official results and claiming one as a trophy, screen by screen as the program opens them:
 * the drawer's result list, a race's categories, one athlete, the share card and the trophy form,
 * against the stub backend over HTTP.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ResultScreenTest {
    /**
     * Replaced before every test and stopped after it, which also resets the backend data the
     * tests rely on.
     */
    private lateinit var s: SignedInStub

    @Before
    fun start() {
        // Spinners report a selection the way the framework does (on layout, for an item that
        // exists), not at once on every setSelection call.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        s = SignedInStub()
    }

    @After
    fun stop() {
        // Cleared so the spinner setting does not carry over to other test classes run in the same
        // JVM.
        System.clearProperty("robolectric.useRealSpinnerSelection")
        s.stop()
    }

    /** Lets the clock run (the search boxes wait 500 ms) until the condition holds. */
    private fun waitFor(condition: () -> Boolean) = waitFor(null, condition)

    /**
     * The condition is checked before the clock moves, so a condition that already holds returns
     * at once. There are up to 600 rounds of 100 ms, and each sleeps 20 ms of real time for the
     * HTTP threads.
     */
    private fun waitFor(screen: Activity?, condition: () -> Boolean) {
        repeat(600) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // The last check fails the test. Its message lists the screen's texts and how many
        // athlete_list rows are laid out out of the adapter's count. With no screen, both parts
        // read as "null".
        assertTrue("the screen did not get there: " + screen?.let { texts(it.window.decorView) } +
            screen?.findViewById<RecyclerView>(R.id.athlete_list)?.let { " rows ${it.layoutManager!!.childCount} of ${it.adapter?.itemCount}" }, condition())
    }

    /**
     * Joins the text of every TextView, EditText included, in depth-first order, one per line;
     * other leaf views add nothing.
     */
    private fun texts(view: View): String = when (view) {
        is TextView -> view.text.toString() + "\n"
        is ViewGroup -> (0 until view.childCount).joinToString("") { texts(view.getChildAt(it)) }
        else -> ""
    }

    private fun rows(activity: Activity, id: Int): List<View> {
        // The layout manager's children: rows on their way out (still animating) are left out.
        val rows = activity.findViewById<RecyclerView>(id).layoutManager!!
        return (0 until rows.childCount).map { rows.getChildAt(it)!! }
    }

    /** The backend as the signed-in user calls it (with the saved access token). */
    private val api: ApiService by lazy {
        // Because api is lazy, the token is read at its first use in a test, after start has run,
        // and is kept for the rest of that test.
        val token = RuntimeEnvironment.getApplication().getSharedPreferences("calrelin", 0).getString("token", "")
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build()
        Retrofit.Builder().baseUrl(ServiceUrls.apiBaseUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create(Gson())).build().create(ApiService::class.java)
    }

    /**
     * The first race on the first page of 30 results.
     */
    private fun race(): RaceResultResponse = runBlocking { api.getReviews(0, 30, "") }.first()

    /**
     * Searches the first page of 30 athletes under "Overall" and "All" and picks the one with this
     * bib; first throws if none has it.
     */
    private fun athlete(bib: String): RaceAthleteResponse =
        runBlocking { api.searchReviews(1, 0, 30, "Overall", "All", "") }.first { it.bib == bib }

    /**
     * A plain throwaway Activity serves only as the intent's context. The race, the athlete and
     * the "21K" category go in as extras.
     */
    private fun athleteIntent(bib: String) = Intent(Robolectric.setupActivity(Activity::class.java), RaceAthleteActivity::class.java)
        .putExtra("race", race()).putExtra("raceAthlete", athlete(bib)).putExtra("raceCategory", "21K")

    @Test
    fun resultListShowsTheRacesSearchesAndOpensOne() {
        // As the drawer's Result item opens it: no extras.
        val activity = Robolectric.buildActivity(RaceResultActivity::class.java).setup().get()
        // Passing the activity makes a timeout report what the screen showed.
        waitFor(activity) { rows(activity, R.id.athlete_list).any { texts(it).contains("Summer City Marathon 2026") } }
        activity.findViewById<EditText>(R.id.search_input).setText("winter")
        // A query that matches no race leaves the list with no rows.
        waitFor(activity) { rows(activity, R.id.athlete_list).isEmpty() }
        activity.findViewById<EditText>(R.id.search_input).setText("summer")
        waitFor(activity) { rows(activity, R.id.athlete_list).size == 1 }
        rows(activity, R.id.athlete_list)[0].performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(RaceCategoryActivity::class.java.name, next.component!!.className)
        assertEquals("Summer City Marathon 2026", (next.getParcelableExtra<RaceResultResponse>("raceResult"))!!.title)
    }

    @Test
    fun categoryScreenListsAthletesByRankAndSwitchesCategory() {
        // The package name is given with the class name, and the race is passed as the raceResult
        // extra.
        val intent = Intent().setClassName("com.app.pinoyfitness", RaceCategoryActivity::class.java.name).putExtra("raceResult", race())
        val activity = Robolectric.buildActivity(RaceCategoryActivity::class.java, intent).setup().get()
        // The 21K category has three athletes, with Ben in the first row.
        waitFor(activity) { rows(activity, R.id.athlete_list).size == 3 }
        assertTrue(texts(rows(activity, R.id.athlete_list)[0]).contains("Ben"))
        // The filter dialog: rank by gender, women only.
        activity.binding.cardButton.performClick()
        activity.rankSpinner!!.setSelection(1)
        // With real spinner selection, the rank choice takes effect on a later layout. The second
        // spinner has two entries only after that.
        waitFor { activity.categorySpinner!!.count == 2 }
        activity.categorySpinner!!.setSelection(1)
        // The division filter changes only after the selection is reported, so the submit must
        // wait for it.
        waitFor { activity.viewModel.divisionFilter.value == "Female" }
        activity.dialog!!.findViewById<View>(R.id.submit_button)!!.performClick()
        waitFor(activity) { rows(activity, R.id.athlete_list).size == 1 && texts(rows(activity, R.id.athlete_list)[0]).contains("Ana") }
        assertTrue(texts(activity.window.decorView).contains("Filtered By Gender Rank (Female)"))
        // Switching the race category reloads that category's divisions and athletes.
        activity.findViewById<Spinner>(R.id.race_category_spinner).setSelection(1)
        // The 10K category's own divisions.
        waitFor { activity.viewModel.divisionNames.value == listOf("30-39") }
        waitFor(activity) { rows(activity, R.id.athlete_list).size == 1 && texts(rows(activity, R.id.athlete_list)[0]).contains("Dana") }
        rows(activity, R.id.athlete_list)[0].performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(RaceAthleteActivity::class.java.name, next.component!!.className)
        // The athlete screen is told which category the row came from.
        assertEquals("10K", next.getStringExtra("raceCategory"))
    }

    @Test
    fun athleteScreenShowsRanksAndWhetherTheResultIsClaimed() {
        val activity = Robolectric.buildActivity(RaceAthleteActivity::class.java, athleteIntent("1001")).setup().get()
        // The claim check is done once loadState leaves "loading", whatever its result.
        waitFor { activity.getViewModel().loadState.value != "loading" }
        val shown = texts(activity.window.decorView)
        assertTrue(shown, shown.contains("Ana Reyes") && shown.contains("01:45:10"))
        assertEquals("Claim Result", activity.binding.secondaryButton.text.toString())
        assertTrue(activity.binding.secondaryButton.isEnabled)
        // Once a runner has claimed it, the result says so and cannot be claimed again.
        runBlocking { api.postTrophy(TrophyResponse(raceCategoryId = 1, bib = "1002")) }
        val claimed = Robolectric.buildActivity(RaceAthleteActivity::class.java, athleteIntent("1002")).setup().get()
        waitFor { claimed.getViewModel().loadState.value != "loading" }
        assertEquals("Result was already claimed", claimed.binding.secondaryButton.text.toString())
        assertFalse(claimed.binding.secondaryButton.isEnabled)
        // A check that cannot reach the backend stops loading and leaves the claim open.
        val offline = athleteIntent("1001")
        s.stub.stop()
        val unchecked = Robolectric.buildActivity(RaceAthleteActivity::class.java, offline).setup().get()
        waitFor { unchecked.getViewModel().loadState.value != "loading" }
        // Runs the main-thread work still pending after the load state changed, so the button
        // shows its final state.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, unchecked.binding.secondaryButton.visibility)
        assertEquals("Claim Result", unchecked.binding.secondaryButton.text.toString())
    }

    @Test
    fun shareCardTogglesItsRatioAndSavesToTheGallery() {
        val athlete = Robolectric.buildActivity(RaceAthleteActivity::class.java, athleteIntent("1001")).setup().get()
        // The primary button starts the share screen, which is built from the started intent.
        athlete.binding.primaryButton.performClick()
        val intent = shadowOf(athlete).nextStartedActivity
        val activity = Robolectric.buildActivity(RaceResultShareActivity::class.java, intent).setup().get()
        assertTrue(texts(activity.window.decorView).contains("Summer City Marathon 2026"))
        activity.binding.extraActionCard.performClick()
        // Tapping the extra action card sets the ratio to 1.
        assertEquals(1, activity.aspectRatio1)
        // A photo from the gallery, cropped square, becomes the card's background.
        activity.binding.firstActionCard.performClick()
        // Answers the permission request as granted (grant result 0) with request code 143, which
        // leads on to the gallery pick.
        activity.onRequestPermissionsResult(143, arrayOf("android.permission.READ_MEDIA_IMAGES"), intArrayOf(0))
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // A bundled drawable, addressed as a resource URI, stands in for the gallery photo.
        val photo = Uri.parse("android.resource://com.app.pinoyfitness/" + R.drawable.screenshot_arrow_down_icon)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
        val crop = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CropImageActivity::class.java.name, crop.intent.component!!.className)
        // A crop result whose original and cropped URIs are both that resource, handed back to the
        // screen as the cropper's answer.
        val cropped = CropImage.ActivityResult(photo, photo, null, floatArrayOf(), Rect(), 0, Rect(), 1)
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, cropped))
        assertTrue(activity.binding.imageView.drawable != null)
        activity.binding.thirdActionCard.performClick()
        // The third action card saves the card and confirms with this toast.
        assertEquals("Image is saved to your gallery", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun claimingAResultMakesATrophyAndRestartsHome() {
        val athlete = Robolectric.buildActivity(RaceAthleteActivity::class.java, athleteIntent("1001")).setup().get()
        athlete.binding.secondaryButton.performClick()
        val intent = shadowOf(athlete).nextStartedActivity
        val activity = Robolectric.buildActivity(TrophyCreateActivity::class.java, intent).setup().get()
        shadowOf(activity).clickMenuItem(R.id.mi_save)
        // The first save, with no distance, only sets an error on the field.
        assertEquals("Distance is required.", activity.binding.etRunDistance.error.toString())
        activity.binding.etRunDistance.setText("21.1")
        shadowOf(activity).clickMenuItem(R.id.mi_save)
        var home: Intent? = null
        // The started intent is kept from inside the condition, since taking it also removes it
        // from the shadow's queue.
        waitFor { home = shadowOf(activity).nextStartedActivity; home != null }
        assertEquals("com.app.pinoyfitness.feature.home.HomeActivity", home!!.component!!.className)
        // Exactly one trophy is stored for the user.
        assertEquals(1, runBlocking { api.getTrophies(s.userId, null) }.size)
    }

    @Test
    fun claimingAResultAnotherRunnerTookShowsTheBackendsAnswer() {
        val athlete = Robolectric.buildActivity(RaceAthleteActivity::class.java, athleteIntent("1003")).setup().get()
        athlete.binding.secondaryButton.performClick()
        val activity = Robolectric.buildActivity(TrophyCreateActivity::class.java, shadowOf(athlete).nextStartedActivity).setup().get()
        // The result is claimed by others only after the form opened, so the screen's own check
        // passed and the refusal comes from the save.
        runBlocking { api.postTrophy(TrophyResponse(raceCategoryId = 1, bib = "1003")) }
        activity.binding.etRunDistance.setText("21.1")
        shadowOf(activity).clickMenuItem(R.id.mi_save)
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("This result is already claimed", ShadowToast.getTextOfLatestToast())
        // After a refused save no other screen is started.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
