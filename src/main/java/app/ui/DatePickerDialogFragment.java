/*
 * Shows a date picker dialog. The picker starts at year 2000, month index 0, day 1, or at the date
 * given in the "date" argument. onViewCreated finds the four required views, builds the binding
 * and preloads the date. It then attaches a DialogButtonClickListener to cancel (type 0) and to
 * confirm (type 1). The confirm listener reads the picker through getBinding and reports to
 * callback, which must be set, and must implement DatePickedListener, before confirm is pressed.
 * onStart stretches the dialog window to the full width.
 */
package app.ui;

import android.app.Dialog;
import android.os.BaseBundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.DialogFragment;

import com.app.pinoyfitness.R;

import app.click.DatePickerDialogBinding;
import kotlin.jvm.internal.Intrinsics;
import app.core.util.CommonUtils;
import app.host.CallbackHost;

public final class DatePickerDialogFragment extends DialogFragment {
    public DatePickerDialogBinding binding;
    public CallbackHost callback;

    public DatePickerDialogFragment() {
        // The fragment inflates date_picker_dialog itself, so onViewCreated receives that layout's root.
        super(R.layout.date_picker_dialog);
    }

    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // -1 and -2 set the width to match the parent and the height to wrap the content. This
        // runs in onStart because the dialog's window exists by then; a missing dialog or window
        // fails the null checks.
        window.setLayout(-1, -2);
    }

    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // missingId holds the id of the lookup in progress, so the exception at the end names the
        // first view that was not found.
        int missingId = 2131361916;
        Button cancelButton = (Button) CommonUtils.findChildViewById(view, 2131361916);
        if (cancelButton != null) {
            missingId = 2131361934;
            Button confirmButton = (Button) CommonUtils.findChildViewById(view, 2131361934);
            if (confirmButton != null) {
                missingId = 2131362026;
                DatePicker datePicker = (DatePicker) CommonUtils.findChildViewById(view, 2131362026);
                if (datePicker != null) {
                    missingId = 2131362157;
                    // The Guideline is only checked for presence; it is not kept in the binding.
                    if ((Guideline) CommonUtils.findChildViewById(view, 2131362157) != null) {
                        // The root view must be a ConstraintLayout.
                        ConstraintLayout layout = (ConstraintLayout) view;
                        this.binding = new DatePickerDialogBinding(cancelButton, confirmButton, datePicker, 27);
                        ((DatePicker) getBinding().datePicker).init(2000, 0, 1, (DatePicker.OnDateChangedListener) null);
                        // Without arguments, or with an empty or absent "date", the picker keeps
                        // its default date.
                        BaseBundle bundle = getArguments();
                        if (bundle != null) {
                            String string = bundle.getString("date");
                            // The text is read at fixed positions: year from characters 0-3, month
                            // from 5-6 and day from 8-9. Text shorter than 10 characters makes
                            // substring throw, and non-digits make parseInt throw.
                            if (!(string == null || string.length() == 0)) {
                                DatePickerDialogBinding binding2 = getBinding();
                                String substring = string.substring(0, 4);
                                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                                int parseInt = Integer.parseInt(substring);
                                String substring2 = string.substring(5, 7);
                                Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String…ing(startIndex, endIndex)");
                                // DatePicker months start at 0, so month text "03" becomes index
                                // 2.
                                int parseInt2 = Integer.parseInt(substring2) - 1;
                                String substring3 = string.substring(8, 10);
                                Intrinsics.checkNotNullExpressionValue(substring3, "this as java.lang.String…ing(startIndex, endIndex)");
                                ((DatePicker) binding2.datePicker).init(parseInt, parseInt2, Integer.parseInt(substring3), (DatePicker.OnDateChangedListener) null);
                            }
                        }
                        ((Button) getBinding().cancelButton).setOnClickListener(new DialogButtonClickListener(this, 0));
                        ((Button) getBinding().confirmButton).setOnClickListener(new DialogButtonClickListener(this, 1));
                        // Returning here skips the throw below, which is reached only when one of
                        // the lookups returned null.
                        return;
                    }
                }
            }
        }
        // getResourceName turns missingId into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Throws an uninitialized-property exception if it is called before onViewCreated has set
     * binding. The throw null after that call is never reached, because the call itself throws.
     */
    public final DatePickerDialogBinding getBinding() {
        DatePickerDialogBinding datePickerDialogBinding = this.binding;
        if (datePickerDialogBinding != null) {
            return datePickerDialogBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
