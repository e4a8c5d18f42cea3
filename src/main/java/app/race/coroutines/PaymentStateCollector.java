/*
 * Collects API response events for the package payment screen, with kind choosing the stream: 0
 * for package registration and any other value for the payment summary. In both, a true flag shows
 * the loading dialog, while a false flag, a message or data dismisses it. emit never suspends and
 * always returns Unit.
 */
package app.race.coroutines;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.app.calrelin.data.race.PackageRegistrationResponse;
import com.app.calrelin.data.race.PaymentSummaryResponse;
import com.app.pinoyfitness.feature.dashboard.race.registration.PackagePaymentActivity;
import com.app.pinoyfitness.feature.dashboard.race.registration.PaymentGatewayViewActivity;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.layout.ToolbarBinding;
import app.race.ui.DialogClickHandler;
import kotlin.text.StringsKt;
import app.ui.ApiResponse;
import app.ui.DataResponse;
import app.ui.FlagResponse;
import app.ui.MessageResponse;

import kotlinx.coroutines.flow.FlowCollector;

// Reacts to package registration (kind 0) and payment summary (other kinds) responses
public final class PaymentStateCollector implements FlowCollector {

    public final PackagePaymentActivity activity;
    public final int kind;
    public PaymentStateCollector(PackagePaymentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        if (kind == 0) {
            ApiResponse event = (ApiResponse) value;
            if (event instanceof FlagResponse) {
                Boolean flag = event.flag;
                // A flag event with a null flag changes nothing and leaves the loading dialog as
                // it is.
                if (flag != null) {
                    if (flag.booleanValue()) {
                        activity.getDialogsManager().showDialog(activity.loadingFragment, "loadingFragment");
                    } else {
                        activity.getDialogsManager().dismissDialog();
                    }
                }
            } else if (event instanceof MessageResponse) {
                activity.getDialogsManager().dismissDialog();
                // Only kind 0 shows the message text; the summary branch below just dismisses the
                // dialog.
                Toast.makeText(activity, event.message, Toast.LENGTH_LONG).show();
            } else if (event instanceof DataResponse) {
                activity.getDialogsManager().dismissDialog();

                PackageRegistrationResponse event1 = (PackageRegistrationResponse) event.data;
                // A DataResponse with null data only dismisses the dialog.
                if (event1 != null) {
                    // The mode is matched case-sensitively and a null mode never matches, so "cta"
                    // or null goes to the gateway branch. The result ignores case, so "SUCCESS"
                    // gives the title Thank you!, and anything else, null included, gives Error!.
                    if (StringsKt.equals(event1.getModeOfPayment(), "CTA", false)) {
                        String title = StringsKt.equals(event1.getResult(), "Success", true) ? "Thank you!" : "Error!";

                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
                        builder.setTitle(title);
                        // The dialog cannot be cancelled, so only its OK button, handled by
                        // DialogClickHandler with kind 2, closes it.
                        builder.setMessage(event1.getMessage()).setCancelable(false).setPositiveButton("OK", new DialogClickHandler(event1, 2, activity));

                        android.app.AlertDialog alert = builder.create();
                        alert.show();
                    } else {
                        Intent intent = new Intent(activity, PaymentGatewayViewActivity.class);
                        intent.putExtra("url", event1.getCheckOutUrl());
                        // The gateway screen is started for a result through resultLauncher, with
                        // the checkout URL as the url extra; a null URL is still passed.
                        activity.resultLauncher.launch(intent);
                    }

                }
            }
            return Unit.INSTANCE;
        } else {

            ApiResponse event = (ApiResponse) value;
            if (event instanceof FlagResponse) {
                Boolean flag = event.flag;
                if (flag != null) {
                    if (flag.booleanValue()) {
                        activity.getDialogsManager().showDialog(activity.loadingFragment, "loadingFragment");
                    } else {
                        activity.getDialogsManager().dismissDialog();
                    }
                }
            } else if (event instanceof MessageResponse) {
                activity.getDialogsManager().dismissDialog();
            } else if (event instanceof DataResponse) {
                activity.getDialogsManager().dismissDialog();

                PaymentSummaryResponse paymentSummaryResponse = (PaymentSummaryResponse) event.data;

                // Null summary data keeps the summary stored earlier, and the fragment below is
                // still shown with whatever getPaymentSummary returns.
                if (paymentSummaryResponse != null) {
                    activity.paymentSummaryResponse = paymentSummaryResponse;
                }

                ((Toolbar) ((ToolbarBinding) activity.getBinding().toolbar).toolbar).setTitle("Payment Summary");
                // showContinue is set before invalidateOptionsMenu, which makes the framework
                // rebuild the options menu afterwards.
                activity.showContinue = false;
                activity.invalidateOptionsMenu();

                Bundle bundle = new Bundle();

                bundle.putParcelable("paymentSummary", activity.getPaymentSummary());

                PaymentSummaryFragment fragment = new PaymentSummaryFragment();
                // The activity is handed in as the fragment's PaymentFlowCallbacks, so the
                // fragment's callbacks reach the activity.
                fragment.viewModel =  activity;
                fragment.setArguments(bundle);

                // Show the summary on top of the content and keep it on the back stack
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
                // add, not replace, puts the fragment over the existing content. Each further
                // DataResponse adds another summary fragment and another back-stack entry, and
                // back pops them one at a time. commit schedules the transaction rather than
                // running it at once.
                backStackRecord.add(((ConstraintLayout) activity.getBinding().contentContainer).getId(), fragment);
                backStackRecord.addToBackStack("paymentSummaryFragment");
                backStackRecord.commit();

            }
            return Unit.INSTANCE;

        }
    }
}
