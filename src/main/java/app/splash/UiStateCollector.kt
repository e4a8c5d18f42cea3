/*
 * Routes each value a flow emits to a screen, adapter, channel or view model, with the handling
 * fixed by the integer branch chosen at construction. Most branches take an ApiResponse and handle
 * it the same way. A FlagResponse shows or hides the target's loading dialog through its
 * dialogsManager, a MessageResponse dismisses that dialog and may report the error, and a
 * DataResponse dismisses it and then updates or leaves the screen. The paging branches hand
 * PagingData to an adapter's submitData, and the channel branches forward values with send. Each
 * branch casts both target and value, so a branch paired with the wrong kind of target or value
 * throws ClassCastException on the first emit.
 */
package app.splash

import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.channels.SendChannel
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import app.home.DismissDialogListener
import app.reward.RewardClaimedFragment
import com.app.calrelin.data.GenericResponse
import com.app.calrelin.data.auth.SignupResponse
import com.app.pinoyfitness.feature.auth.login.LoginFragment
import com.app.pinoyfitness.feature.auth.signup.SignupFragment
import com.app.calrelin.feature.dashboard.badge.MyBadgeActivity
import com.app.calrelin.feature.dashboard.connect.ConnectStravaActivity
import com.app.calrelin.feature.dashboard.connect.StravaListActivity
import com.app.calrelin.feature.dashboard.member.MemberActivity
import com.app.calrelin.feature.dashboard.merchant.MerchantActivity
import com.app.calrelin.feature.dashboard.notification.NotificationActivity
import com.app.calrelin.feature.dashboard.postfeed.LikeListActivity
import com.app.calrelin.feature.dashboard.postfeed.PostActivity
import com.app.calrelin.feature.dashboard.postfeed.PostFeedActivity
import com.app.calrelin.feature.dashboard.profile.MyRaceActivity
import com.app.pinoyfitness.feature.dashboard.profileupdate.ProfileUpdateActivity
import com.app.calrelin.feature.dashboard.race.RaceDetailsActivity
import com.app.calrelin.feature.dashboard.race.RegisteredDetailsActivity
import com.app.pinoyfitness.feature.dashboard.result.RaceAthleteActivity
import com.app.calrelin.feature.dashboard.result.RaceResultActivity
import com.app.pinoyfitness.feature.dashboard.trophy.TrophyCreateActivity
import com.app.calrelin.feature.dashboard.trophy.TrophyViewModel
import com.app.pinoyfitness.feature.home.HomeActivity
import com.app.calrelin.feature.splash.SplashFragment
import app.ui.ApiResponse
import app.ui.DataResponse
import app.ui.FlagResponse
import app.ui.MessageResponse
import databinding.ActivityMerchantBinding
import app.click.ClickDispatcher2
import navigation.SplashToLoginDirections
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Collector whose handling of each emitted value depends on [branch]; [target] is the
 * screen or object the value is delivered to.
 */
class UiStateCollector(
    val branch: Int,
    val target: Any,
) : FlowCollector<Any?> {

    /**
     * Builds a forwarding collector on branch 15, so every emitted value, null included, is passed
     * unchanged to the channel.
     */
    constructor(channel: SendChannel<Any?>) : this(15, channel)

    /**
     * Any branch outside 0 to 24, negative numbers included, falls to the else case, which expects
     * a TrophyViewModel target and PagingData values.
     */
    override suspend fun emit(value: Any?) {
        when (branch) {
            0 -> {
                // Only DataResponse and MessageResponse have an effect here. Any other ApiResponse
                // subtype, such as a FlagResponse, leaves the splash screen where it is.
                val s = value as ApiResponse
                val m1 = target as SplashFragment
                if (s is DataResponse) {
                    Timber.d("Move to dashboard")
                    m1.startActivity(Intent(m1.requireActivity(), HomeActivity::class.java))
                } else if (s is MessageResponse) {
                    Timber.d("Move to login screen")
                    m1.findNavController().navigate(SplashToLoginDirections())
                }
            }
            1 -> {
                val s = value as ApiResponse
                val m1 = target as LoginFragment
                // Unlike the branches further down, this branch ignores the flag's value, so even
                // a false flag shows the loading dialog rather than hiding it.
                if (s is FlagResponse) {
                    m1.dialogsManager.showDialog(m1.loadingFragment, "loadingFragment")
                } else if (s is MessageResponse) {
                    Timber.d(s.message)
                    m1.dialogsManager.dismissDialog()
                    // The toast text is fixed, so the server's message is only logged and is not
                    // shown to the user.
                    Toast.makeText(m1.requireActivity(), "Invalid username or password", Toast.LENGTH_LONG)
                        .show()
                } else if (s is DataResponse) {
                    // The two calls on googleClient run before the dialog is dismissed and Home is
                    // started. Their order is kept as written.
                    m1.googleClient.c()
                    m1.googleClient.b()
                    m1.dialogsManager.dismissDialog()
                    m1.startActivity(Intent(m1.requireActivity(), HomeActivity::class.java))
                }
            }
            2 -> {
                val s = value as ApiResponse
                val m1 = target as SignupFragment
                // As in the log-in branch, any FlagResponse shows the loading dialog, whatever its
                // flag holds.
                if (s is FlagResponse) {
                    m1.dialogsManager.showDialog(m1.loadingFragment, "loadingFragment")
                } else if (s is MessageResponse) {
                    Toast.makeText(m1.requireContext(), s.message, Toast.LENGTH_LONG).show()
                    m1.dialogsManager.dismissDialog()
                } else if (s is DataResponse) {
                    val context = m1.requireContext()
                    // The data is cast to a nullable SignupResponse, so null data does not throw
                    // here. The toast is then given a null message.
                    val a1 = s.data as SignupResponse?
                    Toast.makeText(context, a1?.message, Toast.LENGTH_LONG).show()
                    // The screen is popped through the back dispatcher before the loading dialog
                    // is dismissed.
                    m1.requireActivity().onBackPressedDispatcher.onBackPressed()
                    m1.dialogsManager.dismissDialog()
                }
            }
            3 -> {
                val e0 = value as PagingData<*>
                val badgeAdapter = (target as MyBadgeActivity).badgeAdapter
                badgeAdapter.submitData(e0)
            }
            4 -> {
                val s = value as ApiResponse
                val m1 = target as ConnectStravaActivity
                // The flag is tri-state. True shows the loading dialog, false dismisses it, and
                // null leaves the dialog as it is. Branches 5, 11, 13, 18, 19, 20 and 24 repeat
                // this pattern.
                if (s is FlagResponse) {
                    val c = s.flag
                    if (c != null) {
                        if (c) {
                            m1.dialogsManager.showDialog(m1.loadingFragment, "loadingFragment")
                        } else {
                            m1.dialogsManager.dismissDialog()
                        }
                    }
                } else if (s is MessageResponse) {
                    Timber.d(s.message)
                    m1.dialogsManager.dismissDialog()
                } else if (s is DataResponse) {
                    (m1.getBinding().statusText as TextView).text = "Your strava account was successfully connected."
                    m1.dialogsManager.dismissDialog()
                }
            }
            5 -> {
                val s = value as ApiResponse
                val m1 = target as StravaListActivity
                if (s is FlagResponse) {
                    val c = s.flag
                    if (c != null) {
                        if (c) {
                            m1.dialogsManager.showDialog(m1.loadingFragment, "loadingFragment")
                        } else {
                            m1.dialogsManager.dismissDialog()
                        }
                    }
                } else if (s is MessageResponse) {
                    Timber.d(s.message)
                    m1.dialogsManager.dismissDialog()
                } else if (s is DataResponse) {
                    m1.dialogsManager.dismissDialog()
                    // The adapter's listener and items are set before the adapter is attached to
                    // the RecyclerView. The adapter is attached again on each successful response.
                    val l = m1.stravaAdapter
                    l.listener = m1
                    val a1 = s.data
                    l.items = a1 as List<*>
                    val d = m1.getBinding()
                    val l1 = m1.stravaAdapter
                    (d.recyclerView as RecyclerView).adapter = l1
                    val a2 = m1.getBinding()
                    // The visibility values 8 and 0 are View.GONE and View.VISIBLE. For example,
                    // an empty list gives c = false, so the empty view gets 0 and becomes visible.
                    // A list with three items gives 8 and hides it.
                    val c = (s.data as List<*>).isNotEmpty()
                    a2.emptyView.visibility = if (c) 8 else 0
                }
            }
            6 -> {
                // A null value is sent as the channel's null marker
                var o3 = value
                if (o3 == null) {
                    o3 = NullValueMarker.INSTANCE
                }
                ((target as ChannelForwarder) as SendingCollector).channel.send(o3)
            }
            7 -> {
                val e0 = value as PagingData<*>
                val userAdapter = (target as MemberActivity).getUserAdapter()
                userAdapter.submitData(e0)
            }
            8 -> {
                // This branch takes a plain String rather than an ApiResponse. That string becomes
                // the dialog's message, and the activity's title becomes the dialog's title.
                val s = value as String
                val m1 = target as MerchantActivity
                val title = AlertDialog.Builder(m1)
                val title1 = m1.getTitle()
                title.setTitle(title1)
                title.setMessage(s)
                // Cancelable is set to false before the buttons are added, the
                // same as for the other dialogs built here.
                title.setCancelable(false)
                title.setPositiveButton(
                    "Ok",
                    DismissDialogListener(5),
                )
                title.create()
                    .show()
            }
            9 -> {
                val e0 = value as PagingData<*>
                val adapter = (target as NotificationActivity).adapter
                adapter.submitData(e0)
            }
            10 -> {
                val e0 = value as PagingData<*>
                val adapter = (target as LikeListActivity).userAdapter
                adapter.submitData(e0)
            }
            11 -> {
                val s = value as ApiResponse
                val m1 = target as PostActivity
                if (s is FlagResponse) {
                    val c = s.flag
                    if (c != null) {
                        if (c) {
                            m1.dialogsManager.showDialog(m1.loadingFragment, "loadingFragment")
                        } else {
                            m1.dialogsManager.dismissDialog()
                        }
                    }
                } else if (s is MessageResponse) {
                    // The loading dialog is dismissed before the failure dialog is built, so the
                    // two are never shown at once.
                    m1.dialogsManager.dismissDialog()
                    val b1 = s.message
                    val title2 = AlertDialog.Builder(m1)
                    title2.setTitle("Request Failed")
                    title2.setMessage(b1)
                    title2.setCancelable(false)
                    // The failure dialog's OK button uses DismissDialogListener(6), while the
                    // success dialog below uses ClickDispatcher2 with the activity.
                    title2.setPositiveButton(
                        "OK",
                        DismissDialogListener(6),
                    )
                    title2.create()
                        .show()
                } else if (s is DataResponse) {
                    m1.dialogsManager.dismissDialog()
                    // A non-null GenericResponse is required here. If the data is null, the cast
                    // throws before any dialog is shown.
                    val a1 = s.data as GenericResponse
                    val message = a1.message
                    val builder = AlertDialog.Builder(m1)
                    builder.setTitle("Thank you for sharing")
                    builder.setMessage(message)
                    builder.setCancelable(false)
                    builder.setPositiveButton(
                        "OK",
                        ClickDispatcher2(
                            6,
                            m1,
                        ),
                    )
                    builder.create()
                        .show()
                }
            }
            12 -> {
                val e0 = value as PagingData<*>
                val adapter = (target as PostFeedActivity).adapter
                adapter.submitData(e0)
            }
            13 -> {
                val s = value as ApiResponse
                val m1 = target as MyRaceActivity
                if (s is FlagResponse) {
                    val c = s.flag
                    if (c != null) {
                        if (c) {
                            m1.dialogsManager.showDialog(m1.loadingFragment, "loadingFragment")
                        } else {
                            m1.dialogsManager.dismissDialog()
                        }
                    }
                } else if (s is MessageResponse) {
                    // The failure message is only logged. For this screen, every outcome just ends
                    // with the dialog being dismissed.
                    Timber.d(s.message)
                    m1.dialogsManager.dismissDialog()
                } else if (s is DataResponse) {
                    m1.dialogsManager.dismissDialog()
                }
            }
            14 -> {
                val s = value as RelayedValue
                // The value is handed first to sharedFlow and then to the receiver, in that order.
                val n = (target as ActivityMerchantBinding).sharedFlow as MutableSharedFlow<Any?>
                // MutableSharedFlow.emit can suspend when subscribers are slow and the buffer is
                // full. In that case onRelayed is not called until emit returns.
                n.emit(s)
                val m1 = (target as ActivityMerchantBinding).receiver as RelayedValueReceiver
                m1.onRelayed(s)
            }
            15 -> {
                (target as SendChannel<Any?>).send(value)
            }
            16 -> {
                (target as SendChannel<Unit>).send(value as Unit)
            }
            17 -> {
                val v = value as PagedListEvent
                val m1 = target as PagedListPresenter
                // The handler runs inside withContext on m1.context, so emit suspends until it finishes
                // and the upstream flow does not produce the next value meanwhile.
                withContext(m1.context) { PagedListEventDelivery(v, m1, null).invoke(this) }
            }
            18 -> {
                val s = value as ApiResponse
                val m1 = target as ProfileUpdateActivity
                if (s is FlagResponse) {
                    val c = s.flag
                    if (c != null) {
                        if (c) {
                            m1.dialogsManager.showDialog(m1.loadingFragment, "loadingFragment")
                        } else {
                            m1.dialogsManager.dismissDialog()
                        }
                    }
                } else if (s is MessageResponse) {
                    Timber.d(s.message)
                    m1.dialogsManager.dismissDialog()
                } else if (s is DataResponse) {
                    // The data may be null. In that case, or when it holds a null message, the
                    // toast falls back to the fixed success text.
                    val c = s.data as GenericResponse?
                    val message5: String = c?.message ?: "User profile is successfully updated."
                    Toast.makeText(m1, message5, Toast.LENGTH_LONG).show()
                    m1.dialogsManager.dismissDialog()
                    // The result code -1 is Activity.RESULT_OK, and it is set before finish() so
                    // that the calling screen receives it.
                    m1.setResult(-1, Intent())
                    m1.finish()
                }
            }
            19 -> {
                val s = value as ApiResponse
                val m1 = target as RaceDetailsActivity
                // For both race detail screens, messages and data only dismiss the loading dialog.
                // A MessageResponse is neither logged nor shown here.
                if (s is FlagResponse) {
                    val c = s.flag
                    if (c != null) {
                        if (c) {
                            m1.dialogsManager.showDialog(m1.loadingFragment, "loadingFragment")
                        } else {
                            m1.dialogsManager.dismissDialog()
                        }
                    }
                } else if (s is MessageResponse) {
                    m1.dialogsManager.dismissDialog()
                } else if (s is DataResponse) {
                    m1.dialogsManager.dismissDialog()
                }
            }
            20 -> {
                val s = value as ApiResponse
                val m1 = target as RegisteredDetailsActivity
                if (s is FlagResponse) {
                    val c = s.flag
                    if (c != null) {
                        if (c) {
                            m1.dialogsManager.showDialog(m1.loadingFragment, "loadingFragment")
                        } else {
                            m1.dialogsManager.dismissDialog()
                        }
                    }
                } else if (s is MessageResponse) {
                    m1.dialogsManager.dismissDialog()
                } else if (s is DataResponse) {
                    m1.dialogsManager.dismissDialog()
                }
            }
            21 -> {
                val s = value as String
                val m1 = target as RaceAthleteActivity
                // The state string is matched without regard to case. For example, "Loading" shows
                // the progress bar and hides and disables the claim button, while "TRUE" shows a
                // disabled button marked as already claimed. Any other string, including "false"
                // or an empty string, restores an enabled "Claim Result" button.
                if (s.equals("loading", ignoreCase = true)) {
                    (m1.getBinding().progressBar as ProgressBar).visibility = View.VISIBLE
                    (m1.getBinding().claimButton as Button).visibility = View.GONE
                    (m1.getBinding().claimButton as Button).isEnabled = false
                } else if (s.equals("true", ignoreCase = true)) {
                    (m1.getBinding().progressBar as ProgressBar).visibility = View.GONE
                    (m1.getBinding().claimButton as Button).visibility = View.VISIBLE
                    (m1.getBinding().claimButton as Button).text = "Result was already claimed"
                    (m1.getBinding().claimButton as Button).setBackgroundResource(2131230845)
                    (m1.getBinding().claimButton as Button).isEnabled = false
                } else {
                    (m1.getBinding().progressBar as ProgressBar).visibility = View.GONE
                    (m1.getBinding().claimButton as Button).visibility = View.VISIBLE
                    (m1.getBinding().claimButton as Button).setBackgroundResource(2131230844)
                    (m1.getBinding().claimButton as Button).text = "Claim Result"
                    (m1.getBinding().claimButton as Button).isEnabled = true
                }
            }
            22 -> {
                val e0 = value as PagingData<*>
                val m1 = target as RaceResultActivity
                val emptyText = m1.getBinding().emptyText as TextView
                // The empty text is hidden each time new paging data arrives, before that data is
                // handed to the adapter.
                emptyText.visibility = View.GONE
                m1.raceResultAdapter.submitData(e0)
            }
            23 -> {
                val e0 = value as PagingData<*>
                val q01 = (target as RewardClaimedFragment).claimedAdapter
                q01.submitData(e0)
            }
            24 -> {
                val s = value as ApiResponse
                val m1 = target as TrophyCreateActivity
                if (s is FlagResponse) {
                    val c = s.flag
                    if (c != null) {
                        if (c) {
                            m1.dialogsManager.showDialog(m1.loadingFragment, "loadingFragment")
                        } else {
                            m1.dialogsManager.dismissDialog()
                        }
                    }
                } else if (s is MessageResponse) {
                    m1.dialogsManager.dismissDialog()
                    Toast.makeText(m1, s.message, Toast.LENGTH_LONG).show()
                } else if (s is DataResponse) {
                    m1.dialogsManager.dismissDialog()
                    // Home is opened only when hasRaceId is true and the action matches "save"
                    // without regard to case. For example, hasRaceId true with action "Save"
                    // clears the task and opens Home. Action "edit", or hasRaceId false, goes back
                    // instead.
                    var flag = m1.hasRaceId
                    if (flag) {
                        flag = m1.action.equals("save", ignoreCase = true)
                        if (flag) {
                            val intent = Intent(m1, HomeActivity::class.java)
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                            m1.startActivity(intent)
                            // The return leaves emit at once, so the back press below is skipped
                            // after Home has been started.
                            return
                        }
                    }
                    m1.onBackPressedDispatcher.onBackPressed()
                }
            }
            else -> {
                // Assigning to uiState.value replaces the view model's current paging data with
                // the emitted PagingData.
                val e0 = value as PagingData<*>
                (target as TrophyViewModel).uiState.value = e0
            }
        }
    }

    // y7: members for the splash screen
    companion object {
        /** Hands one splash response to the screen (branch 0): Home, or log-in when none is stored. */
        suspend operator fun invoke(fragment: SplashFragment, response: Any?) {
            // A new branch-0 collector is built for each call, so no state carries over from one
            // splash response to the next.
            UiStateCollector(0, fragment).emit(response)
        }
    }
}
