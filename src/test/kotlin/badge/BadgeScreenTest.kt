/*
 * Drives the badge and race screens under Robolectric against the SignedInStub backend. Before
 * each test it builds its own Retrofit client, which adds a bearer token from the app's
 * preferences to every request, and joins event 1 in the 10K category. Helpers submit runs,
 * approve them in the stub, read them back, and lay out RecyclerViews by hand so that their rows
 * exist to read and tap. Each test builds a screen from the intent the program would send, waits
 * with SignedInStub.waitFor for the backend's answers to reach the views, then checks the next
 * started activity, dialog, toast or stored row.
 */
package badge

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.event.model.ImageLoadListener
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageActivity
import app.network.ApiService
import app.network.ServiceUrls
import com.app.calrelin.data.event.JoinEventRequest
import com.app.calrelin.feature.dashboard.badge.DigitalAssetActivity
import com.app.calrelin.feature.dashboard.badge.MyBadgeActivity
import com.app.pinoyfitness.R
import com.app.pinoyfitness.feature.dashboard.badge.BadgeDetailActivity
import com.app.pinoyfitness.feature.dashboard.badge.ShareOverlayActivity
import com.app.pinoyfitness.feature.dashboard.race.PermitNotificationActivity
import com.app.pinoyfitness.feature.dashboard.race.SubmitDetailsActivity
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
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
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import testing.SignedInStub
import java.io.File
import java.io.FileOutputStream

/**
 * Race progress, run submission, badges, progress sharing and digital assets, each from the screen
 * the program opens for it with the extras it passes, against the stub backend over HTTP.
 */
@RunWith(RobolectricTestRunner::class)
class BadgeScreenTest {
    /**
     * The signed-in stub for one test; it supplies userId and the backend, and stop shuts it down
     * after each test.
     */
    private lateinit var s: SignedInStub
    /**
     * A client apart from the one the screens use, for seeding backend state and checking it
     * directly.
     */
    private lateinit var api: ApiService

    @Before
    fun start() {
        s = SignedInStub()
        val context: Context = RuntimeEnvironment.getApplication()
        // The token is read inside the interceptor on every request, not once when the client is
        // built, so a token stored later is still sent. Mode 0 is Context.MODE_PRIVATE.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val token = context.getSharedPreferences("calrelin", 0).getString("token", "")
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        // Uses the program's own base URL, so this client and the screens talk to the same
        // backend.
        api = Retrofit.Builder().baseUrl(ServiceUrls.apiBaseUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create(Gson())).build().create(ApiService::class.java)
        // The free virtual 10K, joined in the 10K category.
        runBlocking { api.joinEvent(1, s.userId, JoinEventRequest(s.userId, 1, "10K")) }
    }

    @After
    fun stop() = s.stop()

    /**
     * Uploads a run for event 1 as two multipart parts: four zero bytes as the image and a JSON
     * detail. Time and pace are fixed, so only the distance differs between tests.
     */
    private fun submitRun(km: String) = runBlocking {
        val detail = """{"distance":"$km","time":"30.0","pace":"6.00","location":"Park","userEvents":["1"]}"""
        api.uploadImage(
            MultipartBody.Part.createFormData("image", "run.jpg", ByteArray(4).toRequestBody("image/jpeg".toMediaType())),
            detail.toRequestBody("application/json".toMediaType())
        )
    }

    /**
     * runs() sorts by createdDate descending, so index 0 is the run submitted just before.
     */
    private fun approvedRun(km: String) {
        submitRun(km)
        s.stub.approveRun(runs()[0].id)
    }

    /**
     * First page of up to 20 records for event 1, newest first.
     */
    private fun runs() = runBlocking { api.getRecords(1, s.userId, "createdDate,desc", 0, 20) }

    private fun rows(list: RecyclerView): List<View> {
        // Without a window no layout pass runs, so the list is measured at exactly 1080 by 4000 px
        // and laid out by hand. This makes the adapter create its rows, and only rows that fit in
        // that height are returned.
        list.requestLayout()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Depth-first text of every TextView under the view, including subclasses such as Button;
     * other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Clicks the row's own click target, as a finger on the row does. */
    private fun tap(view: View): Boolean {
        // Depth-first, a view's own listener before its children; returns false if nothing under
        // the view is clickable.
        if (view.hasOnClickListeners()) return view.performClick()
        if (view is ViewGroup) for (i in 0 until view.childCount) if (tap(view.getChildAt(i))) return true
        return false
    }

    private fun badgeDetail(): BadgeDetailActivity {
        // As the badge row (DashboardClickListener 2) and the joined-race rows open it.
        val intent = Intent(RuntimeEnvironment.getApplication(), BadgeDetailActivity::class.java)
            .putExtra("eventId", 1L).putExtra("eventStatus", "Joined")
        // setup takes the activity through create, start and resume, so its first load starts
        // before the test continues.
        return Robolectric.buildActivity(BadgeDetailActivity::class.java, intent).setup().get()
    }

    @Test
    fun myBadgesListTheJoinedRaceWithTheYearStatsAndOpenItsProgress() {
        // The run is approved before the screen opens, so the year's stats already include its 4
        // km.
        approvedRun("4")
        // As the profile's badges action (ProfileMenuClickListener 6) opens it.
        val activity = Robolectric.buildActivity(MyBadgeActivity::class.java).setup().get()
        val list = activity.binding.recyclerView as RecyclerView
        SignedInStub.waitFor { rows(list).isNotEmpty() }
        // The label is waited for because the stats arrive after the list.
        SignedInStub.waitFor { activity.binding.firstLabel.text.toString() == "4.00 KM" }
        assertEquals("1", activity.binding.thirdLabel.text.toString())
        // Only the intent the tap starts is checked; that activity is never built.
        assertTrue(tap(rows(list)[0]))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(BadgeDetailActivity::class.java.name, next.component!!.className)
        assertEquals(1L, next.getLongExtra("eventId", 0))
        assertEquals("Joined", next.getStringExtra("eventStatus"))
    }

    @Test
    fun raceProgressShowsDistanceAndTheSubmittedRuns() {
        approvedRun("4")
        val activity = badgeDetail()
        SignedInStub.waitFor { activity.binding.distanceText.text.toString() == "4.00 KM" }
        // The category is the one joined in start. Against a 10 km category, the 4 km run is the
        // 40% awaited next.
        assertEquals("10K", activity.binding.categoryText.text.toString())
        // The bar climbs in 10 ms steps over about a second: the clock runs on while it does.
        SignedInStub.waitFor { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); activity.binding.tvPercent.text.toString() == "40%" }
        SignedInStub.waitFor { activity.binding.tvProgress.text.toString() == "40 / 100 km" }
        // The run list loads apart from the stats, so its rows are awaited on their own.
        SignedInStub.waitFor { rows(activity.binding.recyclerView).isNotEmpty() }
    }

    @Test
    fun decliningASubmittedRunChangesItsStatus() {
        // Submitted but not approved, so its row reads FOR REVIEW and offers the decline.
        submitRun("4")
        val activity = badgeDetail()
        // Waits for the screen's first load before reading the run id and the rows.
        SignedInStub.waitFor { activity.category.isNotEmpty() }
        // The id is kept so the check below finds this run by id, not by position.
        val runId = runs()[0].id
        SignedInStub.waitFor { rows(activity.binding.recyclerView).any { "FOR REVIEW" in texts(it) } }
        assertTrue(tap(rows(activity.binding.recyclerView)[0]))
        // Tapping the row asks for confirmation in an AlertDialog; its positive button sends the
        // decline.
        SignedInStub.waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The status is checked on the backend through api, apart from what the screen shows.
        SignedInStub.waitFor { runs().first { it.id == runId }.status == "DISAPPROVED" }
        // The answer refreshes the list: the row now reads declined.
        SignedInStub.waitFor { rows(activity.binding.recyclerView).any { "DECLINED" in texts(it) } }
    }

    @Test
    fun decliningARunWhileTheBackendCannotBeReachedSaysSo() {
        submitRun("4")
        val activity = badgeDetail()
        // The rows load while the backend is still up.
        SignedInStub.waitFor { rows(activity.binding.recyclerView).any { "FOR REVIEW" in texts(it) } }
        // Stopping the stub only now means the decline is the call that fails.
        s.stub.stop()
        assertTrue(tap(rows(activity.binding.recyclerView)[0]))
        SignedInStub.waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Null-safe because no toast may have been shown yet while polling.
        SignedInStub.waitFor { ShadowToast.getTextOfLatestToast()?.contains("Couldn't reach the server") == true }
    }

    @Test
    fun submittingARunWithAPhotoCountsForTheRace() {
        val activity = Robolectric.buildActivity(SubmitDetailsActivity::class.java).setup().get()
        // eventViews fills once the joined events load; the first one's checkbox is ticked below
        // to attach the run to it.
        SignedInStub.waitFor { activity.eventViews.isNotEmpty() }
        activity.binding.distance.setText("5")
        // 5 km in 30 minutes, a pace the refusal test below exceeds.
        activity.binding.minutes.setText("30")
        activity.binding.location.setText("Park")
        // The photo from the gallery: the permission is granted and the picker hands back a file.
        activity.findViewById<View>(R.id.btnGallery).performClick()
        // No system prompt exists here, so the activity's own callback gets the grant directly
        // with its own request code; 0 is PackageManager.PERMISSION_GRANTED.
        activity.onRequestPermissionsResult(activity.permissionRequestCode, arrayOf("android.permission.READ_MEDIA_IMAGES"), intArrayOf(0))
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // A real PNG file is handed back, so the activity can decode it into runBitmap.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo()))
        assertNotNull(activity.runBitmap)
        activity.eventViews[0].findViewById<CheckBox>(R.id.record_box).isChecked = true
        // Submit first shows a review dialog; only its positive button sends the run.
        shadowOf(activity).clickMenuItem(R.id.itemSubmit)
        val review = ShadowDialog.getLatestDialog() as AlertDialog
        review.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Polls the backend until the upload has landed.
        SignedInStub.waitFor { runs().size == 1 }
        assertEquals(5.0, runs()[0].distance, 0.001)
        // The race's progress grows by the run, awaiting approval.
        assertEquals(5.0, runBlocking { api.getEventStats(s.userId, 1) }.totalDistanceAwaiting, 0.001)
        // Once done, Android 13 and later ask for the notification permission.
        SignedInStub.waitFor { ShadowDialog.getShownDialogs().any { it.findViewById<TextView>(android.R.id.message)?.text == "Your submission is now pending for verification" } }
        // getShownDialogs keeps earlier dialogs too, so the last one with this message is picked.
        val done = ShadowDialog.getShownDialogs().last { it.findViewById<TextView>(android.R.id.message)?.text == "Your submission is now pending for verification" } as AlertDialog
        done.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Runs the work the button click posted before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PermitNotificationActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun aRunFasterThanTheCodeAllowsIsRefused() {
        // The event list is not awaited; only the speed check is exercised.
        val activity = Robolectric.buildActivity(SubmitDetailsActivity::class.java).setup().get()
        // 50 km in 30 minutes is 100 km/h.
        activity.binding.distance.setText("50")
        activity.binding.minutes.setText("30")
        // A bitmap is set directly so a missing photo is not what refuses the run.
        activity.runBitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        shadowOf(activity).clickMenuItem(R.id.itemSubmit)
        // The refusal comes as a toast, checked by its start only.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("You might have entered an incorrect time"))
    }

    @Test
    fun thePermissionPromptFinishesOkOnceAllowed() {
        val controller = Robolectric.buildActivity(PermitNotificationActivity::class.java).setup()
        val activity = controller.get()
        (activity.binding.secondaryButton as View).performClick()
        // Robolectric records what the activity asked for through requestPermissions.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals("android.permission.POST_NOTIFICATIONS", request.requestedPermissions[0])
        // Answers with the same request code and 0 (granted); the activity then finishes with
        // RESULT_OK.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun sharingProgressPutsTheRaceNumbersOnACroppedPhotoAndSharesIt() {
        approvedRun("4")
        val detail = badgeDetail()
        // The share intent carries the stats and category, so both must have loaded before the
        // click.
        SignedInStub.waitFor { detail.userStatsResponse != null && detail.category.isNotEmpty() }
        detail.binding.shareButton.performClick()
        val intent = shadowOf(detail).nextStartedActivity
        // Built from the started intent, the overlay gets exactly the extras the detail screen
        // sends; the two asserts below read them back.
        val overlay = Robolectric.buildActivity(ShareOverlayActivity::class.java, intent).setup().get()
        assertEquals("4.00 KM", overlay.binding.distanceText.text.toString())
        assertEquals("10K", overlay.binding.categoryText.text.toString())
        // A photo from the gallery goes to the cropper (the served library's screen) as a square.
        (overlay.binding.galleryButton as View).performClick()
        // Grants through the overlay's own callback and request code, as for the run photo above.
        overlay.onRequestPermissionsResult(overlay.galleryPermissionRequestCode, arrayOf("android.permission.READ_MEDIA_IMAGES"), intArrayOf(0))
        val pick = shadowOf(overlay).nextStartedActivityForResult
        val picked = photo()
        shadowOf(overlay).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        // After a pick, the overlay starts the cropper for a result instead of using the photo
        // directly.
        val crop = shadowOf(overlay).nextStartedActivityForResult
        assertEquals(CropImageActivity::class.java.name, crop.intent.component!!.className)
        // The cropper never runs; its result is built by hand with the picked URI as both original
        // and cropped image, no error and sample size 1, under the extra key the overlay reads.
        val cropped = CropImage.ActivityResult(picked, picked, null, floatArrayOf(), Rect(), 0, Rect(), 1)
        shadowOf(overlay).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", cropped))
        // Share: the overlay is drawn into an image, stored, and handed to the share sheet.
        (overlay.binding.shareButton as View).performClick()
        // The overlay image is handed on as EXTRA_STREAM in an ACTION_SEND intent.
        val share = shadowOf(overlay).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertNotNull(share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }

    @Test
    fun digitalAssetsOfACompletedRaceListAndSave() {
        // A 10 km approved run covers the whole 10K category, so the race counts as completed.
        approvedRun("10")
        val detail = badgeDetail()
        // The asset button only gets its listener once the screen has loaded, so that is what is
        // awaited.
        SignedInStub.waitFor { detail.binding.assetButton.hasOnClickListeners() }
        detail.binding.assetButton.performClick()
        val intent = shadowOf(detail).nextStartedActivity
        val activity = Robolectric.buildActivity(DigitalAssetActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.digital_asset_view)
        // The two assets the stub serves for the race.
        SignedInStub.waitFor { rows(list).size == 2 }
        assertTrue(tap(rows(list)[0]))
        // Tapping a row selects its asset; its path is what the save then fetches.
        assertEquals("/asset/1-certificate.png", activity.digitalAssetResponse.imagePath)
        // Glide would fetch the image from the media host; the bitmap it hands back is saved.
        ImageLoadListener(activity).onResourceReady(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), null)
        // The save succeeds with the bitmap handed in through the listener directly, without any
        // image download.
        assertEquals("Image is saved to your gallery", ShadowToast.getTextOfLatestToast())
        // Exactly one insert, into the shared images collection.
        val saved = shadowOf(activity.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
    }

    private fun photo(): Uri {
        // An 8 by 8 transparent PNG in a temp file, so decoders in the screens get a real image;
        // the file is not deleted afterwards.
        val file = File.createTempFile("run", ".png")
        FileOutputStream(file).use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }
}
