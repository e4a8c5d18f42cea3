/*
 * Formats a date chosen in a picker as year-MM-DD and writes it into the EditText that the
 * listener holds.
 */
package app.race.registration;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

public final class DateInputListener implements DatePickerDialog.OnDateSetListener {

    public final View view;

    public final RaceLiveRegistrationFragment fragment;

    public DateInputListener(View view, RaceLiveRegistrationFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker picker, int year, int month, int day) {
        View target = this.view;
        // Throws at once when the listener was built with a null fragment.
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        String monthStr = String.valueOf(month + 1);
        EditText view = (EditText) target;

        String day_ = String.valueOf(day);

        // The zero-based month is shifted and both parts are padded to two digits, so month 11 and
        // day 5 become "12" and "05".
        view.setText((CharSequence) (year + "-" + (monthStr.length() == 1 ? ("0" + monthStr) : monthStr) + "-" + (day_.length() == 1 ? ("0" + day_) : day_)));
    }
}
