package app.event.model

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.click.ClickDispatcher2
import app.ui.UserPrefs
import com.app.calrelin.data.race.ParticipationDetailResponse

/**
 * A submitted run's detail: distance, time, pace and status, with a button that declines the run
 * (ClickDispatcher2 kind 4 hands its id to the callback). Arguments: "participationDetail", and
 * "category" and "statsType" from the screen that opened it.
 */
class ParticipationDetailFragment : DialogFragment() {

    lateinit var userPrefs: UserPrefs

    /** The screen told of a decline; set before the dialog is shown. */
    @JvmField
    var callback: BadgeDetailListener? = null

    var listener: BadgeDetailListener?
        get() = callback
        set(value) {
            callback = value
        }

    /** The run the dialog shows. */
    fun getItem(): ParticipationDetailResponse =
        requireArguments().getParcelable<ParticipationDetailResponse>("participationDetail")!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val item = getItem()
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(item.eventName)
            .setMessage(
                "Distance: " + item.distance + " KM\nTime: " + item.time + "\nPace: " + item.pace +
                    "\nStatus: " + item.status + "\nSubmitted: " + item.createdDate
            )
            .setNegativeButton("Close", null)
            .setPositiveButton("Decline", ClickDispatcher2(4, this))
        return builder.create()
    }
}
