/*
 * Handles taps on the registration form's date and address fields, with the behaviour chosen by
 * the kind given at construction. Kind 0 opens a date dialog, and kind 1 shows the activity's
 * stored date picker fragment. Kinds 2 and 3 and every other value open the activity's selector
 * for province, city and barangay respectively. The city and barangay lists open only once the
 * level above holds a non-empty selection; otherwise a toast asks for that level first.
 */
package app.race.registration;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;
import app.selector.SelectorManager;
import com.app.calrelin.feature.dashboard.race.registrationlive.RaceLiveRegistrationActivity;

import java.util.List;

public final class FieldClickListener implements View.OnClickListener {

    public final int kind;

    public final RaceLiveRegistrationActivity activity;

    public FieldClickListener(RaceLiveRegistrationActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        RaceLiveRegistrationActivity registration = activity;
        switch (kind) {
            case (0) -> {
                RaceLiveRegistrationActivity context = registration;
                Intrinsics.checkNotNullParameter(it, "view");
                // The dialog opens on the current date from the default calendar.
                final java.util.Calendar calendar = java.util.Calendar.getInstance();
                int year = calendar.get(java.util.Calendar.YEAR);
                int month = calendar.get(java.util.Calendar.MONTH);
                int day = calendar.get(java.util.Calendar.DAY_OF_MONTH);

                // The tapped view is handed to the date listener, which writes the chosen date
                // back into it.
                android.app.DatePickerDialog datePickerDialog = new android.app.DatePickerDialog(context, new CalendarDateListener(it, registration), year, month, day);
                datePickerDialog.show();
            }

            case (1) -> {
                DialogFragment picker = registration.datePickerFragment;
                if (picker == null) {
                    // Throws when the lateinit field was never set, so the null assignment below
                    // is never reached.
                    Intrinsics.throwUninitializedProperty("datePickerFragment");
                    picker = null;
                }

                picker.show(registration.getSupportFragmentManager(), "datePicker");
            }
            case (2) -> {
                registration.clearFocusedFields();
                SelectorManager selector = registration.selectorManager;
                if (selector == null) {
                    Intrinsics.throwUninitializedProperty("selectorManager");
                    selector = null;
                }

                // Province needs no earlier choice, unlike city and barangay.
                selector.show(registration, "Select Province", (List)registration.getProfileViewModel().provinceOptions.getValue(), "province");
            }
            case (3) -> {
                registration.clearFocusedFields();
                // A null province and an empty one both count as no selection.
                if (registration.getProfileViewModel().selectedProvince.getValue() != null && ((CharSequence)registration.getProfileViewModel().selectedProvince.getValue()).length() != 0) {
                    SelectorManager selector = registration.selectorManager;
                    if (selector == null) {
                        Intrinsics.throwUninitializedProperty("selectorManager");
                        selector = null;
                    }

                    selector.show(registration, "Select City", (List)registration.getProfileViewModel().cityOptions.getValue(), "city");
                } else {
                    Toast.makeText(registration, "Please select province first", Toast.LENGTH_LONG).show();
                }
            }
            default -> {
                registration.clearFocusedFields();
                // The barangay list needs a selected city; a selected province alone is not
                // enough.
                if (registration.getProfileViewModel().selectedCity.getValue() != null && ((CharSequence)registration.getProfileViewModel().selectedCity.getValue()).length() != 0) {
                    SelectorManager selector = registration.selectorManager;
                    if (selector == null) {
                        Intrinsics.throwUninitializedProperty("selectorManager");
                        selector = null;
                    }

                    selector.show(registration, "Select Barangay", (List)registration.getProfileViewModel().barangayOptions.getValue(), "barangay");
                } else {
                    Toast.makeText(registration, "Please select city first", Toast.LENGTH_LONG).show();
                }
            }

        }
    }
}
