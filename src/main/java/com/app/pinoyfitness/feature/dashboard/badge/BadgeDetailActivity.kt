/*
 * Shows one event's badge detail: the event header, a paged list of the user's participations, and
 * a progress bar built from the event's stats. onCreate reads the ids from the intent, asks
 * EventViewModel for the event and gives BadgeViewModel the ids for its list. It then collects
 * several flows while the screen is STARTED. The first event answer sets category and requests
 * user and event stats. Those stats come back on statusFlow and fill distance and bonusDistance,
 * which animateProgress reads. Status updates from the participation dialog come back on ev, which
 * refreshes the list.
 */
package com.app.pinoyfitness.feature.dashboard.badge

import adapters.MultiTypeListAdapter
import adapters.ParticipationListener
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.PopupWindow
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.event.model.BadgeDetailListener
import app.event.model.DeclineSubmissionRequest
import app.event.model.EventStatsResult
import app.event.model.GetEventStatsRequest
import app.event.model.GetUserStatsRequest
import app.event.model.ParticipationDetailFragment
import app.event.model.SetParticipationRequest
import app.event.model.UserStatsResult
import com.app.pinoyfitness.BuildConfig
import com.app.pinoyfitness.R
import com.app.pinoyfitness.common.DistanceProgress
import com.app.calrelin.data.event.EventResponse
import com.app.calrelin.data.event.EventStatsResponse
import com.app.calrelin.data.event.StatusRequest
import com.app.calrelin.data.profile.UserStatsResponse
import com.app.calrelin.data.race.ParticipationDetailResponse
import com.app.calrelin.feature.dashboard.race.EventViewModel
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityBadgeDetailBinding
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.race.ui.GetEvent2
import app.ui.CancelableDialogFragment
import app.ui.DataResponse
import app.ui.DateUtils
import app.ui.DialogPresenter
import app.ui.DurationFormatter
import app.ui.MessageResponse
import app.ui.UserPrefs
import app.event.model.badgeDetailFourthCollector
import app.event.model.badgeDetailStateCollector

@AndroidEntryPoint
class BadgeDetailActivity : Hilt_BadgeDetailActivity(), ParticipationListener,
    BadgeDetailListener {

    /**
     * Inflated in onCreate; every collector and animateProgress reads it, so nothing may touch it
     * before setContentView.
     */
    lateinit var binding: ActivityBadgeDetailBinding

    @Inject
    lateinit var sessionManager: UserPrefs

    @Inject
    lateinit var participationDetailAdapter: MultiTypeListAdapter

    @Inject
    lateinit var dialogsManager: DialogPresenter

    @Inject
    lateinit var navigator: CancelableDialogFragment

    @Inject
    lateinit var participationDetailFragment: ParticipationDetailFragment

    @Inject
    lateinit var durationFormatter: DurationFormatter

    @Inject
    lateinit var shareHelper: DateUtils


    /**
     * Activity-scoped view models that outlive configuration changes, so their flows and paging
     * cache survive a rotation.
     */
    val eventViewModel: EventViewModel by viewModels()

    val badgeViewModel: BadgeViewModel by viewModels()


    /**
     * Filled from the eventStatus extra; stays empty when the extra is absent.
     */
    @JvmField var eventStatus = ""

    /**
     * Recomputed from zero on every animation step, so it only ever holds the value of the last
     * step drawn.
     */
    @JvmField var primaryProgress = 0
    private var secondaryProgress = 0

    /**
     * Set only when an event answer carries data; reading it before the first such answer throws
     * UninitializedPropertyAccessException.
     */
    lateinit var event: EventResponse

    @JvmField var eventId: Long = 0
    /**
     * Stays empty until the first event answer, and that emptiness is the gate for the one-time
     * stats requests in the event collector.
     */
    @JvmField var category = ""
    /**
     * Written by both the event collector and the stats collector, so it holds whichever answer
     * came last.
     */
    var eventStats: EventStatsResponse? = null
    @JvmField var userId: Long = 0
    var warningPopup: PopupWindow? = null


    /**
     * The answer arrives on badgeViewModel.ev, where the collector below shows any error message
     * and reloads the list.
     */
    override fun onStatusUpdate(id: Long) {
        badgeViewModel.handleAction(DeclineSubmissionRequest(id, StatusRequest("P004", "")))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // By the time super.onCreate returns, the Hilt base class has injected the @Inject fields;
        // sessionManager and the adapter are read only after this call.
        super.onCreate(savedInstanceState)
        binding = ActivityBadgeDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The layout stays hidden until the event type is known. A live event keeps it hidden and
        // shows its location and city in the title instead.
        binding.linearLayout.visibility = View.GONE

        if (sessionManager.isCurrentUser()) {
            userId = sessionManager.getUserId()
        }else{
            userId = sessionManager.getOtherId()
        }

        // A missing extra leaves the id at 0, and that 0 is then used for every request below.
        eventId = intent.getLongExtra("eventId", 0)

        val status = intent.getStringExtra("eventStatus")
        status?.let {
            eventStatus = it
        }

        eventViewModel.loadEvent(GetEvent2(eventId))
        // The paging source factory reads these ids each time it builds a source, so they must be
        // stored before the list is first collected or refreshed.
        badgeViewModel.handleAction(SetParticipationRequest(userId, eventId))
        participationDetailAdapter.listener = this
        decimalFormatManager = durationFormatter
        dateConverter = shareHelper
        loadingFragment = navigator

        binding.recyclerView.apply {
            adapter = participationDetailAdapter
        }

        // The toolbar, the asset button and the stats request come from the event handler; the
        // badge, stats texts and the submit, share, details and asset buttons from the stats one.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) { badgeDetailStateCollector(this@BadgeDetailActivity) }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) { badgeDetailFourthCollector(this@BadgeDetailActivity) }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventViewModel.eventDetails.collect { event ->
                    if (event is GetEventDetailSuccess) {
                        binding.apply {
                            val ss = event
                            eventStats = ss.data?.eventStats
                            ss.data?.let { this@BadgeDetailActivity.event = it }

                            // onResume reloads the event, so this collector sees many answers.
                            // Only the first one with a non-empty category triggers the refresh
                            // and the two stats requests; if the event has no category, they
                            // repeat on every answer.
                            if (category.isEmpty()) {
                                category = ss.data?.category ?: ""
                                participationDetailAdapter.refresh()
                                badgeViewModel.handleAction(
                                    GetUserStatsRequest(
                                        userId,
                                        ss.data?.year ?: ""
                                    )
                                )
                                badgeViewModel.handleAction(
                                    GetEventStatsRequest(
                                        userId,
                                        eventId
                                    )
                                )
                                // Compared case-insensitively. A null eventType does not match, so
                                // such an event shows the layout.
                                if (ss.data?.eventType.equals("Live", true)) {
                                    linearLayout.visibility = View.GONE
                                    tvTitle.text =
                                        ss.data?.location + " \n " + ss.data?.city
                                } else {
                                    linearLayout.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest drops a PagingData still being submitted when a newer one arrives.
                badgeViewModel.participations.collectLatest {
                    participationDetailAdapter.submitData(it)
                }
            }
        }

        lifecycleScope.c {
            // The shared flow replays its latest value, and it starts as EventStatsResult(null).
            // The first collection therefore draws the title as null and the progress text as
            // "null / 100 km", keeps the current distances and animates them.
            badgeViewModel.statusFlow.collect { state ->
                if (state is EventStatsResult) {
                    binding.apply {
                        val ss: EventStatsResponse? = state.data
                        eventStats = ss

                        tvTitle.text = ss?.stats?.bonusTitle

                        distance = ss?.stats?.distanceCovered?.let {
                            if (it.isNotEmpty()) {
                                (it.split(" ")[0]).toDouble()
                            } else {
                                0.0
                            }
                        // Without bonus stats the percentages the stats handler
                        // (BadgeDetailStatsCollector) set from the same answer stay.
                        } ?: distance

                        val bonus: String? = ss?.stats?.bonusSteps
                        // Worked example: "1,500 steps" becomes 1500, and 1500 × 2000 / 100 =
                        // 30000.
                        bonusDistance = if (bonus != null) {
                            // Only the digits of bonusSteps are kept, so "1,500 steps" becomes
                            // 1500. A string with no digits leaves "" here, which counts as 0.
                            val d = bonus.replace("[^0-9]".toRegex(), "")
                            ((d.toDoubleOrNull() ?: 0.0) * 2000) / totalSteps.toDouble()
                        } else {
                            bonusDistance
                        }
                        tvProgress.text = ss?.stats?.completedSteps + " / " + totalSteps + " km"
                        (binding.distanceProgress as DistanceProgress).max = totalSteps.toInt()
                        // This runs inside collect, so the collector waits about one second (100
                        // steps of 10 ms) before it takes the next stats answer.
                        animateProgress(this@BadgeDetailActivity)
                    }
                }

                if (state is UserStatsResult) {
                    val ss: UserStatsResponse? = state.data
                    // A null body is ignored and the adapter keeps its previous stats.
                    if (ss != null) {
                        participationDetailAdapter.updateUserParticipationStats(
                            ss.monthlyStats, ss.yearlyStats, ss.year, category
                        )
                        participationDetailAdapter.notifyDataSetChanged()
                    }
                }
            }
        }

        lifecycleScope.d {
            badgeViewModel.ev.collect {
                // A failed update shows its message; any result reloads the list.
                if (it is MessageResponse) Toast.makeText(this@BadgeDetailActivity, it.message, Toast.LENGTH_LONG).show()
                participationDetailAdapter.refresh()
            }
        }

        lifecycleScope.d {
            // A second collector on the same event flow only loads the badge image. A null or
            // empty path leaves the current image in place, and the header drawable is shown until
            // Glide finishes loading.
            eventViewModel.eventDetails.collect { event ->
                if (event is GetEventDetailSuccess) {
                    binding.apply {
                        val ss = event
                        val badgeImage = ss.data?.badgePath
                        if (badgeImage != null && badgeImage != "") {
                            Glide.with(this@BadgeDetailActivity).load(BuildConfig.S3_EVENT_LINK + badgeImage)
                                .placeholder(R.drawable.header)
                                .into(imgBarangay)
                        }
                    }
                }
            }
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Back is handled here, but the result of super is still returned.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        participationDetailAdapter.refresh()
        // On the first start this repeats the load from onCreate, so the event is fetched twice;
        // the category gate keeps the stats requests to one.
        eventViewModel.loadEvent(GetEvent2(eventId))
    }


    // Animates the progress bar from 0 to its final value in 100 steps.
    suspend fun animateProgress(activity: BadgeDetailActivity) {
         // Worked example with distance 40: step i sets (0.4 × i).toInt() + 1, so the bar goes
         // from 1 at i = 0 to 40 at i = 99. When distance is 0, both values stay at 0 for the
         // whole run.
         for (i in 0..99) {

             primaryProgress = 0
             secondaryProgress = 0

            if (distance > 0) {
                primaryProgress = (((distance / totalSteps) * i).toInt() + 1) as Int
            }

            if (bonusDistance > 0) {
                secondaryProgress = (((bonusDistance / totalSteps) * i) + 1).toInt()
            }
            binding.tvPercent.text = "" + primaryProgress + "%"
            (binding.distanceProgress as DistanceProgress).progress = primaryProgress
                (binding.distanceProgress as DistanceProgress).secondaryProgress =  primaryProgress +secondaryProgress

            // Suspends the caller, not the main thread, between steps.
            delay(10)

        }
    }

    /**
     * Used as both the divisor for the percentages and the bar's maximum.
     */
    val totalSteps = 100L
     /**
      * Set from the stats answers, here or by the stats handler, and read by animateProgress on
      * each step.
      */
     @JvmField var distance = 0.0
     @JvmField var bonusDistance = 0.0

    /**
     * Each click builds a new PopupWindow and replaces the reference held in warningPopup.
     */
    override fun onWarningClick(view: View) {
        val inflater = layoutInflater
        val customView = inflater.inflate(R.layout.pop_decline_request_custom, null)
        warningPopup = PopupWindow(this)
        warningPopup?.contentView = customView
        warningPopup?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With a transparent background set, a touch outside the popup dismisses it.
        warningPopup?.isOutsideTouchable = true
        // Posted so the anchor has been laid out and view.height is known. The negative offset
        // lifts the popup above the anchor: an anchor 48 px tall and a popup 120 px tall give a y
        // offset of -168.
        view.post {
            customView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            warningPopup?.showAsDropDown(view, 0, -(view.height + customView.measuredHeight))
        }

    }
    /**
     * The same injected fragment is reused on every tap; its arguments are replaced each time
     * before it is shown.
     */
    override fun onParticipationSelected(detail: ParticipationDetailResponse) {
        val bundle = Bundle()
        bundle.putParcelable("participationDetail", detail)
        bundle.putString("category", category)
        bundle.putString("statsType", "badge")
        participationDetailFragment.arguments = bundle

        // Routes the dialog's onStatusUpdate back to this activity, which sends the decline
        // request.
        participationDetailFragment.listener = this
        dialogsManager.showDialog(participationDetailFragment, "participationDetailFragment")
    }

    // --- Members the screen's Java handlers (app.event.model.BadgeDetail*) read ---

    /** The event stats last shown, for the share button. */
    @JvmField var userStatsResponse: EventStatsResponse? = null

    /** The injected formatter and date helper under the names the handlers check them by. */
    @JvmField var decimalFormatManager: DurationFormatter? = null
    /**
     * Assigned in onCreate from the injected instances, so it is non-null only after onCreate has
     * run.
     */
    @JvmField var dateConverter: DateUtils? = null

    /** The loading dialog. */
    @JvmField var loadingFragment: CancelableDialogFragment? = null

    /** Runs the progress animation from the values the stats handler set. */
    suspend fun animateProgress() = animateProgress(this)

    companion object {
        const val DEFAULT_STATE = 0
    }
}
