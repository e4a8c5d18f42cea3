/*
 * Collects three flows for the badge detail screen, chosen by kind. Kinds 0 and 1 drive the
 * loading dialog from API responses: a true flag shows the activity's loadingFragment, while a
 * false flag or any message or data response dismisses it. On data, kind 1 also refreshes the
 * participation list and reloads the event. Any other kind feeds paging data into the
 * participation adapter.
 */
package app.event.model;

import com.app.pinoyfitness.feature.dashboard.badge.BadgeDetailActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.paging.PagingData;
import race.LoadEvent;
import app.ui.ApiResponse;
import app.ui.CancelableDialogFragment;
import app.ui.DataResponse;
import app.ui.DialogPresenter;
import app.ui.FlagResponse;
import app.ui.MessageResponse;
import kotlinx.coroutines.flow.FlowCollector;

public final class BadgeDetailFlowCollector implements FlowCollector {
    /**
     * 0 and 1 expect ApiResponse values and every other kind expects PagingData; a wrong pairing
     * fails in emit with ClassCastException.
     */
    public final int kind;
    public final BadgeDetailActivity activity;

    public BadgeDetailFlowCollector(BadgeDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        BadgeDetailActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                ApiResponse apiResponse = (ApiResponse) value;
                // Response types other than flag, message and data pass through with no change to
                // the dialog.
                if (apiResponse instanceof FlagResponse) {
                    Boolean flag = apiResponse.flag;
                    // A FlagResponse with a null flag is ignored, and the dialog stays as it is.
                    if (flag != null) {
                        if (flag.booleanValue()) {
                            DialogPresenter dialogsManager = activity.getDialogsManager();
                            CancelableDialogFragment loadingFragment = activity.loadingFragment;
                            // Showing the dialog requires loadingFragment to be set; otherwise the
                            // emission throws UninitializedPropertyAccessException naming it.
                            if (loadingFragment != null) {
                                dialogsManager.showDialog(loadingFragment, "loadingFragment");
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("loadingFragment");
                                throw null;
                            }
                        } else {
                            activity.getDialogsManager().dismissDialog();
                        }
                    }
                } else if (apiResponse instanceof MessageResponse) {
                    activity.getDialogsManager().dismissDialog();
                } else if (apiResponse instanceof DataResponse) {
                    activity.getDialogsManager().dismissDialog();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ApiResponse apiResponse = (ApiResponse) value;
                if (apiResponse instanceof FlagResponse) {
                    Boolean flag = apiResponse.flag;
                    if (flag != null) {
                        if (flag.booleanValue()) {
                            DialogPresenter dialogsManager = activity.getDialogsManager();
                            CancelableDialogFragment loadingFragment = activity.loadingFragment;
                            if (loadingFragment != null) {
                                dialogsManager.showDialog(loadingFragment, "loadingFragment");
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("loadingFragment");
                                throw null;
                            }
                        } else {
                            activity.getDialogsManager().dismissDialog();
                        }
                    }
                } else if (apiResponse instanceof MessageResponse) {
                    activity.getDialogsManager().dismissDialog();
                } else if (apiResponse instanceof DataResponse) {
                    activity.getDialogsManager().dismissDialog();
                    activity.getParticipationDetailAdapter();
                    activity.getParticipationDetailAdapter().refresh();
                    activity.getEventViewModel().handle(new LoadEvent(activity.eventId));
                }
                return Unit.INSTANCE;
            }
            default: {
                // May suspend until the adapter takes the page data; the continuation is passed
                // through so that collection resumes afterwards.
                Object submitted = activity.getParticipationDetailAdapter().submitData((PagingData) value, continuation);
                // COROUTINE_SUSPENDED is handed back unchanged so the caller suspends too; any
                // other result is replaced by Unit.
                return submitted == CoroutineSingletons.COROUTINE_SUSPENDED ? submitted : Unit.INSTANCE;
            }
        }
    }
}
