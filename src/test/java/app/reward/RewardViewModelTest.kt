/*
 * Tests the reward view model against a ProfileStub that is created fresh in start and stopped in
 * stop. page loads the first page of whatever paging source a RewardDependencyProvider gives for a
 * tab. claim sends a CreateUserReward event while a separate thread waits for the first Result the
 * view model emits. The single test lists the offered rewards and claims one. It then checks that
 * the star balance drops by 50 and that the claimed tab shows the reward, and claims again until
 * the stars run short.
 */
package app.reward

import android.app.Application
import androidx.paging.PagingSource
import app.profile.ProfileStub
import app.ui.ErrorResponseParser
import app.ui.UserPrefs
import com.app.calrelin.data.reward.RewardResponse
import com.app.calrelin.data.reward.UserRewardResponse
import com.app.calrelin.feature.dashboard.reward.RewardViewModel
import com.app.pinoyfitness.feature.dashboard.reward.RewardEvent
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import repository.OrderRepository

/**
 * The rewards page over the stub: the rewards on offer, a claim from the claim sheet that spends
 * the reward's stars and shows in the claimed tab, and a claim with too few stars left.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RewardViewModelTest {
    private lateinit var stub: ProfileStub

    @Before
    fun start() {
        stub = ProfileStub()
    }

    @After
    fun stop() {
        stub.stop()
    }

    /**
     * Asks for a refresh load with no key and a load size of 12. The cast to Page means an Error
     * result throws a ClassCastException and fails the test instead of returning an empty list.
     */
    private fun page(source: Any): List<Any> = runBlocking {
        @Suppress("UNCHECKED_CAST")
        val result = (source as PagingSource<Int, Any>).load(PagingSource.LoadParams.Refresh(null, 12, false))
        (result as PagingSource.LoadResult.Page).data
    }

    /** Sends the claim sheet's event and waits for the result the page shows. */
    private fun claim(viewModel: RewardViewModel, userId: Long, rewardId: Long): RewardEvent.Result {
        var shown: RewardEvent.Result? = null
        // The collector thread is started before the event is sent, so it is already waiting when
        // the result comes. withTimeout ends its wait after 10 seconds.
        val collector = Thread {
            shown = runBlocking { withTimeout(10_000) { viewModel.events.filterIsInstance<RewardEvent.Result>().first() } }
        }
        collector.start()
        viewModel.handleEvent(CreateUserReward(userId, rewardId))
        // ProfileStub.await polls until the collector has set shown. join then lets the thread
        // finish before the value is read and returned.
        ProfileStub.await { shown != null }
        collector.join()
        return shown!!
    }

    @Test
    fun claimSpendsStarsAndTooFewStarsFails() {
        val me = stub.member("runner@mail.example")
        val userId = me.get("userId").asLong
        val api = stub.api(me.get("accessToken").asString)
        val prefs = UserPrefs().apply { context = RuntimeEnvironment.getApplication() }
        prefs.setUserId(userId.toString())
        val viewModel = RewardViewModel(OrderRepository(api), ErrorResponseParser(Gson()), prefs)

        // In this test, tab 1 of the provider yields the offered rewards and tab 0 yields the
        // member's claimed ones. The expected titles come from the stub's data.
        val offered = page(RewardDependencyProvider(viewModel, 1).invoke()).map { (it as RewardResponse).title }
        assertEquals(listOf("10% off running shoes", "Free energy drink"), offered)
        // The balance is read through the API before the claim, so the claim's cost is checked as
        // a difference and not as a fixed number.
        val before = runBlocking { api.getStar(userId).balance }

        val done = claim(viewModel, userId, 1L)
        assertEquals("REWARD_CLAIMED", done.status)
        // Reward 1 costs 50 stars. For example, a balance of 120 before the claim must read 70
        // after it.
        assertEquals(before - 50, runBlocking { api.getStar(userId).balance })
        val claimed = page(RewardDependencyProvider(viewModel, 0).invoke())
        assertEquals(listOf("10% off running shoes"), claimed.map { (it as UserRewardResponse).rewardDto.title })
        // The Result's message carries the claim's reference number, the same one the claimed
        // tab's row holds.
        assertEquals(done.message, (claimed[0] as UserRewardResponse).referenceNo)

        // This claim's outcome is not checked; by the following claim of the same reward, the
        // stars must no longer cover it.
        claim(viewModel, userId, 1L)
        val failed = claim(viewModel, userId, 1L)
        assertEquals("Fail", failed.status)
        assertEquals("You do not have enough stars", failed.message)
    }
}
