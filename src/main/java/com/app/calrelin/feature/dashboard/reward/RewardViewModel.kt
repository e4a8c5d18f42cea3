/*
 * Drives a rewards screen by turning two action types into launched coroutines whose suspend
 * methods call the repository's api. Each suspend method reports on one event channel:
 * FlagResponse(true) first and FlagResponse(false) last, on success and failure alike. Loaded
 * lists go out through shared flows instead. Two paged streams come from one provider and differ
 * only in the integer passed.
 */
package com.app.calrelin.feature.dashboard.reward

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.core.util.CommonUtils
import app.ui.DataResponse
import app.ui.ErrorResponseParser
import app.ui.FlagResponse
import app.ui.MessageResponse
import app.ui.UserPrefs
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import repository.OrderRepository
import app.reward.CreateUserReward
import app.reward.RewardDependencyProvider
import app.reward.RewardRedeemParams
import com.app.calrelin.data.reward.DigitalAssetResponse
import com.app.pinoyfitness.feature.dashboard.reward.RewardEvent

class RewardViewModel(
    rewardRepository: OrderRepository,
    private val errorManager: ErrorResponseParser,
    @JvmField
    val sessionManager: UserPrefs
) : ViewModel() {
    @JvmField
    val repository = rewardRepository
    /**
     * It is created without a capacity, so each send suspends until a collector of events receives
     * it. receiveAsFlow gives each event to only one of several collectors.
     */
    private val eventChannel = Channel<Any>()
    val events = eventChannel.receiveAsFlow()

    val rewardsState = Pager(PagingConfig(pageSize = 12), pagingSourceFactory = RewardDependencyProvider(this, 1)).flow.cachedIn(viewModelScope)
    val claimState = Pager(PagingConfig(pageSize = 12), pagingSourceFactory = RewardDependencyProvider(this, 0)).flow.cachedIn(viewModelScope)
    /**
     * It has no replay, so a list emitted while nothing collects is not kept for later collectors,
     * unlike assets.
     */
    val rewardItems = MutableSharedFlow<List<Any?>>()

    /**
     * On success it sends flag on, the raw result, the result dialog and flag off, in that order.
     * On failure it sends flag on, the parsed message, a Result with status "Fail" and the message
     * as its code, and flag off.
     */
    suspend fun redeemReward(userId: Long, rewardId: Long) {
        eventChannel.send(FlagResponse(true))
        try {
            val result = repository.api.redeemReward(userId, rewardId)
            eventChannel.send(DataResponse(result))
            // The page shows the outcome as a result dialog: the claim's status and its code.
            eventChannel.send(RewardEvent.Result(result.status.orEmpty(), result.referenceNo.orEmpty()))
            eventChannel.send(FlagResponse(false))
        } catch (error: Exception) {
            val errorMessage = errorManager.parseError(error)
            eventChannel.send(MessageResponse(errorMessage.message))
            eventChannel.send(RewardEvent.Result("Fail", errorMessage.message.orEmpty()))
            eventChannel.send(FlagResponse(false))
        }
    }

    /**
     * The list goes to rewardItems, not the channel, and flag off is sent only after emit returns.
     */
    suspend fun loadRewards(userId: Long) {
        eventChannel.send(FlagResponse(true))
        try {
            val result = repository.api.getRewards(userId)
            rewardItems.emit(result)
            eventChannel.send(FlagResponse(false))
        } catch (error: Exception) {
            val errorMessage = errorManager.parseError(error)
            eventChannel.send(MessageResponse(errorMessage.message))
            eventChannel.send(FlagResponse(false))
        }
    }

    /**
     * Other action types match no branch and are ignored, and each handled action gets its own
     * coroutine.
     */
    fun handleEvent(event: CommonUtils) {
        when (event) {
            is CreateUserReward -> {
                viewModelScope.launch {
                    // The claim sheet's claim: the user redeems the reward shown.
                    redeemReward(event.userId, event.rewardId)
                }
            }

            is RewardRedeemParams -> {
                viewModelScope.launch {
                    // The digital asset screen's load: the assets of the event shown.
                    loadAssets(event.eventId)
                }
            }
        }
    }

    // Entry points of the suspended calls for their continuation classes (RewardClaimContinuation,
    // RewardLoadContinuation): each runs the call on the continuation given.
    companion object {
        /**
         * It returns the suspension marker if the call suspended, or Unit if the call finished at
         * once.
         */
        @JvmStatic
        fun redeemReward(model: RewardViewModel, userId: Long, rewardId: Long, continuation: Continuation<Unit>): Any? =
            suspend { model.redeemReward(userId, rewardId) }.startCoroutineUninterceptedOrReturn(continuation)

        @JvmStatic
        fun loadRewards(model: RewardViewModel, userId: Long, continuation: Continuation<Unit>): Any? =
            suspend { model.loadRewards(userId) }.startCoroutineUninterceptedOrReturn(continuation)
    }

    // y5: members for digital assets

    /** The digital assets of the event last loaded; a new collector gets the latest list. */
    val assets = MutableSharedFlow<List<DigitalAssetResponse>>(replay = 1)

    /**
     * Follows the same flag and error sequence as loadRewards. A failure leaves the list replayed
     * by assets unchanged.
     */
    suspend fun loadAssets(eventId: Long) {
        eventChannel.send(FlagResponse(true))
        try {
            val result = repository.api.getDigitalAssets(eventId)
            assets.emit(result)
            eventChannel.send(FlagResponse(false))
        } catch (error: Exception) {
            val errorMessage = errorManager.parseError(error)
            eventChannel.send(MessageResponse(errorMessage.message))
            eventChannel.send(FlagResponse(false))
        }
    }
}
