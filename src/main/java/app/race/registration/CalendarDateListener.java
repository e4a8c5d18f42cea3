/*
 * Writes the date chosen in a picker dialog into the held view as year-MM-DD text, with month and
 * day padded to two digits.
 */
package app.race.registration;

import android.view.View;

import com.app.calrelin.feature.dashboard.race.registrationlive.RaceLiveRegistrationActivity;

public final class CalendarDateListener implements android.app.DatePickerDialog.OnDateSetListener {

    public final View view;

    public CalendarDateListener(View view, RaceLiveRegistrationActivity activity) {
        this.view = view;
    }

    @Override
    public final void onDateSet(android.widget.DatePicker datePicker, int year, int month, int dayOfMonth) {
        // DatePicker months count from 0, so 1 is added: month 2 and day 7 become "03" and "07".
        String monthStr = String.valueOf(month + 1);
        // The held view must be an EditText, or this cast throws.
        android.widget.EditText view = (android.widget.EditText)this.view;
        if (monthStr.length() == 1) {
            monthStr = "0" + monthStr;
        }

        String day = String.valueOf(dayOfMonth);
        if (day.length() == 1) {
            day = "0" + day;
        }

        view.setText(year + "-" + monthStr + "-" + day);
    }
}
