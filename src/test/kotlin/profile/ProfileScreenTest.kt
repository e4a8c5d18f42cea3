/*
 * Robolectric tests that drive the profile, follow, joined-race, profile-edit, personal-stats,
 * post and trophy screens and check what they show or send. Each test gets a fresh SignedInStub in
 * start and stops it in stop. Most tests first seed data over HTTP, through s.api or a Retrofit
 * client that sends a bearer token. They then build an activity and advance the main looper with
 * waitFor until the views show that data. Results are checked on the screen, in the intent the
 * screen started, or by reading back through the backend. otherUser stores otherToken as a side
 * effect, so it must run before api(otherToken) can act as that second user.
 */
package profile

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.app.calrelin.data.auth.SignupRequest
import com.app.calrelin.feature.dashboard.member.MemberActivity
import com.app.calrelin.feature.dashboard.profile.ProfileQRActivity
import com.app.calrelin.feature.dashboard.profile.ProfileActivity
import com.app.calrelin.feature.dashboard.profile.MyRaceActivity
import com.app.calrelin.feature.dashboard.follow.FollowPageActivity
import com.app.calrelin.data.profile.FollowRequest
import com.app.calrelin.data.event.JoinEventRequest
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.app.pinoyfitness.feature.dashboard.profileupdate.ProfileUpdateActivity
import com.app.calrelin.feature.dashboard.badge.PersonalDetailActivity
import org.robolectric.shadows.ShadowToast
import com.app.pinoyfitness.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.SignedInStub
import app.network.ApiService
import android.os.Looper
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.time.Duration
import androidx.appcompat.app.AlertDialog
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/** Profiles, follows, profile editing, member QR and member search, driven as a user does. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest {
    /**
     * Replaced before every test and stopped after it; tests reach the backend through s.api,
     * s.stub and s.userId.
     */
    private lateinit var s: SignedInStub

    @Before
    fun start() {
        s = SignedInStub()
    }

    @After
    fun stop() = s.stop()

    /** Runs the main looper, its clock too (the search boxes wait 700 ms), until the condition holds. */
    private fun waitFor(condition: () -> Boolean) {
        // Up to 300 rounds of 100 ms of looper time, 30 s in all. The real 30 ms sleep gives the
        // HTTP calls on other threads wall-clock time to answer before the next idle. The
        // condition is checked only after an idle, so even a condition that already holds costs
        // one 100 ms step.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(30)
        }
        // Reached only when all 300 rounds end with the condition still false.
        throw AssertionError("the screen did not get there")
    }

    /** The backend as the given user's session reaches it. */
    private fun api(token: String): ApiService = Retrofit.Builder().baseUrl(s.stub.apiUrl())
        .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build())
        .addConverterFactory(GsonConverterFactory.create(Gson())).build().create(ApiService::class.java)

    /**
     * Reads the token the app saved under "token" in the "calrelin" preferences, so these calls
     * act as the signed-in user rather than the second one.
     */
    private fun myApi(): ApiService = api(ApplicationProvider.getApplicationContext<android.content.Context>()
        .getSharedPreferences("calrelin", 0).getString("token", "")!!)

    /**
     * The QR screen takes its name and memberId from the intent extras.
     */
    @Test
    fun memberQrShowsTheMemberIdAndCode() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ProfileQRActivity::class.java)
            .putExtra("name", "Ana Cruz").putExtra("memberId", "M-0001")
        val activity = Robolectric.buildActivity(ProfileQRActivity::class.java, intent).setup().get()
        // The member id is shown after the literal prefix "Member ID : ", and the name becomes the
        // action bar title.
        assertEquals("Member ID : M-0001", activity.binding.text.let { (it as TextView).text.toString() })
        assertNotNull((activity.binding.image as ImageView).drawable)
        assertEquals("Ana Cruz", activity.supportActionBar!!.title)
    }

    @Test
    fun memberSearchFindsByNameAndOpensTheProfile() {
        // A second account makes the list hold at least two members, so the search has something
        // to narrow down to one.
        runBlocking { s.api.signup(SignupRequest("other@mail.example", "secret1")) }
        val activity = Robolectric.buildActivity(MemberActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.member_list)
        waitFor { list.adapter!!.itemCount >= 2 }
        activity.findViewById<EditText>(R.id.member_search_input).setText("other")
        waitFor { list.adapter!!.itemCount == 1 }
        // A RecyclerView creates its row views only on layout. Without this measure and layout
        // pass, getChildAt(0) has no row to click.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.getChildAt(0).performClick()
        // Takes the intent the row click started from the shadow's queue of started activities.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("com.app.calrelin.feature.dashboard.profile.ProfileActivity", next.component!!.className)
    }

    /**
     * Holds the access token of the account otherUser last logged in, for api(otherToken).
     */
    private var otherToken = ""

    /**
     * Signs up and logs in the given email with password "secret1", keeps the access token, and
     * returns the new user's id as a Long.
     */
    private fun otherUser(email: String = "other@mail.example"): Long = runBlocking {
        s.api.signup(SignupRequest(email, "secret1"))
        val tokens = s.api.loginWithToken("email", email, "secret1")
        otherToken = tokens.accessToken
        tokens.userId.toLong()
    }

    /**
     * Depth-first list of the view followed by all of its descendants, used to find views that
     * have no id to look up.
     */
    private fun allViews(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) } else emptyList()

    @Test
    fun anotherUsersProfileFollowAndUnfollowChangeTheCount() {
        // Followers are counted on the other user's profile, which is opened by its id.
        val other = otherUser()
        val intent = Intent(ApplicationProvider.getApplicationContext(), ProfileActivity::class.java).putExtra("id", other)
        val activity = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
        val binding = activity.profileFragment.binding
        // The "FOLLOW" label shows that the profile has loaded and that the signed-in user does
        // not yet follow this one.
        waitFor { binding.followButton.text.toString() == "FOLLOW" }
        assertEquals("0", binding.followerCountText.text.toString())
        binding.followButton.performClick()
        waitFor { binding.followButton.text.toString() == "FOLLOWING" }
        assertEquals("1", binding.followerCountText.text.toString())
        binding.followButton.performClick()
        // Waits for the label and the count together, since the two may update on different turns
        // of the looper.
        waitFor { binding.followButton.text.toString() == "FOLLOW" && binding.followerCountText.text.toString() == "0" }
    }

    @Test
    fun followersListSearchesAndFollowsBack() {
        val other = otherUser()
        // Through the other user's own session, a follow request naming both ids is sent, so the
        // signed-in user has one follower to show.
        runBlocking { api(otherToken).followRequest(FollowRequest(other, s.userId, "false", "true")) }
        // Position 0 opens the first page of the follow screen.
        val intent = Intent(ApplicationProvider.getApplicationContext(), FollowPageActivity::class.java).putExtra("position", 0)
        val activity = Robolectric.buildActivity(FollowPageActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        // The follower list is found as any RecyclerView in the window with exactly one item,
        // since it is not looked up by id.
        waitFor { allViews(root).filterIsInstance<RecyclerView>().any { (it.adapter?.itemCount ?: 0) == 1 } }
        val list = allViews(root).filterIsInstance<RecyclerView>().first { (it.adapter?.itemCount ?: 0) == 1 }
        // The search box is looked up within the list's parent, so it is the box that belongs to
        // that same page.
        val search = (list.parent as View).findViewById<EditText>(R.id.etSearch)
        search.setText("nobody")
        waitFor { list.adapter!!.itemCount == 0 }
        search.setText("other")
        waitFor { list.adapter!!.itemCount == 1 }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // The follow-back control is the first TextView in the row whose text is "follow",
        // ignoring case.
        val follow = allViews(list.getChildAt(0)).filterIsInstance<TextView>().first { it.text.toString().equals("follow", true) }
        follow.performClick()
        // Success is checked on the backend: the other user's follower count becomes 1.
        waitFor { runBlocking { myApi().getFollowStatus(s.userId, other) }.followerCount == 1L }
    }

    @Test
    fun myJoinedRacesListTheRaceAndOpenItsProgress() {
        // Joins event 1 in its "10K" category, which the screen should list as one row.
        runBlocking { myApi().joinEvent(1, s.userId, JoinEventRequest(s.userId, 1, "10K")) }
        val activity = Robolectric.buildActivity(MyRaceActivity::class.java).setup().get()
        // Holds one child view per joined race.
        val rows = activity.binding.linearJoinedRace as LinearLayout
        waitFor { rows.childCount == 1 }
        assertEquals("Virtual Year-End 10K", rows.getChildAt(0).findViewById<TextView>(R.id.eventName).text.toString())
        rows.getChildAt(0).performClick()
        // The started class is compared by its full name as a literal string.
        assertEquals("com.app.pinoyfitness.feature.dashboard.badge.BadgeDetailActivity",
            shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** Picks the first row of the address picker the field's click opened. */
    private fun pick(activity: ProfileUpdateActivity, field: Any, title: String) {
        (field as View).performClick()
        // The picker is a DialogFragment tagged with its title. It is added after the click, not
        // at once, so the test waits for it.
        waitFor { activity.supportFragmentManager.findFragmentByTag(title) != null }
        // The dialog's whole view is the list of choices.
        val list = (activity.supportFragmentManager.findFragmentByTag(title) as DialogFragment).requireView() as RecyclerView
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.getChildAt(0).performClick()
        // Choosing a row closes the picker; the next pick must wait for that to happen.
        waitFor { activity.supportFragmentManager.findFragmentByTag(title) == null }
    }

    @Test
    fun editProfileSavesNamesAndAddressPickedFromTheBackend() {
        val activity = Robolectric.buildActivity(ProfileUpdateActivity::class.java).setup().get()
        val b = activity.binding
        // The email of the signed-in account shows that the stored profile has loaded into the
        // form.
        waitFor { b.emailInput.text.toString() == "runner@mail.example" }
        b.firstNameInput.setText("Ana"); b.middleNameInput.setText("B"); b.lastNameInput.setText("Cruz")
        b.streetInput.setText("1 Main St"); b.postalCodeInput.setText("1100")
        // Province, city and barangay are picked in that order. Each list is loaded from the
        // choice before it, so the waits on the view model's lists come between the picks.
        pick(activity, b.provinceInput, "Select Province")
        waitFor { (activity.viewModel.cityList.value as List<*>?).orEmpty().isNotEmpty() }
        pick(activity, b.cityInput, "Select City")
        waitFor { (activity.viewModel.barangayList.value as List<*>?).orEmpty().isNotEmpty() }
        pick(activity, b.barangayInput, "Select Barangay")
        shadowOf(activity).clickMenuItem(R.id.save)
        // Polls the backend until the saved zip code appears, then reads the profile and address
        // back to check the other fields.
        waitFor { runBlocking { myApi().getUserAddress(s.userId) }.locationZipCode == "1100" }
        assertEquals("Ana", runBlocking { myApi().getUserProfile(s.userId) }.firstName)
        assertEquals("Metro Manila", runBlocking { myApi().getUserAddress(s.userId) }.locationProvince)
    }

    @Test
    fun editProfileKeepsItsPickerAcrossARotationAndDoesNotSayUpdatedWhenTheSaveFails() {
        val controller = Robolectric.buildActivity(ProfileUpdateActivity::class.java).setup()
        var activity = controller.get()
        waitFor { activity.binding.emailInput.text.toString() == "runner@mail.example" }
        // The province picker stays open across a rotation and still fills the field.
        activity.binding.provinceInput.performClick()
        waitFor { activity.supportFragmentManager.findFragmentByTag("Select Province") != null }
        // recreate destroys the activity and builds a new one, as a rotation does. The variable
        // must point at the new instance, because the old one's views and fragment manager are
        // gone.
        activity = controller.recreate().get()
        // The open picker is restored into the new activity's fragment manager under the same tag.
        val restored = activity.supportFragmentManager.findFragmentByTag("Select Province") as DialogFragment
        val list = restored.requireView() as RecyclerView
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.getChildAt(0).performClick()
        waitFor { activity.supportFragmentManager.findFragmentByTag("Select Province") == null }
        // The choice made in the restored picker reaches the new activity's field.
        assertEquals("Metro Manila", activity.binding.provinceInput.text.toString())
        val b = activity.binding
        waitFor { (activity.viewModel.cityList.value as List<*>?).orEmpty().isNotEmpty() }
        pick(activity, b.cityInput, "Select City")
        waitFor { (activity.viewModel.barangayList.value as List<*>?).orEmpty().isNotEmpty() }
        pick(activity, b.barangayInput, "Select Barangay")
        b.firstNameInput.setText("Ana"); b.middleNameInput.setText("B"); b.lastNameInput.setText("Cruz")
        b.streetInput.setText("1 Main St"); b.postalCodeInput.setText("1100")
        // The backend cannot be reached: the save fails, and the screen stays open.
        s.stub.stop()
        shadowOf(activity).clickMenuItem(R.id.save)
        // This also holds when no fragment has that tag at all, because the null result does not
        // equal true.
        waitFor { activity.supportFragmentManager.findFragmentByTag("DIALOG_FRAGMENT_TAG")?.isAdded != true }
        // A failed save leaves the screen open and shows no success toast.
        assertEquals(false, activity.isFinishing)
        assertEquals(false, ShadowToast.showedToast("User profile is successfully updated."))
    }

    @Test
    fun editProfileWithEmptyFieldsAsksToComplete() {
        val activity = Robolectric.buildActivity(ProfileUpdateActivity::class.java).setup().get()
        waitFor { activity.binding.emailInput.text.toString() == "runner@mail.example" }
        shadowOf(activity).clickMenuItem(R.id.save)
        // Saving with the form still unfilled is refused with this toast.
        assertEquals("Please complete the profile info.", ShadowToast.getTextOfLatestToast())
    }

    /** Joins the free 10K and submits a 5 km run in half an hour. */
    private fun submitRun() = runBlocking {
        // The run names event 1 in userEvents, so the user joins that event first.
        myApi().joinEvent(1, s.userId, JoinEventRequest(s.userId, 1, "10K"))
        // A two-byte image part named "image", plus JSON for 5 km in 00:30:00 at pace 6.
        myApi().uploadImage(MultipartBody.Part.createFormData("image", "run.jpg", byteArrayOf(1, 2).toRequestBody("image/jpeg".toMediaType())),
            "{\"distance\":\"5\",\"time\":\"00:30:00\",\"pace\":\"6\",\"userEvents\":[1]}".toRequestBody("application/json".toMediaType()))
    }

    @Test
    fun personalStatsShowTheYearsRuns() {
        submitRun()
        // single requires exactly one record. Its id is approved at the stub before the stats
        // screen opens.
        s.stub.approveRun(runBlocking { myApi().getRecords(0, s.userId, "createdDate,desc", 0, 20) }.single().id)
        val intent = Intent(ApplicationProvider.getApplicationContext(), PersonalDetailActivity::class.java).putExtra("profileImage", "")
        val activity = Robolectric.buildActivity(PersonalDetailActivity::class.java, intent).setup().get()
        // 5 km is shown with two decimals, and the pace of 6 as "6:00 /KM".
        waitFor { activity.binding.distanceText.text.toString() == "5.00 KM" }
        assertEquals("6:00 /KM", activity.binding.paceText.text.toString())
        // A pace just under six minutes rounds up to the minute, never to "5:60".
        assertEquals("6:00", app.ui.DurationFormatter.formatDuration(5.999))
    }

    @Test
    fun myProfileShowsRacesAndPostsZoomsThePhotoAndOpensEditProfile() {
        runBlocking {
            myApi().joinEvent(1, s.userId, JoinEventRequest(s.userId, 1, "10K"))
            // Seeds one joined race and one post, so the profile has a race name and a posts list
            // of size 1 to show.
            myApi().uploadPost(MultipartBody.Part.createFormData("file", "post.jpg", byteArrayOf(1, 2).toRequestBody("image/jpeg".toMediaType())),
                "{\"caption\":\"Morning run\"}".toRequestBody("application/json".toMediaType()))
        }
        val intent = Intent(ApplicationProvider.getApplicationContext(), ProfileActivity::class.java).putExtra("id", s.userId)
        val activity = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
        val binding = activity.profileFragment.binding
        // On the user's own profile the follow button reads "EDIT PROFILE".
        waitFor { binding.followButton.text.toString() == "EDIT PROFILE" }
        waitFor { binding.eventName1.text.toString() == "Virtual Year-End 10K" && binding.postsRecycler.adapter!!.itemCount == 1 }
        binding.avatarImage.performClick()
        // Tapping the avatar shows a ProfileZoomFragment under "DIALOG_FRAGMENT_TAG". The wait
        // also requires that its view exists.
        waitFor { activity.supportFragmentManager.findFragmentByTag("DIALOG_FRAGMENT_TAG").let { it is app.profile.ProfileZoomFragment && it.view != null } }
        // On the own profile the same button opens the profile editor.
        binding.followButton.performClick()
        assertEquals(ProfileUpdateActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun removingAPostFromMyProfilesPostDialogTakesItOffTheList() {
        runBlocking {
            // Two posts, so that after a removal one row is left to count.
            for (caption in listOf("First", "Second")) myApi().uploadPost(MultipartBody.Part.createFormData("file", "post.jpg",
                byteArrayOf(1, 2).toRequestBody("image/jpeg".toMediaType())), "{\"caption\":\"$caption\"}".toRequestBody("application/json".toMediaType()))
        }
        val intent = Intent(ApplicationProvider.getApplicationContext(), ProfileActivity::class.java).putExtra("id", s.userId)
        val activity = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
        val posts = activity.profileFragment.binding.postsRecycler
        waitFor { posts.adapter!!.itemCount == 2 }
        posts.measure(0, 0); posts.layout(0, 0, 1000, 2000)
        // Tapping a post's photo opens its detail dialog.
        posts.getChildAt(0).findViewById<View>(R.id.photo_image).performClick()
        var detail: app.dashboard.postfeed.PostFeedItemFragment? = null
        // The fragment is kept from inside the condition, so it is already in hand once its view
        // exists.
        waitFor { detail = activity.supportFragmentManager.findFragmentByTag("DIALOG_FRAGMENT_TAG") as app.dashboard.postfeed.PostFeedItemFragment?; detail?.view != null }
        detail!!.binding.moreButton.performClick()
        // The more button shows a PopupMenu. Its listener is called with the remove item, just as
        // a tap on that item would call it.
        val menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.remove))
        // getMessages reads back this user's posts; the backend must drop to one before the list
        // is checked.
        waitFor { runBlocking { myApi().getMessages(s.userId, 0, 20) }.size == 1 }
        waitFor { posts.adapter!!.itemCount == 1 }
        // A fresh layout pass makes childCount match the smaller adapter.
        posts.measure(0, 0); posts.layout(0, 0, 1000, 2000)
        assertEquals(1, posts.childCount)
    }

    @Test
    fun myTrophiesOpenFromTheProfilesActionAndTheTrophyRowOpensTheTrophy() {
        // The race date is set in the current calendar year, not in a fixed one.
        val year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)
        runBlocking { myApi().postTrophy(com.app.calrelin.data.trophy.TrophyResponse(raceName = "River Run", raceDate = "$year-03-01", raceDistance = 10.0, runTime = "01:00:00", bib = "")) }
        val intent = Intent(ApplicationProvider.getApplicationContext(), ProfileActivity::class.java).putExtra("id", s.userId)
        val activity = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
        val trophies = activity.profileFragment.binding.trophyRecycler
        // A non-zero height shows the trophy list has been laid out, so its row can be clicked.
        waitFor { trophies.childCount == 1 && trophies.height > 0 }
        assertEquals(true, allViews(trophies.getChildAt(0)).any { it is TextView && it.text.toString() == "River Run" })
        // The row's click target is the first view in it that has a click listener.
        allViews(trophies.getChildAt(0)).first { it.hasOnClickListeners() }.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(com.app.calrelin.feature.dashboard.trophy.TrophyViewActivity::class.java.name, opened.component!!.className)
        // The trophy is handed to the next screen as a Parcelable extra under "trophy".
        assertEquals("River Run", opened.getParcelableExtra<com.app.calrelin.data.trophy.TrophyResponse>("trophy")!!.raceName)
        // single requires exactly one view with this text. A width above zero shows it was laid
        // out and given space.
        val action = allViews(activity.profileFragment.requireView()).single { it is TextView && it.text.toString() == "My trophies" }
        assertEquals(true, action.width > 0)
        action.performClick()
        assertEquals(com.app.pinoyfitness.feature.dashboard.trophy.MyTrophyActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun personalStatsDeclineASubmittedRun() {
        // The run is not approved here, so it can still be declined from the stats list.
        submitRun()
        val intent = Intent(ApplicationProvider.getApplicationContext(), PersonalDetailActivity::class.java).putExtra("profileImage", "")
        val activity = Robolectric.buildActivity(PersonalDetailActivity::class.java, intent).setup().get()
        val list = activity.binding.recyclerView
        waitFor { list.adapter!!.itemCount == 1 }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.getChildAt(0).performClick()
        // Waits until the dialog behind the tagged fragment is actually showing, not just until
        // the fragment has been added.
        waitFor { (activity.supportFragmentManager.findFragmentByTag("DIALOG_FRAGMENT_TAG") as? DialogFragment)?.dialog?.isShowing == true }
        val dialog = (activity.supportFragmentManager.findFragmentByTag("DIALOG_FRAGMENT_TAG") as DialogFragment).dialog as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The decline is confirmed on the backend, where the run's status becomes "DISAPPROVED".
        waitFor { runBlocking { myApi().getRecords(0, s.userId, "createdDate,desc", 0, 20) }.single().status == "DISAPPROVED" }
    }
}
