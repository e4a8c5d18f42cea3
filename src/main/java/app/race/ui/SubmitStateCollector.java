/*
 * Collects two flows for SubmitDetailsActivity and updates its UI. Action 0 reacts to the
 * submission state: a FlagResponse of true shows the loading dialog and false dismisses it. A
 * MessageResponse dismisses the dialog and shows the message as a long toast. A DataResponse shows
 * a non-cancelable thank-you dialog whose OK button uses SubmitDialogClickListener action 1. Any
 * other action takes Boolean values and shows or hides the screen's progress bar. Every emission
 * returns Unit.
 */
package app.race.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;


import kotlin.jvm.internal.Intrinsics;
import app.ui.ApiResponse;
import app.ui.CancelableDialogFragment;
import app.ui.DataResponse;
import app.ui.DialogPresenter;
import app.ui.FlagResponse;
import app.ui.MessageResponse;

import com.app.pinoyfitness.feature.dashboard.race.SubmitDetailsActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.appcompat.app.AlertDialog;

import kotlinx.coroutines.flow.FlowCollector;

public final class SubmitStateCollector implements FlowCollector {
    public final int action;
    public final SubmitDetailsActivity activity;

    public SubmitStateCollector( SubmitDetailsActivity submitDetailsActivity, int i) {
        this.action = i;
        this.activity = submitDetailsActivity;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        SubmitDetailsActivity  submitDetailsActitity = this.activity;
        switch (this.action) {
            case 0:
                ApiResponse apiState = (ApiResponse) obj;
                if (apiState instanceof FlagResponse) {
                    Boolean bool = apiState.flag;
                    // A null flag is ignored, leaving the dialog as it was.
                    if (bool != null) {
                        if (bool.booleanValue()) {
                            DialogPresenter presenter = submitDetailsActitity.dialogsManager;
                            // dialogsManager and loadingFragment must be set before the first
                            // emission, or an uninitialized-property exception is thrown.
                            if (presenter == null) {
                                Intrinsics.throwUninitializedProperty("dialogsManager");
                                throw null;
                            }
                            CancelableDialogFragment cancelableDialogFragment = submitDetailsActitity.loadingFragment;
                            if (cancelableDialogFragment != null) {
                                presenter.showDialog(cancelableDialogFragment, "loadingFragment");
                            } else {
                                Intrinsics.throwUninitializedProperty("loadingFragment");
                                throw null;
                            }
                        } else {
                            DialogPresenter presenter2 = submitDetailsActitity.dialogsManager;
                            if (presenter2 == null) {
                                Intrinsics.throwUninitializedProperty("dialogsManager");
                                throw null;
                            }
                            presenter2.dismissDialog();
                        }
                    }
                } else if (apiState instanceof MessageResponse) {
                    // An error message dismisses the loading dialog before showing a long toast.
                    DialogPresenter presenter3 = submitDetailsActitity.dialogsManager;
                    if (presenter3 == null) {
                        Intrinsics.throwUninitializedProperty("dialogsManager");
                        throw null;
                    }
                    presenter3.dismissDialog();
                    Toast.makeText(submitDetailsActitity, apiState.message, Toast.LENGTH_LONG).show();
                } else if (apiState instanceof DataResponse) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(submitDetailsActitity);
                    alertDialogBuilder.setTitle("Thank you for submitting");
                    alertDialogBuilder.setMessage("Your submission is now pending for verification");
                    // Because the dialog is non-cancelable, its OK button is the only way to close
                    // it and reach the success result.
                    alertDialogBuilder.setCancelable(false);
                    alertDialogBuilder.setPositiveButton("OK", new SubmitDialogClickListener(submitDetailsActitity, 1));
                    alertDialogBuilder.create().show();
                    // The presenter is dismissed after the thank-you dialog is shown, ending the
                    // loading state once the result has arrived.
                    DialogPresenter presenter4 = submitDetailsActitity.dialogsManager;
                    if (presenter4 == null) {
                        Intrinsics.throwUninitializedProperty("dialogsManager");
                        throw null;
                    }
                    presenter4.dismissDialog();
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            default:
                // A null Boolean would throw on unboxing. True shows the bar; false hides it with
                // GONE, which also removes its layout space.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                if (booleanValue) {
                    ((ProgressBar) submitDetailsActitity.getBinding().progressBar).setVisibility(View.VISIBLE);
                } else {
                    ((ProgressBar) submitDetailsActitity.getBinding().progressBar).setVisibility(View.GONE);
                }
                Unit unit2 = Unit.INSTANCE;
                return unit2;
        }
    }
}
