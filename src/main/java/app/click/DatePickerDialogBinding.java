/*
 * Dialog binding that keeps the picker and its two buttons and takes its root from the picker's
 * parent instead of storing it; the int argument is ignored.
 */
package app.click;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of date_picker_dialog: the date picker with its cancel and confirm buttons.
 */
public final class DatePickerDialogBinding implements ViewBinding {
    public final Button cancelButton;
    public final Button confirmButton;
    public final DatePicker datePicker;

    public DatePickerDialogBinding(Button cancelButton, Button confirmButton, DatePicker datePicker, int unused) {
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.datePicker = datePicker;
    }

    /** The dialog's root, the picker's parent. */
    @Override
    public View getRoot() {
        // Null while the picker has no parent.
        return (View) datePicker.getParent();
    }
}
