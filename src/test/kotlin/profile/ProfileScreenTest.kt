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
import testing.SignedInStub.Companion.waitFor

/** Profiles, follows, profile editing, member QR and member search, driven as a user does. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest {
    private lateinit var s: SignedInStub

    @Before
    fun start() {
        s = SignedInStub()
    }

    @After
    fun stop() = s.stop()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun memberQrShowsTheMemberIdAndCode() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ProfileQRActivity::class.java)
            .putExtra("name", "Ana Cruz").putExtra("memberId", "M-0001")
        val activity = Robolectric.buildActivity(ProfileQRActivity::class.java, intent).setup().get()
        assertEquals("Member ID : M-0001", activity.binding.text.let { (it as TextView).text.toString() })
        assertNotNull((activity.binding.image as ImageView).drawable)
        assertEquals("Ana Cruz", activity.supportActionBar!!.title)
    }

    @Test
    fun memberSearchFindsByNameAndOpensTheProfile() {
        runBlocking { s.api.signup(SignupRequest("other@mail.example", "secret1")) }
        val activity = Robolectric.buildActivity(MemberActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.member_list)
        waitFor { list.adapter!!.itemCount >= 2 }
        activity.findViewById<EditText>(R.id.member_search_input).setText("other")
        waitFor { Thread.sleep(100); list.adapter!!.itemCount == 1 }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.getChildAt(0).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("com.app.calrelin.feature.dashboard.profile.ProfileActivity", next.component!!.className)
    }
}
