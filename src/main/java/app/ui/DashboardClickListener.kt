/*
 * Turns a tap into one of many dashboard actions chosen by an integer code, with the tapped view
 * itself never consulted. Each branch casts the stored target and payload to the types it expects,
 * then either starts an activity with extras, shows a dialog or fragment, forwards the payload to
 * a callback, or changes a layout in place. The toggle branches keep their state on the target
 * activity, so one listener instance switches back and forth across taps.
 */
package app.ui

import adapters.ContentAdapter as BadgeAdapter
import adapters.ContentAdapter
import adapters.MultiTypeListAdapter as EventAdapter
import adapters.ProfileCallback
import adapters.FeedAdapter as ResultAdapter
import adapters.RewardAdapter
import adapters.MixedListAdapter as TrophyAdapter
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.app.pinoyfitness.R
import com.app.calrelin.data.SelectorItem
import com.app.calrelin.data.activityfeed.ActivityFeedResponse
import com.app.calrelin.data.connect.StravaActivity
import com.app.calrelin.data.event.BadgeDetailResponse
import com.app.calrelin.data.event.EventResponse
import com.app.calrelin.data.event.UserEventResponse
import com.app.calrelin.data.notification.NotificationResponse
import com.app.calrelin.data.profile.UserProfileResponse
import com.app.calrelin.data.race.ParticipationDetailResponse
import com.app.calrelin.data.result.RaceAthleteResponse
import com.app.calrelin.data.result.RaceCategoryResponse
import com.app.calrelin.data.result.RaceResultResponse
import com.app.calrelin.data.reward.DigitalAssetResponse
import com.app.calrelin.data.reward.RewardResponse
import com.app.calrelin.data.reward.UserRewardResponse
import com.app.calrelin.data.trophy.TrophyPhotoResponse
import com.app.calrelin.data.trophy.TrophyResponse
import com.app.pinoyfitness.feature.dashboard.badge.BadgeDetailActivity
import com.app.calrelin.feature.dashboard.badge.DigitalAssetActivity
import com.app.calrelin.feature.dashboard.badge.MyBadgeActivity
import com.app.calrelin.feature.dashboard.connect.StravaListActivity
import com.app.calrelin.feature.dashboard.notification.NotificationActivity
import com.app.calrelin.feature.dashboard.profile.MyRaceActivity
import com.app.calrelin.feature.dashboard.profile.ProfileActivity
import com.app.calrelin.feature.dashboard.race.RaceDetailsActivity
import com.app.pinoyfitness.feature.dashboard.result.RaceAthleteActivity
import com.app.pinoyfitness.feature.dashboard.result.RaceCategoryActivity
import com.app.calrelin.feature.dashboard.result.RaceResultShareActivity
import com.app.pinoyfitness.feature.dashboard.reward.RewardDetailsActivity
import com.app.pinoyfitness.feature.dashboard.trophy.MyTrophyActivity
import com.app.calrelin.feature.dashboard.trophy.TrophyShareActivity
import com.app.calrelin.feature.dashboard.trophy.TrophyViewActivity
import com.app.pinoyfitness.feature.dashboard.webview.WebViewHolderActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import databinding.RaceResultShareBinding
import databinding.TrophyShareBinding
import app.home.DismissDialogListener as OnDismissDialog
import java.text.DecimalFormat
import java.text.Format
import app.reward.RewardPageFragment as RewardFragment
import strava.OnPositiveClick

// Click listener shared by several screens; kind selects which action runs on target with payload.
class DashboardClickListener(val target :Any?,val kind :Int,val payload :Any?) :View.OnClickListener{
    /**
     * The view argument is unused, so the outcome depends only on the three constructor values.
     * The kind code must match the real types of target and payload, because every branch uses
     * unchecked casts that throw ClassCastException on a mismatch.
     */
    override fun onClick(v:View) {
        // Copying the payload into a local lets each branch shadow it with a typed val of the same
        // name.
        val data = payload
        when (kind) {
            0->{ val target = target as SelectorAdapter
        val callback = target.listener
        val data = data as SelectorItem
        // When the adapter has no listener the tap does nothing. Otherwise the selection is
        // reported before the selector is dismissed.
        callback?.let {
            it.callback.onItemSelected(data, it.selectorType)
            it.dismiss()
        }
            }
            1->{ val target = target as ResultAdapter
        val data = data as ActivityFeedResponse
        // The feed callback must be a Fragment, since its context builds the intent and the
        // fragment itself starts the profile screen.
        val callback = target.feedCallback as Fragment
        val intent = Intent(callback.context, ProfileActivity::class.java)
        intent.putExtra("id",data.user_id)
        callback.startActivity(intent)
            }
            2->{ val target = target as BadgeAdapter
        val data = data as BadgeDetailResponse
        val callback = target.callback as MyBadgeActivity
        // The comparison ignores case, so "TRUE" or "True" give "Completed", and any other value
        // gives "Joined".
        val status = if(data.isCompleted.equals("true",true)) "Completed" else "Joined"
        val intent = Intent(callback, BadgeDetailActivity::class.java)
        intent.putExtra("eventId",data.eventId)
        intent.putExtra("eventStatus",status)
        callback.startActivity(intent)
            }
            3->{ val target = target as RewardAdapter
        val data = data as UserRewardResponse
        val callback = target.callback as Fragment
        val intent = Intent(callback.context, RewardDetailsActivity::class.java)
        intent.putExtra("userReward",data)
        // requireActivity throws if the fragment is no longer attached when the tap arrives.
        callback.requireActivity().startActivity(intent)
            }
            4->{ val target = target as TrophyAdapter
        val data = data as DigitalAssetResponse
        target.callback?.let {
            val activity = it as DigitalAssetActivity
            // The asset is stored on the activity before either path runs, so it is in place
            // whether the image loads now or the permission prompt appears first.
            activity.digitalAssetResponse = data
            // Storage write permission is requested only on API levels M through Q; outside that
            // range the bitmap is saved at once. When requested, the save is left to the
            // activity's permission result for permissionRequestCode.
            if (Build.VERSION.SDK_INT in Build.VERSION_CODES.M..Build.VERSION_CODES.Q){
                activity.requestPermissions(arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"), activity.permissionRequestCode)
            }else{
                activity.loadImage()
            }
        }
            }
            5->{ val target = target as EventAdapter
        val data = data as UserProfileResponse
        val callback = target.profileCallback as Fragment
        val intent = Intent(callback.context, ProfileActivity::class.java)
        intent.putExtra("id",data.id)
        callback.startActivity(intent)
            }
            6->{ val target = target as EventAdapter
        val data = data as TrophyResponse
        val callback = target.trophyCallback as MyTrophyActivity
        val intent = Intent(callback, TrophyViewActivity::class.java)
        intent.putExtra("trophy",data)
        callback.startActivity(intent)
            }
            7->{ val target = target as ContentAdapter
        val data = data as NotificationResponse
        val callback = target.host as NotificationActivity
        val bundle = Bundle()
        bundle.putParcelable("notification", data)
        // The arguments are set before the transaction is built. The fragment is added over the
        // container rather than replacing it, and the back stack entry lets Back remove it again.
        callback.notificationFragment.arguments = bundle
        val transaction = callback.supportFragmentManager.beginTransaction()
        transaction.addToBackStack("notificationFragment")
        transaction.add((callback.binding.fragmentContainer as FrameLayout).id,
                callback.notificationFragment)
        transaction.commit()
            }
            8->{ val target = target as EventAdapter
        // Nothing opens here. The participation is handed to the adapter's callback, which decides
        // what follows.
        target.getCallback().onParticipationSelected(data as ParticipationDetailResponse)
            }
            9->{ val target = target as EventAdapter
        val data = data as EventResponse
        // The adapter's own context starts the activity, so no fragment or activity cast is needed
        // in this branch.
        val context = target.context
        val intent = Intent(context, RaceDetailsActivity::class.java)
        intent.putExtra("eventId",data.eventId)
        context.startActivity(intent)
            }
            10->{ val target = target as ResultAdapter
        val data = data as RaceAthleteResponse
        val callback = target.categoryCallback as RaceCategoryActivity
        // The keyboard is dismissed before navigating away from the category screen.
        callback.keyboardManager.dismiss()
        val intent = Intent(callback, RaceAthleteActivity::class.java)
        intent.putExtra("race",callback.raceResultResponse)
        intent.putExtra("raceAthlete",data)
        // The selected category must be set, because its value is cast to a non-null
        // RaceCategoryResponse and only its title is passed on.
        intent.putExtra("raceCategory",(callback.viewModel.selectedCategory.value as RaceCategoryResponse).title)
        callback.startActivity(intent)
            }
            11->{ val target = target as ResultAdapter
        val data = data as RaceResultResponse
        val context = target.activity as Activity
        val intent = Intent(context, RaceCategoryActivity::class.java)
        intent.putExtra("raceResult",data)
        context.startActivity(intent)
            }
            12->{ val target = target as RewardAdapter
        val data = data as RewardResponse
        val callback = target.callback as RewardFragment
        val bundle = Bundle()
        bundle.putParcelable("reward", data)
        // The confirmation fragment gets the reward fragment as its callback before it is shown,
        // so its result comes back to the screen that opened it.
        callback.rewardConfirmationFragment.callback = callback
        callback.rewardConfirmationFragment.arguments = bundle
        callback.dialogManager.show(callback.rewardConfirmationFragment, "rewardConfirmation")
            }
            13->{ val target = target as TrophyAdapter
        val data = data as StravaActivity
        target.callback?.let {
            with(it as StravaListActivity){
                (binding.modelNameValue as TextView).text=data.name
                // The pattern keeps at least one integer digit and exactly two decimals, using
                // DecimalFormat's default half-even rounding, so 500.0 shows as "0.50 KM".
                val format: Format = DecimalFormat("###0.00")
                val distance = data.distance
                // Distance is divided by 1000 before formatting, so 5234.0 shows as "5.23 KM".
                // A null distance leaves the field empty.
                binding.modelValue.text=if (distance != null) format.format(distance / 1000) + " KM" else ""
                // elapsedTime is asserted non-null and throws if it is missing. The hour, minute
                // and second parts are joined with colons as they are, and the same value is later
                // handed to the Yes handler.
                val sec = DateUtils.secondsToHourMinSec(data.elapsedTime!!)
                (binding.speedValue as TextView).text="${sec.hour}:${sec.minute}:${sec.second}"
                val startDateLocal = data.startDateLocal
                // The start time is read with a literal trailing Z and shown as month/day/year. A
                // null start time leaves the field empty.
                binding.priceValue.text=if(startDateLocal != null) DateUtils.formatDate("yyyy-MM-dd'T'HH:mm:ss'Z'","MM/dd/yyyy",startDateLocal) else ""
                (binding.serialNoValue as TextView).text=data.id.toString()
                val builder = AlertDialog.Builder(this)
                builder.setTitle("")
                builder.setMessage(
                        "Select " + data.name + (if (EVENT) " for trophy?" else " for submission of your entry?"))
                // The dialog cannot be cancelled, so the user has to answer Yes or No.
                builder.setCancelable(false)
                builder.setPositiveButton("Yes", OnPositiveClick(this, data, sec))
                builder.setNegativeButton("No", OnDismissDialog(4))
                builder.create().show()
            }
        }
            }
            14->{ val target = target as TrophyAdapter
        val data = data as TrophyResponse
        val callback = target.callback as Fragment
        // requireContext throws if the fragment has been detached, both here and when the activity
        // is started.
        val intent = Intent(callback.requireContext(), TrophyViewActivity::class.java)
        intent.putExtra("trophy",data)
        callback.requireContext().startActivity(intent)
            }
            15->{ val target = target as TrophyAdapter
        val data = data as TrophyPhotoResponse
        target.callback?.let {
            val activity = it as TrophyViewActivity
            val bundle = Bundle()
            bundle.putParcelable("trophyPhoto", data)
            activity.photoDialogFragment.arguments = bundle
            // The hosting activity is set as the dialog's adapter before it is shown under the
            // "ProfileZoom" tag.
            activity.photoDialogFragment.adapter = activity
            activity.dialogPresenter.show(activity.photoDialogFragment, "ProfileZoom")
        }
            }
            16->{ val target = target as BadgeAdapter
        val data = data as UserProfileResponse
        // The chosen profile is passed straight to the adapter's profile callback, and no screen
        // is opened here.
        target.profileCallback.onProfileLoaded(data)
            }
            17->{ val context = target as MyRaceActivity
        val data = data as UserEventResponse
        val intent = Intent(context, BadgeDetailActivity::class.java)
        intent.putExtra("eventId",data.eventId)
        // Unlike the badge branch, the status here is always "Joined", whatever the event's state.
        intent.putExtra("eventStatus","Joined")
        context.startActivity(intent)
            }
            18->{ val target = target as BottomSheetBehavior<*>
        val drw = data as ImageView
        // Any state other than expanded, including collapsed, dragging or settling, expands the
        // sheet. Only the expanded state collapses it.
        if (target.state != BottomSheetBehavior.STATE_EXPANDED) {
            target.state = BottomSheetBehavior.STATE_EXPANDED
            // The arrow shows the direction the next tap will move the sheet: down while expanded,
            // up while collapsed.
            drw.setImageResource(R.drawable.screenshot_arrow_down_icon)
        } else {
            target.state = BottomSheetBehavior.STATE_COLLAPSED
            drw.setImageResource(R.drawable.screenshot_arrow_up_icon)
        }
            }
            19->{ val target = target as RaceResultShareActivity
        val data = data as RaceResultShareBinding
        // The flag is inverted in both branches, so taps alternate between a square card ("9:9")
        // and a tall one ("9:16"). aspectRatio1 and aspectRatio2 record the current ratio as 1:1
        // or 9:16.
        if(target.ASPECT_9x16){
            val params = data.cardSocialShare.layoutParams as ConstraintLayout.LayoutParams
            params.dimensionRatio = "9:9"
            // The layout params are assigned back so the new dimension ratio takes effect on the
            // card.
            data.cardSocialShare.layoutParams = params
            target.ASPECT_9x16 = !target.ASPECT_9x16
            target.aspectRatio1 = 1
            target.aspectRatio2 = 1
        }else{
            val params = data.cardSocialShare.layoutParams as ConstraintLayout.LayoutParams
            params.dimensionRatio = "9:16"
            data.cardSocialShare.layoutParams = params
            target.ASPECT_9x16 = !target.ASPECT_9x16
            target.aspectRatio1 = 9
            target.aspectRatio2 = 16
        }
            }
            20->{ val target = target as TrophyShareActivity
        val data = data as TrophyShareBinding
        // This works like the race result toggle, but it alternates between 4:5 and 9:16. width
        // and height hold the matching pair, 4 and 5 or 9 and 16.
        if(target.SHOW_9x16){
            val params = data.containerTrophyShare.layoutParams as ConstraintLayout.LayoutParams
            params.dimensionRatio = "4:5"
            data.containerTrophyShare.layoutParams = params
            target.SHOW_9x16 = !target.SHOW_9x16
            target.width = 4
            target.height = 5
        }else{
            val params = data.containerTrophyShare.layoutParams as ConstraintLayout.LayoutParams
            params.dimensionRatio = "9:16"
            data.containerTrophyShare.layoutParams = params
            target.SHOW_9x16 = !target.SHOW_9x16
            target.width = 9
            target.height = 16
        }
            }
            else->{ val callback = target as TrophyViewActivity
        // Every kind outside 0 to 20, negative values included, falls through to this branch. It
        // requires a TrophyViewActivity target and opens the trophy's link in the web view
        // activity.
        val data = data as TrophyResponse
        val intent = Intent(callback, WebViewHolderActivity::class.java)
        intent.putExtra("url",data.link)
        callback.startActivity(intent)
            }

        }
	}


}
