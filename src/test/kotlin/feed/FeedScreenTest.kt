/*
 * Drives the post feed, the activity feed and the post screens under Robolectric from the launcher
 * activity, against the SignedInStub backend. Before each test it creates each content provider
 * the app's manifest declares. Helpers seed the backend with raw OkHttp calls as the signed-in
 * user or as a second user. They also start the launcher, follow it to HomeActivity, and poll with
 * waitFor, which advances the main looper's clock on each try. Each test acts on a row, popup or
 * dialog as the user would, then checks the backend's JSON and the screen again.
 */
package feed

import android.app.Activity
import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.app.pinoyfitness.R
import com.app.pinoyfitness.feature.home.HomeActivity
import com.app.calrelin.feature.dashboard.postfeed.PostFeedActivity
import app.dashboard.postfeed.PostFeedItemFragment
import com.app.calrelin.data.auth.SignupRequest
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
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
import org.robolectric.shadows.ShadowPopupMenu
import testing.SignedInStub
import java.time.Duration

/**
 * The photo post feed and the activity feed from the program's start, the way a user does it:
 * the launcher, the splash screen, the home tabs, clicks on the rows, the stub backend over HTTP.
 */
@RunWith(RobolectricTestRunner::class)
class FeedScreenTest {
    private lateinit var s: SignedInStub
    /**
     * Set by launchHome; every test that touches home calls launchHome or openFeed first.
     */
    private lateinit var home: HomeActivity
    /**
     * A plain client with no interceptor; each request adds its own Authorization header.
     */
    private val http = OkHttpClient()

    @Before
    fun start() {
        s = SignedInStub()
        val context = ApplicationProvider.getApplicationContext<Context>()
        // GET_PROVIDERS fills info.providers; orEmpty covers a null list when the manifest
        // declares none.
        val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS)
        for (provider in info.providers.orEmpty()) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(provider.name) as Class<ContentProvider>).create(provider)
        }
    }

    @After
    fun stop() {
        s.stop()
    }

    /**
     * The signed-in user's token as the app stored it; !! fails the test if it is missing.
     */
    private fun myToken(): String =
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("calrelin", 0).getString("token", "")!!

    /** Signs another runner up and returns that runner's access token. */
    private fun otherToken(): String = runBlocking {
        // Signs a second user up through the stub's API, then logs in to get that user's token.
        s.api.signup(SignupRequest("other@mail.example", "secret2"))
        s.api.loginWithToken("email", "other@mail.example", "secret2").accessToken
    }

    private fun call(method: String, path: String, token: String?, json: String?): String {
        // A null json sends no body, as GET and DELETE need; a null token sends no Authorization
        // header.
        val body = json?.toRequestBody("application/json".toMediaType())
        // Paths here start without a slash and are appended straight after apiUrl.
        val request = Request.Builder().url(s.stub.apiUrl() + path).method(method, body)
        if (token != null) request.header("Authorization", "Bearer $token")
        // use closes the response; a missing body fails through !!.
        http.newCall(request.build()).execute().use { return it.body!!.string() }
    }

    private fun post(token: String, caption: String) {
        // The caption is pasted into the JSON unescaped, so captions passed here contain no
        // quotes.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", "post.jpg", byteArrayOf(1, 2, 3).toRequestBody())
            .addFormDataPart("feed", """{"caption":"$caption","location":"Park","visibility":"public"}""")
            .build()
        val request = Request.Builder().url(s.stub.apiUrl() + "user/feed").post(body).header("Authorization", "Bearer $token")
        http.newCall(request.build()).execute().close()
    }

    /**
     * First page of up to 20 posts of the whole feed, as the signed-in user sees it.
     */
    private fun feed(): JsonArray = JsonParser.parseString(call("GET", "user/feed/all?page=0&size=20", myToken(), null)).asJsonArray

    /** The launcher, the splash screen moving on to home, and home started with that intent. */
    private fun launchHome() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The launcher activity comes from the manifest, so the test starts wherever the program
        // does.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        var next: android.content.Intent? = null
        // nextStartedActivity consumes the intent, so the first one seen is kept with ?:. If it
        // starts anything other than home, error throws inside the condition and fails at once
        // instead of waiting.
        waitFor { next = next ?: shadowOf(launcher).nextStartedActivity; next?.component?.className == HomeActivity::class.java.name || (next != null && error("started " + next)) }
        // Home is built from the launcher's intent so it sees the extras the launcher passed.
        home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
    }

    /** Runs the main looper, its clock too (the splash screen waits), until the condition holds. */
    private fun waitFor(condition: () -> Boolean) {
        // Each poll moves the main looper's clock by 100 ms, so delayed posts such as the splash
        // screen's run.
        SignedInStub.waitFor { shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); condition() }
    }

    private fun list(id: Int): RecyclerView {
        // The lists live in fragments that attach after home starts, so the view may not exist
        // yet.
        waitFor { home.findViewById<RecyclerView>(id) != null }
        return home.findViewById(id)
    }

    private fun row(list: RecyclerView, caption: String): View {
        var found: View? = null
        waitFor {
            // Raw ints are used as measure specs; with the two mode bits clear they mean
            // UNSPECIFIED with sizes 1080 and 1920. Laying out on each poll turns newly loaded
            // items into child views.
            list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
            // Only rows within the 1920 px laid out can be found by their caption.
            found = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row ->
                row.findViewById<android.widget.TextView>(R.id.caption)?.text?.toString() == caption
            }
            found != null
        }
        return found!!
    }

    private fun openFeed(): RecyclerView {
        launchHome()
        // Opens the posts tab of home.
        home.findViewById<View>(R.id.viewPostListFragment).performClick()
        return list(R.id.post_feed_list_2)
    }

    /** The other runner joins the free 10K and submits a 5.2 km run. */
    private fun submitRun(token: String) {
        // Joins event 1, then submits 5.2 km in 30 minutes as multipart image and detail parts.
        call("POST", "event/1/register", token, """{"eventId":1}""")
        val run = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("image", "run.jpg", byteArrayOf(1, 2, 3).toRequestBody())
            .addFormDataPart("detail", """{"distance":"5.2","time":"00:30:00","pace":"5.77","location":"Park","userEvents":[1]}""")
            .build()
        http.newCall(Request.Builder().url(s.stub.apiUrl() + "participation").post(run).header("Authorization", "Bearer $token").build()).execute().close()
    }

    @Test
    fun feedShowsPostsAndLikes() {
        val token = otherToken()
        submitRun(token)
        // The path's user id 1001 is also the id the profile intent carries in the activity feed
        // test, where the other runner's name is tapped.
        s.stub.approveRun(JsonParser.parseString(call("GET", "user/1001/event/1/participation?page=0&size=20", token, null))
            .asJsonArray[0].asJsonObject["id"].asLong)
        post(token, "Morning run")
        val row = row(openFeed(), "Morning run")
        // The author's approved distance in the post's year.
        assertEquals("5.20 KM in " + java.util.Calendar.getInstance().get(java.util.Calendar.YEAR),
            row.findViewById<android.widget.TextView>(R.id.distance_text).text.toString())
        row.findViewById<View>(R.id.like_icon).performClick()
        // The first tap likes and the second unlikes; feed()[0] is the only post, so its count
        // goes 1 then 0.
        waitFor { feed()[0].asJsonObject.get("likeCount").asInt == 1 }
        row.findViewById<View>(R.id.like_icon).performClick()
        waitFor { feed()[0].asJsonObject.get("likeCount").asInt == 0 }
    }

    @Test
    fun flagAPostWithAReasonThenUnflag() {
        post(otherToken(), "Borrowed photo")
        val row = row(openFeed(), "Borrowed photo")
        row.findViewById<View>(R.id.flag_icon).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // The popup's listener is called directly with the chosen item, as a tap on that item
        // would.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.flag_stolen_photo))
        // isFlag comes back as the string "true" or "false", not as a JSON boolean.
        waitFor { feed()[0].asJsonObject.get("isFlag").asString == "true" }
        row.findViewById<View>(R.id.flag_icon).performClick()
        waitFor { feed()[0].asJsonObject.get("isFlag").asString == "false" }
    }

    @Test
    fun deleteMyPostLeavesTheFeed() {
        post(otherToken(), "Not mine")
        // Two posts by different users, so the delete removes only the signed-in user's one.
        post(myToken(), "Mine")
        val row = row(openFeed(), "Mine")
        row.findViewById<View>(R.id.delete_button).performClick()
        val menu: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.remove))
        waitFor { feed().size() == 1 }
        val list = list(R.id.post_feed_list_2)
        // The adapter must drop to one item too, not just the backend.
        waitFor { list.adapter!!.itemCount == 1 }
    }

    @Test
    fun activityFeedShowsTheDayTotalAndANameOpensTheProfile() {
        submitRun(otherToken())
        launchHome()
        home.findViewById<View>(R.id.viewActivityFeedFragment).performClick()
        val list = list(R.id.home_recycler)
        // The day's total from the single 5.2 km run, shown with two decimals.
        waitFor { home.findViewById<android.widget.TextView>(R.id.text_total_distance).text.toString() == "5.20" }
        var name: android.widget.TextView? = null
        waitFor {
            list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
            // Finds the row whose text names the submitted distance.
            name = (0 until list.childCount).map { list.getChildAt(it).findViewById<android.widget.TextView>(R.id.feed_text) }
                .firstOrNull { it.text.contains("submitted 5.20 KM") }
            name != null
        }
        val text = name!!.text as android.text.Spanned
        // The name is a UserNameSpan inside the text; single asserts exactly one, and its onClick
        // is called directly instead of through a touch.
        text.getSpans(0, text.length, adapters.UserNameSpan::class.java).single().onClick(name!!)
        val started = shadowOf(home).nextStartedActivity
        assertEquals(com.app.calrelin.feature.dashboard.profile.ProfileActivity::class.java.name, started.component!!.className)
        // 1001 is the id the profile intent carries for the other runner whose name was tapped.
        assertEquals(1001L, started.getLongExtra("id", 0))
    }

    /**
     * First page of up to 20 posts by the signed-in user.
     */
    private fun myPosts(): JsonArray =
        JsonParser.parseString(call("GET", "user/feed/user/${s.userId}?page=0&size=20", myToken(), null)).asJsonArray

    /** My profile's "posts" action opens my photos; a tap on a photo opens the post's dialog. */
    private fun openMyPhotoDetail(): Pair<PostFeedActivity, PostFeedItemFragment> {
        launchHome()
        // The profile fragment's user id is awaited so the posts action opens the signed-in user's
        // photos.
        waitFor { home.profileFragment.userId == s.userId }
        // actionText3 is the profile's posts action.
        home.profileFragment.binding.actionText3.performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(s.userId, intent.getLongExtra("currentUserId", 0))
        val photos = Robolectric.buildActivity(PostFeedActivity::class.java, intent).setup().get()
        val grid = photos.findViewById<RecyclerView>(R.id.post_feed_list)
        // Lays out the grid on each poll until it has one child per post on the backend.
        waitFor { grid.measure(1080, 1920); grid.layout(0, 0, 1080, 1920); grid.childCount == myPosts().size() }
        val detail = openPhoto(photos, 0)
        // The dialog opened from the first cell shows the caption of myPosts()[0].
        assertEquals(myPosts()[0].asJsonObject.get("caption").asString, detail.binding.caption.text.toString())
        return photos to detail
    }

    /** Taps the photo of the grid's row at the given place and waits for the post's dialog. */
    private fun openPhoto(photos: PostFeedActivity, row: Int): PostFeedItemFragment {
        // Taps the photo view inside the row, the part that opens the dialog.
        photos.findViewById<RecyclerView>(R.id.post_feed_list).getChildAt(row).findViewById<View>(R.id.photo_image).performClick()
        var detail: PostFeedItemFragment? = null
        // The dialog counts as open once it is found by its tag and has built its view.
        waitFor { detail = photos.supportFragmentManager.findFragmentByTag("DIALOG_FRAGMENT_TAG") as PostFeedItemFragment?; detail?.view != null }
        return detail!!
    }

    @Test
    fun myPhotosOpenAPostToLikeAndFlag() {
        post(myToken(), "First")
        post(myToken(), "Second")
        val (_, detail) = openMyPhotoDetail()
        detail.binding.likeIcon.performClick()
        waitFor { myPosts()[0].asJsonObject.get("likeCount").asInt == 1 }
        // The count uses the singular for one like.
        assertEquals("1 Like", detail.binding.likeCount.text.toString())
        detail.binding.flagIcon.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // Flags with the promotion reason through the popup's listener, as above.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.flag_promotion))
        waitFor { myPosts()[0].asJsonObject.get("isFlag").asString == "true" }
    }

    @Test
    fun removeMyPostFromItsDialog() {
        // Three posts: First, Second, Third.
        post(myToken(), "First")
        post(myToken(), "Second")
        post(myToken(), "Third")
        // The dialog opens on myPosts()[0]; after the removal the first caption is Second, so the
        // list is newest first and Third is the post removed.
        val (photos, detail) = openMyPhotoDetail()
        detail.binding.moreButton.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.remove))
        waitFor { myPosts().size() == 2 }
        // Waits until the dialog is gone or no longer added, since removal also closes it.
        waitFor { photos.supportFragmentManager.findFragmentByTag("DIALOG_FRAGMENT_TAG")?.isAdded != true }
        assertEquals("Second", myPosts()[0].asJsonObject.get("caption").asString)
        // The grid keeps each remaining post in its own row.
        val grid = photos.findViewById<RecyclerView>(R.id.post_feed_list)
        // The grid must drop to two items as well.
        waitFor { grid.adapter!!.itemCount == 2 }
        grid.measure(1080, 1920); grid.layout(0, 0, 1080, 1920)
        // Each row's photo is opened in turn; the captions Second then First show each remaining
        // post in its own row.
        assertEquals(listOf("Second", "First"), (0 until grid.childCount).map { row ->
            val shown = openPhoto(photos, row)
            shown.binding.caption.text.toString().also {
                shown.dismiss()
                // openPhoto looks the dialog up by the same tag, so each one must be gone before
                // the next row is opened.
                waitFor { photos.supportFragmentManager.findFragmentByTag("DIALOG_FRAGMENT_TAG") == null }
            }
        })
    }

    @Test
    fun pullToRefreshShowsANewPost() {
        val token = otherToken()
        post(token, "Old post")
        val list = openFeed()
        // The old post must show before the new one is added, so the refresh is what brings the
        // new one in.
        row(list, "Old post")
        post(token, "New post")
        val swipe = home.postFeedListFragment.binding.rootView as androidx.swiperefreshlayout.widget.SwipeRefreshLayout
        // The refresh listener is a private field of the library class and is read by reflection,
        // since no swipe gesture is played.
        val listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(swipe) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
        // Set first, as a real swipe would, so the check below sees the screen clear it.
        swipe.isRefreshing = true
        listener.onRefresh()
        row(list, "New post")
        // The spinner must stop once the new post is shown.
        waitFor { !swipe.isRefreshing }
    }

    @Test
    fun likingAPostRemovedMeanwhileShowsTheBackendsAnswer() {
        post(myToken(), "First")
        post(myToken(), "Second")
        val (_, detail) = openMyPhotoDetail()
        // Deletes the post shown in the open dialog behind the screen's back, through a raw call.
        call("DELETE", "user/feed/" + myPosts()[0].asJsonObject.get("feedId").asLong, myToken(), null)
        detail.binding.likeIcon.performClick()
        // The toast shows the backend's own error message.
        waitFor { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "Post not found" }
    }

    @Test
    fun reloadButtonTakesTheFeedBackToItsFirstPost() {
        val token = otherToken()
        // 15 posts, more than fit in 1920 px, so the list can scroll.
        for (n in 1..15) post(token, "Post $n")
        val list = openFeed()
        row(list, "Post 15")
        val fab = home.findViewById<com.google.android.material.floatingactionbutton.FloatingActionButton>(R.id.floating_action_button)
        // Scrolls far down, then back up by 50 px.
        list.scrollBy(0, 3000)
        list.scrollBy(0, -50)
        val layout = list.layoutManager as androidx.recyclerview.widget.LinearLayoutManager
        // Confirms the list really moved off its first row before the button is used.
        assertTrue(layout.findFirstVisibleItemPosition() > 0)
        waitFor { fab.isShown }
        fab.performClick()
        // The click brings the first row back into view.
        waitFor { layout.findFirstVisibleItemPosition() == 0 }
    }

    /** The "+" sheet's post item opens the new post screen, as home starts it. */
    private fun openNewPost(): com.app.calrelin.feature.dashboard.postfeed.PostActivity {
        launchHome()
        // The add button opens a dialog sheet, whose post item starts the new post screen.
        home.findViewById<View>(R.id.viewAdd).performClick()
        val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.viewTravel).performClick()
        val intent = shadowOf(home).nextStartedActivity
        return Robolectric.buildActivity(com.app.calrelin.feature.dashboard.postfeed.PostActivity::class.java, intent).setup().get()
    }

    @Test
    fun createAPostWithAGalleryPhotoAndItAppearsInTheFeed() {
        val post = openNewPost()
        // Granting before the tap means the gallery opens without a permission request.
        shadowOf(post.application).grantPermissions("android.permission.READ_EXTERNAL_STORAGE")
        post.findViewById<View>(R.id.gallery_card).performClick()
        val pick = shadowOf(post).nextStartedActivityForResult
        assertEquals("android.intent.action.PICK", pick.intent.action)
        // A content URI the shadow content resolver serves with a 40 by 30 PNG, so the screen can
        // read the picked photo.
        val photo = android.net.Uri.parse("content://media/external/images/media/7")
        val png = java.io.ByteArrayOutputStream()
        android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png)
        shadowOf(post.contentResolver).registerInputStream(photo, java.io.ByteArrayInputStream(png.toByteArray()))
        shadowOf(post).receiveResult(pick.intent, Activity.RESULT_OK, android.content.Intent().setData(photo))
        post.findViewById<android.widget.EditText>(R.id.caption_text).setText("Sunrise loop")
        post.findViewById<android.widget.EditText>(R.id.location_text).setText("Bay walk")
        shadowOf(post).clickMenuItem(R.id.itemSubmit)
        var thanks: androidx.appcompat.app.AlertDialog? = null
        // Waits for the dialog titled "Thank you for sharing", which the screen shows once the
        // post is accepted.
        waitFor { thanks = org.robolectric.shadows.ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog; thanks?.isShowing == true && thanks!!.findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString() == "Thank you for sharing" }
        thanks!!.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Its positive button closes the new post screen.
        waitFor { post.isFinishing }
        // The only post in the feed, so index 0 is the one just made.
        val posted = feed()[0].asJsonObject
        assertEquals("Sunrise loop", posted.get("caption").asString)
        assertEquals("public", posted.get("visibility").asString)
        // Home is still open under the finished screen, so its posts tab shows the new post.
        home.findViewById<View>(R.id.viewPostListFragment).performClick()
        row(list(R.id.post_feed_list_2), "Sunrise loop")
    }

    @Test
    fun aPostWithoutLocationIsRefused() {
        val post = openNewPost()
        post.findViewById<android.widget.EditText>(R.id.caption_text).setText("No place")
        shadowOf(post).clickMenuItem(R.id.itemSubmit)
        // The location field carries the error the screen sets.
        assertEquals("Location is require", post.findViewById<android.widget.EditText>(R.id.location_text).error.toString())
        // Nothing reached the backend.
        assertEquals(0, feed().size())
    }

    @Test
    fun whoLikedAPostOpensAProfile() {
        val other = otherToken()
        post(other, "Hill repeats")
        val liked = feed()[0].asJsonObject
        // The author likes their own post, so the liker's id equals the post's userId checked at
        // the end.
        call("POST", "user/feed/like", other, """{"feedId":${liked.get("feedId").asLong},"isLike":"true"}""")
        val row = row(openFeed(), "Hill repeats")
        // The likes label opens the list of users who liked the post.
        row.findViewById<View>(R.id.likes).performClick()
        val intent = shadowOf(home).nextStartedActivity
        val likes = Robolectric.buildActivity(com.app.calrelin.feature.dashboard.postfeed.LikeListActivity::class.java, intent).setup().get()
        val list = likes.findViewById<RecyclerView>(R.id.like_list)
        var liker: View? = null
        waitFor {
            list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
            // The first laid-out row with a name is the liker's.
            liker = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<android.widget.TextView>(R.id.name_text_2) != null }
            liker != null
        }
        liker!!.performClick()
        val started = shadowOf(likes).nextStartedActivity
        assertEquals(com.app.calrelin.feature.dashboard.profile.ProfileActivity::class.java.name, started.component!!.className)
        // The profile opened is the liker's, who is also the post's author.
        assertEquals(liked.get("userId").asLong, started.getLongExtra("id", 0))
    }
}
