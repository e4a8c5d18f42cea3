/*
 * Reacts to ApiResponse values emitted by flows during race registration, updating the
 * RaceRegistrationActivity it holds. In both modes, a true flag shows the activity's loading
 * dialog, and a false flag or a final response dismisses it. In mode 0, a data response starts the
 * join-event request with the activity's user, race and request values. Any other mode shows a
 * message response as a toast and a data response as a completion dialog. emit does all its work
 * at once and returns Unit without suspending, so the continuation is never used.
 */
package app.race.coroutines;

import com.app.calrelin.feature.dashboard.race.EventViewModel;
import com.app.pinoyfitness.feature.dashboard.race.registration.RaceRegistrationActivity;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import app.click.ClickDispatcher2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import app.race.ui.RegisterUser;
import app.ui.ApiResponse;
import app.ui.CancelableDialogFragment;
import app.ui.DataResponse;
import app.ui.DialogPresenter;
import app.ui.FlagResponse;
import app.ui.MessageResponse;

public final class RaceEventStateCollector implements FlowCollector<Object> {
    /**
     * 0 selects the handling that starts the join request; every other value selects the handling
     * that reports the result.
     */
    public final int mode;
    public final RaceRegistrationActivity activity;

    public RaceEventStateCollector(RaceRegistrationActivity raceRegistrationActivity, int i) {
        this.mode = i;
        this.activity = raceRegistrationActivity;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object t, Continuation<? super Unit> continuation) {
        switch (this.mode) {
            case 0:
                ApiResponse apiResponse = (ApiResponse) t;
                if (apiResponse instanceof FlagResponse) {
                    Boolean bool = apiResponse.flag;
                    // A null flag changes nothing, so the dialog keeps its current state.
                    if (bool != null) {
                        if (bool) {
                            DialogPresenter dialogsManager = this.activity.getDialogsManager();
                            // loadingFragment must be set on the activity before the first true
                            // flag arrives, or this throws UninitializedPropertyAccessException.
                            CancelableDialogFragment cancelableDialogFragment = this.activity.loadingFragment;
                            if (cancelableDialogFragment == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("loadingFragment");
                                throw null;
                            }
                            dialogsManager.showDialog(cancelableDialogFragment, "loadingFragment");
                        } else {
                            this.activity.getDialogsManager().dismissDialog();
                        }
                    }
                } else if (apiResponse instanceof MessageResponse) {
                    // In this mode, a message response only closes the dialog; no text is shown.
                    this.activity.getDialogsManager().dismissDialog();
                } else if (apiResponse instanceof DataResponse) {
                    // On success, the dialog closes and joinEvent is called with the activity's
                    // userId, raceId and joinEventRequest, as they stand when the value is
                    // emitted.
                    this.activity.getDialogsManager().dismissDialog();
                    ((EventViewModel) this.activity.eventViewModel.getValue()).joinEvent(new RegisterUser(this.activity.userId, this.activity.raceId, this.activity.joinEventRequest));
                }
                return Unit.INSTANCE;
            default:
                ApiResponse apiResponse2 = (ApiResponse) t;
                if (apiResponse2 instanceof FlagResponse) {
                    Boolean bool2 = apiResponse2.flag;
                    if (bool2 != null) {
                        if (bool2) {
                            DialogPresenter dialogsManager2 = this.activity.getDialogsManager();
                            CancelableDialogFragment cancelableDialogFragment2 = this.activity.loadingFragment;
                            if (cancelableDialogFragment2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("loadingFragment");
                                throw null;
                            }
                            dialogsManager2.showDialog(cancelableDialogFragment2, "loadingFragment");
                        } else {
                            this.activity.getDialogsManager().dismissDialog();
                        }
                    }
                } else if (apiResponse2 instanceof MessageResponse) {
                    this.activity.getDialogsManager().dismissDialog();
                    // Uses the activity as context and shows the response message for the long
                    // duration.
                    Toast.makeText(this.activity, apiResponse2.message, Toast.LENGTH_LONG).show();
                } else if (apiResponse2 instanceof DataResponse) {
                    this.activity.getDialogsManager().dismissDialog();
                    AlertDialog.Builder message = new AlertDialog.Builder(this.activity);
                    message.setTitle("Thank you for your registration");
                    message.setMessage("This event is now available under your profile tab");
                    // Not cancelable, so the dialog closes only through its OK button, whose click
                    // goes to a ClickDispatcher2 built with 8 and the activity.
                    message.setCancelable(false);
                    message.setPositiveButton("OK", new ClickDispatcher2(8, this.activity));
                    message.create().show();
                }
                return Unit.INSTANCE;
        }
    }
}
