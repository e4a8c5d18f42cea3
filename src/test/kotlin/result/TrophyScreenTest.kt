/*
 * Drives the trophy screens end to end under Robolectric. Each test first seeds trophies by
 * posting them straight to the backend through the lazily built api, then builds activities and
 * clicks their views, menus and dialogs. It then checks both what the screen shows and what the
 * backend now stores. Every next screen is built from the Intent the previous one recorded, so
 * extras travel as a real launch would carry them. Answers arrive over HTTP, so every check that
 * depends on one goes through waitFor, which advances the main looper until the condition holds.
 * SignedInStub is created before and stopped after every test.
 */
package result

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.calrelin.data.trophy.TrophyResponse
import com.app.calrelin.feature.dashboard.trophy.TrophyViewActivity
import com.app.pinoyfitness.R
import com.app.pinoyfitness.feature.dashboard.trophy.MyTrophyActivity
import com.app.pinoyfitness.feature.dashboard.trophy.TrophyCreateActivity
import app.ui.DatePickerDialogFragment
import android.widget.DatePicker
import com.app.calrelin.feature.dashboard.trophy.TrophyShareActivity
import trophies.TrophyPhotoDialogFragment
import org.robolectric.shadows.ShadowToast
import android.graphics.Bitmap
import android.net.Uri
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import testing.SignedInStub
import java.time.Duration

/**
 * The runner's own trophies, screen by screen as the program opens them: my trophies from the
 * profile, the trophy form by hand, a trophy's page, editing and deleting it, its photos and its
 * share card, against the stub backend over HTTP.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class TrophyScreenTest {
    /**
     * A fresh one for every test, made in start and stopped in stop; its userId is the owner whose
     * trophies the api reads back after each screen action.
     */
    private lateinit var s: SignedInStub

    @Before
    fun start() {
        // Set before any activity is built, so it is in force when the screens' spinners are
        // created. It is cleared in stop so it does not carry over to other test classes run in
        // the same JVM.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        s = SignedInStub()
    }

    @After
    fun stop() {
        System.clearProperty("robolectric.useRealSpinnerSelection")
        s.stop()
    }

    /**
     * Polls condition up to 600 times. Each miss advances the main looper by 100 ms of simulated
     * time, running posted and delayed work, then sleeps 20 ms of real time so background HTTP
     * threads can deliver. That caps a wait at about 12 s real and 60 s looper time. On timeout,
     * assertTrue evaluates the condition once more and fails with the screen's texts plus the
     * trophy_list layout children and adapter items. Both parts fall back to null when screen is
     * null or has no such list.
     */
    private fun waitFor(screen: Activity?, condition: () -> Boolean) {
        repeat(600) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue("the screen did not get there: " + screen?.let { texts(it.window.decorView) } +
            screen?.findViewById<RecyclerView>(R.id.trophy_list)?.let { " rows ${it.layoutManager?.childCount} of ${it.adapter?.itemCount}" }, condition())
    }

    /**
     * Flattens a view tree depth-first into one string, with each TextView's text on its own line.
     * EditTexts and buttons are TextViews, so their text counts too, while other leaf views add
     * nothing. Visibility is not checked, so contains can match text that is hidden.
     */
    private fun texts(view: View): String = when (view) {
        is TextView -> view.text.toString() + "\n"
        is ViewGroup -> (0 until view.childCount).joinToString("") { texts(view.getChildAt(it)) }
        else -> ""
    }

    /**
     * Counts the rows the layout manager has attached, not the adapter's items, so a row only
     * counts once it is laid out. An id without a RecyclerView or layout manager throws
     * NullPointerException.
     */
    private fun rows(activity: Activity, id: Int): List<View> {
        val rows = activity.findViewById<RecyclerView>(id).layoutManager!!
        return (0 until rows.childCount).map { rows.getChildAt(it)!! }
    }

    /** A trophy made by hand, straight at the backend as the signed-in user. */
    private fun trophy(name: String, date: String, km: Double): TrophyResponse = runBlocking {
        // Run time and bib are fixed, so tests vary only name, date and distance. Dates carry a
        // +0800 offset, and the value returned is whatever postTrophy answers.
        api.postTrophy(TrophyResponse(raceName = name, raceDate = date, raceDistance = km, runTime = "01:00:00", bib = ""))
    }

    /** The backend as the signed-in user calls it (with the saved access token). */
    private val api: ApiService by lazy {
        // Read once, on the first use of api, because of by lazy, so the token saved by then is
        // used for every later call from this test.
        val token = RuntimeEnvironment.getApplication().getSharedPreferences("calrelin", 0).getString("token", "")
        // Adds the Authorization header in Bearer form to every request, so these calls act as the
        // signed-in user.
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build()
        // Uses the same base URL as the program, so these calls reach the backend the screens
        // read.
        Retrofit.Builder().baseUrl(ServiceUrls.apiBaseUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create(Gson())).build().create(ApiService::class.java)
    }

    @Test
    fun myTrophiesListsTheYearsTrophiesAndOpensOne() {
        // Two trophies in 2026 and one in 2025, so the year spinner should offer two entries.
        trophy("River Run", "2026-03-01T06:00:00.000+0800", 10.0)
        trophy("Hill Climb", "2026-05-01T06:00:00.000+0800", 21.1)
        trophy("Old Dash", "2025-01-01T06:00:00.000+0800", 5.0)
        // As the profile's trophy item opens it: no extras.
        val activity = Robolectric.buildActivity(MyTrophyActivity::class.java).setup().get()
        // Looked up through findViewById with the binding's id, so the check runs against the view
        // actually attached to the window.
        val spinner = activity.findViewById<Spinner>(activity.binding.spinner.id)
        // Two spinner entries and two attached rows together mean the list has loaded and shows
        // the first entry, 2026, with River Run and Hill Climb.
        waitFor(activity) { spinner.count == 2 && rows(activity, activity.binding.list.id).size == 2 }
        assertTrue(texts(activity.window.decorView).contains("Hill Climb"))
        // Index 1 is the older year; the list must reload to show only the 2025 trophy.
        spinner.setSelection(1)
        waitFor(activity) { rows(activity, activity.binding.list.id).size == 1 && texts(rows(activity, activity.binding.list.id)[0]).contains("Old Dash") }
        // The row click starts the trophy page; nextStartedActivity only reads the recorded intent
        // and does not run that screen.
        rows(activity, activity.binding.list.id)[0].performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(TrophyViewActivity::class.java.name, next.component!!.className)
        // The whole trophy travels parcelled under the trophy extra, not just an id.
        assertEquals("Old Dash", next.getParcelableExtra<TrophyResponse>("trophy")!!.raceName)
    }

    @Test
    fun aTrophyTypedInByHandIsSavedAndTheFormCloses() {
        val mine = Robolectric.buildActivity(MyTrophyActivity::class.java).setup().get()
        // The add item on My trophies starts the form; its recorded intent is handed to
        // buildActivity, so the form sees the same extras.
        shadowOf(mine).clickMenuItem(R.id.mi_add_trophy)
        val activity = Robolectric.buildActivity(TrophyCreateActivity::class.java, shadowOf(mine).nextStartedActivity).setup().get()
        activity.binding.etRaceName.setText("Bay Run")
        activity.binding.etRunDistance.setText("10")
        // Five digits fail the run-time check, so saving must set the field error instead of
        // sending anything.
        activity.binding.etRunTime.setText("00551")
        shadowOf(activity).clickMenuItem(R.id.mi_save)
        assertEquals("Run time format is not valid. Format should be (00:00:00)", activity.binding.etRunTime.error.toString())
        // Six digits pass the check; the edit test shows 011530 stored as 01:15:30.
        activity.binding.etRunTime.setText("005510")
        // The date from the picker: the field opens it, confirm writes the picked day.
        activity.binding.etRunDate.performClick()
        // Runs the fragment transaction that shows the picker, so it can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        // DatePicker months count from zero, so updateDate(2026, 2, 15) below picks March 15, the
        // day checked at the end.
        val picker = activity.supportFragmentManager.findFragmentByTag("datePicker") as DatePickerDialogFragment
        (picker.binding.datePicker as DatePicker).updateDate(2026, 2, 15)
        (picker.binding.confirmButton as View).performClick()
        // Lets the confirm callback write the picked day into the form before saving.
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(activity).clickMenuItem(R.id.mi_save)
        // Made by hand (no result behind it), a saved trophy just closes the form.
        waitFor(activity) { activity.isFinishing }
        // single() also proves exactly one trophy was created. Only the year prefix is checked
        // here; the exact day is checked through the list below.
        val saved = runBlocking { api.getTrophies(s.userId, null) }.single()
        assertEquals("Bay Run", saved.raceName)
        assertTrue(saved.raceDate!!.startsWith("2026-"))
        // My trophies shows the day that was picked.
        val again = Robolectric.buildActivity(MyTrophyActivity::class.java).setup().get()
        waitFor(again) { rows(again, again.binding.list.id).size == 1 }
        // The list writes dates as a full month name, two-digit day and year, so 2026-03-15 reads
        // March 15, 2026.
        assertTrue(texts(rows(again, again.binding.list.id)[0]).contains("March 15, 2026"))
    }

    /** The trophy's page as the My trophies row opens it. */
    private fun view(name: String): TrophyViewActivity {
        // Seeds exactly one trophy, so the list's first row is that trophy. Its page is then built
        // from the intent the row click recorded.
        trophy(name, "2026-03-01T06:00:00.000+0800", 10.0)
        val mine = Robolectric.buildActivity(MyTrophyActivity::class.java).setup().get()
        waitFor(mine) { rows(mine, mine.binding.list.id).size == 1 }
        rows(mine, mine.binding.list.id)[0].performClick()
        return Robolectric.buildActivity(TrophyViewActivity::class.java, shadowOf(mine).nextStartedActivity).setup().get()
    }

    @Test
    fun aTrophysPageShowsItsRaceAndStats() {
        val activity = view("River Run")
        waitFor(activity) { texts(activity.window.decorView).contains("River Run") }
        val shown = texts(activity.window.decorView)
        // The run time is shown as stored, and the 2026-03-01 seed date reads March 01, 2026. On
        // failure, the whole screen text is the message.
        assertTrue(shown, shown.contains("01:00:00") && shown.contains("March 01, 2026"))
    }

    @Test
    fun deletingATrophyAsksFirstThenRemovesIt() {
        val activity = view("River Run")
        waitFor(activity) { texts(activity.window.decorView).contains("River Run") }
        // The delete item only raises the confirm dialog; nothing is removed until its positive
        // button is clicked.
        shadowOf(activity).clickMenuItem(R.id.itemDelete)
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Are you sure you want to delete this trophy?", confirm.findViewById<TextView>(android.R.id.message)!!.text.toString())
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor(activity) { activity.isFinishing }
        // After Yes the page finishes, and the backend then holds no trophies for this user.
        assertTrue(runBlocking { api.getTrophies(s.userId, null) }.isEmpty())
    }

    @Test
    fun editingATrophyOpensTheFormFilledAndSavesTheChange() {
        val page = view("River Run")
        waitFor(page) { texts(page.window.decorView).contains("River Run") }
        shadowOf(page).clickMenuItem(R.id.itemEdit)
        val next = shadowOf(page).nextStartedActivity
        // The page marks the form's mode with action=edit, and the form opens pre-filled from that
        // same intent.
        assertEquals("edit", next.getStringExtra("action"))
        val activity = Robolectric.buildActivity(TrophyCreateActivity::class.java, next).setup().get()
        assertEquals("River Run", activity.binding.etRaceName.text.toString())
        activity.binding.etRunDistance.setText("12.5")
        activity.binding.etRunTime.setText("011530")
        shadowOf(activity).clickMenuItem(R.id.mi_save)
        waitFor(activity) { activity.isFinishing }
        // The edit replaces the trophy rather than adding one, since single() finds exactly one.
        // The six digits 011530 come back as 01:15:30.
        val saved = runBlocking { api.getTrophies(s.userId, null) }.single()
        assertEquals(12.5, saved.raceDistance!!, 0.0)
        assertEquals("01:15:30", saved.runTime)
    }

    /** Adds a photo the way the page does: the button, the gallery, then Yes. */
    private fun addPhoto(activity: TrophyViewActivity) {
        (activity.binding.fab as View).performClick()
        // Answers the permission request directly with a grant, 0 being
        // PackageManager.PERMISSION_GRANTED; that answer leads the page to start the gallery pick.
        activity.onRequestPermissionsResult(143, arrayOf("android.permission.READ_MEDIA_IMAGES"), intArrayOf(0))
        // The pick is recorded, not run, and its result is fed back below with receiveResult.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val photo = Uri.parse("content://media/external/images/media/7")
        // A real 40 by 30 PNG is registered under the picked content Uri, so the page can read it
        // through its ContentResolver.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity.contentResolver).registerInputStream(photo, ByteArrayInputStream(png.toByteArray()))
        // RESULT_OK with the Uri as data is the chosen photo; the page then asks to confirm the
        // upload.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Are you sure you want to submit this photo?", confirm.findViewById<TextView>(android.R.id.message)!!.text.toString())
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /**
     * Fetches the one trophy from the backend on every call, so waitFor sees each upload,
     * thumbnail change or delete as soon as it is stored.
     */
    private fun photos() = runBlocking { api.getTrophies(s.userId, null) }.single().trophyPhotos

    @Test
    fun aTrophyCardIsSavedToTheGallery() {
        val page = view("River Run")
        waitFor(page) { texts(page.window.decorView).contains("River Run") }
        (page.binding.actionButton as View).performClick()
        val activity = Robolectric.buildActivity(TrophyShareActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        assertTrue(texts(activity.window.decorView).contains("River Run"))
        activity.getBinding().thirdOptionCard.performClick()
        // The save ends in a toast, so the wait is for any toast, and its text is checked after.
        waitFor(activity) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Image is saved to your gallery", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPhotoFromTheGalleryIsAddedOpensLargeBecomesTheThumbnailAndIsDeleted() {
        val activity = view("River Run")
        waitFor(activity) { texts(activity.window.decorView).contains("River Run") }
        addPhoto(activity)
        // Waits for the first upload to be stored before starting the second, so the backend lists
        // them in that order.
        waitFor(activity) { photos().size == 1 }
        addPhoto(activity)
        val list = activity.binding.photoList as RecyclerView
        // The first photo became the thumbnail; the second is opened large.
        waitFor(activity) { list.layoutManager!!.childCount == 2 }
        // Child 1 is the second photo; clicking its image shows the large view, and idle runs the
        // transaction so the fragment can be found by tag.
        list.layoutManager!!.getChildAt(1)!!.findViewById<View>(R.id.photo_image).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val large = activity.supportFragmentManager.findFragmentByTag("DIALOG_FRAGMENT_TAG") as TrophyPhotoDialogFragment
        (large.binding.secondCard as View).performClick()
        // secondCard makes the opened photo the thumbnail: photos()[1] turns true while [0], the
        // earlier thumbnail, turns false.
        waitFor(activity) { photos()[1].thumbnail == true && photos()[0].thumbnail == false }
        (large.binding.firstCard as View).performClick()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Are you sure you want to delete this photo?", confirm.findViewById<TextView>(android.R.id.message)!!.text.toString())
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor(activity) { photos().size == 1 }
    }
}
