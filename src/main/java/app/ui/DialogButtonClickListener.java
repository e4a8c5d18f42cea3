/*
 * Handles both buttons of DatePickerDialogFragment, chosen by type. Type 0 dismisses the dialog;
 * any other value reads the picker and reports the date. For a report, month and day are padded to
 * two digits and passed with the year to the owner's callback as a DatePickedListener. The dialog
 * is then dismissed.
 */
package app.ui;

import android.view.View;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import app.core.util.SharedHelpers;

import kotlin.jvm.internal.Intrinsics;
import app.host.CallbackHost;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int type;
    public final DatePickerDialogFragment owner;

    public DialogButtonClickListener(DatePickerDialogFragment datePickerDialogFragment, int type) {
        this.type = type;
        this.owner = datePickerDialogFragment;
    }

    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DialogFragment dialogFragment = this.owner;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                dialogFragment.dismiss();
                return;
            default:
                DatePickerDialogFragment datePickerDialogFragment = this.owner;
                Intrinsics.checkNotNullParameter(datePickerDialogFragment, "this$0");
                // getMonth starts at 0, hence the +1. A single-digit value gets "0" added through
                // withPrefix: month index 2 gives "03", while index 10 gives "11" unchanged. Day
                // is handled the same way on the next line.
                String month = String.valueOf(((DatePicker) datePickerDialogFragment.getBinding().datePicker).getMonth() + 1).length() > 1 ? "" + (((DatePicker) datePickerDialogFragment.getBinding().datePicker).getMonth() + 1) : SharedHelpers.withPrefix(((DatePicker) datePickerDialogFragment.getBinding().datePicker).getMonth() + 1, "0");
                String day = String.valueOf(((DatePicker) datePickerDialogFragment.getBinding().datePicker).getDayOfMonth()).length() > 1 ? "" + ((DatePicker) datePickerDialogFragment.getBinding().datePicker).getDayOfMonth() : SharedHelpers.withPrefix(((DatePicker) datePickerDialogFragment.getBinding().datePicker).getDayOfMonth(), "0");
                CallbackHost host = datePickerDialogFragment.callback;
                // With no callback set, this throws and the dialog stays open. A callback that is
                // not a DatePickedListener fails the cast with a ClassCastException.
                if (host != null) {
                    ((DatePickedListener) host).onDateSelected("" + ((DatePicker) datePickerDialogFragment.getBinding().datePicker).getYear(), month, day);
                    datePickerDialogFragment.dismiss();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("callback");
                throw null;
        }
    }
}
