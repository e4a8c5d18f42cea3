/*
 * FlowCollector of ApiResponse values for the personal stats screen. It drives the screen's
 * dialogs manager and, for kind 1, its participationDetailAdapter.
 */
package app.event.model

import app.ui.ApiResponse
import app.ui.DataResponse
import app.ui.FlagResponse
import app.ui.MessageResponse
import com.app.calrelin.feature.dashboard.badge.PersonalDetailActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of the personal stats screen's request answers. Kind 1 follows a decline: a flag
 * shows or hides the loading dialog, a message or an answer ends it, and an answer reloads the
 * run entries so the declined one shows its new status.
 */
class PersonalDetailEmitter(private val activity: PersonalDetailActivity, private val kind: Int) : FlowCollector<ApiResponse> {
    /**
     * emit runs once per collected value, in flow order.
     */
    override suspend fun emit(value: ApiResponse) {
        when (value) {
            is FlagResponse -> when (value.flag) {
                // A true flag shows the dialog under the tag loadingFragment. A null flag reaches
                // the empty branch and changes nothing.
                true -> activity.dialogsManager.showDialog(activity.dialog, "loadingFragment")
                false -> activity.dialogsManager.dismissDialog()
                else -> {}
            }
            is MessageResponse -> activity.dialogsManager.dismissDialog()
            is DataResponse -> {
                // The dialog is dismissed before the reload for every kind, and kinds other than 1
                // stop there.
                activity.dialogsManager.dismissDialog()
                if (kind == 1) {
                    activity.participationDetailAdapter.refresh()
                }
            }
            else -> {}
        }
    }
}
