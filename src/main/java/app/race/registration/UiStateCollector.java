/*
 * Reacts to UI-state values collected from the registration activity's flows, with the kind given
 * at construction choosing the response. For every kind, a flag state shows or dismisses the
 * loading dialog, and a message or data state first dismisses it. Kind 0 reports the submit
 * outcome in an alert. Kind 1 stores the payment summary and pushes a new summary fragment. Any
 * other kind stores the summary and refreshes that same fragment with the discount code, so kind 1
 * has to have delivered data before the last kind does.
 */
package app.race.registration;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.race.coroutines.PaymentSummaryFragment;
import app.race.ui.DialogClickHandler;
import kotlin.text.StringsKt;
import app.ui.ApiResponse;
import app.ui.CancelableDialogFragment;
import app.ui.DataResponse;
import app.ui.DialogPresenter;
import app.ui.FlagResponse;
import app.ui.MessageResponse;
import com.app.calrelin.data.GenericResponse;
import com.app.calrelin.data.race.PaymentSummaryResponse;
import com.app.calrelin.feature.dashboard.race.registrationlive.RaceLiveRegistrationActivity;

import kotlinx.coroutines.flow.FlowCollector;

public final class UiStateCollector implements FlowCollector {

    /**
     * Chooses the branch of emit; it is fixed for the collector's lifetime.
     */
    public final int kind;

    public final RaceLiveRegistrationActivity activity;

    public UiStateCollector(RaceLiveRegistrationActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        switch (kind) {
            // Registration submit result
            case (0) -> {
                ApiResponse it = (ApiResponse) value;
                if (it instanceof FlagResponse) {
                    // A null flag changes nothing; true shows the loading dialog and false
                    // dismisses it.
                    Boolean showLoading = it.flag;
                    if (showLoading != null) {
                        if (showLoading) {
                            DialogPresenter presenter = activity.getDialogsManager();
                            CancelableDialogFragment loading = activity.loadingFragment;
                            if (loading == null) {
                                // Throws if the activity never set its loading dialog.
                                Intrinsics.throwUninitializedProperty("loadingFragment");
                                loading = null;
                            }

                            presenter.showDialog(loading, "loadingFragment");
                        } else {
                            activity.getDialogsManager().dismissDialog();
                        }
                    }
                } else if (it instanceof MessageResponse) {
                    activity.getDialogsManager().dismissDialog();
                    Toast.makeText(activity, it.message, Toast.LENGTH_LONG).show();
                } else if (it instanceof DataResponse) {
                    activity.getDialogsManager().dismissDialog();
                    GenericResponse data = (GenericResponse) it.data;
                    // A data state with a null payload only dismisses the loading dialog.
                    if (data != null) {

                        // A result of "Success", in any letter case, gives the title "Thank you!".
                        // Any other value, null included, gives "Error!".
                        String title = StringsKt.equals((String) data.getResult(), "Success", true) ? "Thank you!" : "Error!";
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setTitle(title);
                        String buttonLabel = "OK";

                        // Being non-cancelable, the alert closes only through its OK button, whose
                        // handler (kind 3) receives the response and the activity.
                        builder.setMessage((CharSequence) data.getMessage())
                                .setCancelable(false)
                                .setPositiveButton((CharSequence) buttonLabel, new DialogClickHandler(data, 3, activity));

                        builder.create().show();

                    }
                }

                return Unit.INSTANCE;
            }
            // Payment summary loaded: show it in a new summary fragment
            case (1) -> {
                ApiResponse it = (ApiResponse) value;
                if (it instanceof FlagResponse) {
                    Boolean showLoading = it.flag;
                    if (showLoading != null) {
                        if (showLoading) {
                            DialogPresenter presenter = activity.getDialogsManager();
                            CancelableDialogFragment loading = activity.loadingFragment;
                            if (loading == null) {
                                Intrinsics.throwUninitializedProperty("loadingFragment");
                                loading = null;
                            }

                            presenter.showDialog(loading, "loadingFragment");
                        } else {
                            activity.getDialogsManager().dismissDialog();
                        }
                    }
                } else if (it instanceof MessageResponse) {
                    // Unlike the other kinds, a message here only closes the loading dialog and
                    // shows no toast.
                    activity.getDialogsManager().dismissDialog();
                } else if (it instanceof DataResponse) {
                    activity.getDialogsManager().dismissDialog();
                    PaymentSummaryResponse data = (PaymentSummaryResponse) it.data;
                    // A null payload keeps the summary stored earlier, and that older summary is
                    // then passed to the new fragment.
                    if (data != null) {
                        activity.paymentSummaryResponse = data;
                    }

                    Bundle bundle = new Bundle();
                    bundle.putParcelable("paymentSummary", activity.paymentSummaryResponse);
                    bundle.putBoolean("isDisplayDiscount", true);
                    // A new fragment is made for each data state and kept on the activity, so the
                    // last kind refreshes the most recent one.
                    PaymentSummaryFragment fragment = new PaymentSummaryFragment();
                    activity.paymentSummaryFragment = fragment;

                    // The fragment gets the activity as its view model before it is added.
                    fragment.viewModel = activity;
                    fragment.setArguments(bundle);

                    FragmentManager manager = activity.getSupportFragmentManager();
                    FragmentTransaction transaction = manager.beginTransaction();
                    int containerId = activity.getBinding().fragmentContainer.getId();
                    PaymentSummaryFragment summaryFragment = activity.paymentSummaryFragment;
                    if (summaryFragment == null) {
                        Intrinsics.throwUninitializedProperty("paymentSummaryFragment");
                        summaryFragment = null;
                    }

                    // Added on top of the container rather than replacing it, and put on the back
                    // stack so a back press removes it.
                    transaction.add(containerId, summaryFragment);
                    transaction.addToBackStack("paymentSummaryFragment");
                    transaction.commit();

                    // The mode is set before the menu is invalidated, so that the rebuilt options
                    // menu can reflect summary mode.
                    activity.currentMode = "summary";
                    activity.invalidateOptionsMenu();
                }

                return Unit.INSTANCE;
            }
            // Payment summary refreshed with the discount code
            default -> {
                ApiResponse it = (ApiResponse) value;
                if (it instanceof FlagResponse) {
                    Boolean showLoading = it.flag;
                    if (showLoading != null) {
                        if (showLoading) {
                            DialogPresenter presenter = activity.getDialogsManager();
                            CancelableDialogFragment loading = activity.loadingFragment;
                            if (loading == null) {
                                Intrinsics.throwUninitializedProperty("loadingFragment");
                                loading = null;
                            }

                            presenter.showDialog(loading, "loadingFragment");
                        } else {
                            activity.getDialogsManager().dismissDialog();
                        }
                    }
                } else if (it instanceof MessageResponse) {
                    activity.getDialogsManager().dismissDialog();
                    Toast.makeText(activity, it.message, Toast.LENGTH_LONG).show();
                } else if (it instanceof DataResponse) {
                    activity.getDialogsManager().dismissDialog();
                    // A null payload again keeps the earlier summary, which is then shown with the
                    // code.
                    PaymentSummaryResponse data = (PaymentSummaryResponse) it.data;
                    if (data != null) {
                        activity.paymentSummaryResponse = data;
                    }

                    activity.currentMode = "summary";
                    activity.invalidateOptionsMenu();
                    // Needs kind 1 to have created the fragment first; otherwise this throws.
                    PaymentSummaryFragment summaryFragment = activity.paymentSummaryFragment;
                    if (summaryFragment == null) {
                        Intrinsics.throwUninitializedProperty("paymentSummaryFragment");
                        summaryFragment = null;
                    }

                    PaymentSummaryResponse summary = activity.paymentSummaryResponse;

                    String code = activity.discountCode;
                    // A null summary or a null discount code throws here, before the fragment is
                    // touched.
                    Intrinsics.checkNotNullParameter(summary, "paymentSummaryResponse");
                    Intrinsics.checkNotNullParameter(code, "discountCode");
                    summaryFragment.showSummary(summary, code);
                    // With a non-empty code, a back press is dispatched after the refresh; with an
                    // empty code, the current screen stays.
                    if (activity.discountCode.length() > 0) {
                        activity.getOnBackPressedDispatcher().onBackPressed();
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }
}
