/*
 * Routes clicks from the race registration form to RaceRegistrationActivity. Action 0 opens the
 * date picker, 1 the province selector, 2 the city selector, and any other value the barangay
 * selector. The selectors form a chain: city needs a chosen province and barangay needs a chosen
 * city, each read from the profile view model. If that earlier choice is null or empty, a long
 * toast asks for it instead. The activity's datePickerFragment or selectorManager must be set
 * before the matching click, otherwise UninitializedPropertyAccessException is thrown.
 */
package app.race.coroutines;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.app.pinoyfitness.feature.dashboard.race.registration.RaceRegistrationActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import selector.SelectorManager;

public final class RegistrationClickListener implements View.OnClickListener {
    /**
     * One listener class serves several views; this value picks the branch taken in onClick.
     */
    public final int action;
    public final RaceRegistrationActivity activity;

    public RegistrationClickListener(RaceRegistrationActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RaceRegistrationActivity raceRegistrationActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = RaceRegistrationActivity.DEFAULT_VALUE;
                DialogFragment datePickerFragment = raceRegistrationActivity.datePickerFragment;
                if (datePickerFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("datePickerFragment");
                    throw null;
                }
                // Shown through the activity's fragment manager under the "datePicker" tag. Unlike
                // the selector branches, this branch does not clear field focus first.
                datePickerFragment.show(raceRegistrationActivity.getSupportFragmentManager(), "datePicker");
                break;
            case 1:
                int i2 = RaceRegistrationActivity.DEFAULT_VALUE;
                // Each selector branch clears field focus before any check or selector runs, so
                // focus is cleared even when a toast is shown instead.
                raceRegistrationActivity.clearFieldFocus();
                SelectorManager selectorManager = raceRegistrationActivity.selectorManager;
                if (selectorManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectorManager");
                    throw null;
                }
                // The list is the view model's current provinces value, cast to List. The trailing
                // string, here "province", is the only argument besides title and list that
                // differs between the three selector calls.
                selectorManager.showSelector(raceRegistrationActivity, "Select Province", (List) raceRegistrationActivity.getProfileViewModel().provinces.getValue(), "province");
                break;
            case 2:
                int i3 = RaceRegistrationActivity.DEFAULT_VALUE;
                raceRegistrationActivity.clearFieldFocus();
                CharSequence charSequence = (CharSequence) raceRegistrationActivity.getProfileViewModel().selectedProvince.getValue();
                // Null and empty both count as no province. For example, "" shows the toast, while
                // a non-empty name opens the city list.
                if (charSequence == null || charSequence.length() == 0) {
                    Toast.makeText(raceRegistrationActivity, "Please select province first", Toast.LENGTH_LONG).show();
                    break;
                } else {
                    SelectorManager selectorManager2 = raceRegistrationActivity.selectorManager;
                    if (selectorManager2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectorManager");
                        throw null;
                    }
                    selectorManager2.showSelector(raceRegistrationActivity, "Select City", (List) raceRegistrationActivity.getProfileViewModel().cities.getValue(), "city");
                    break;
                }
            // Any action other than 0, 1 or 2 falls through to the barangay selector.
            default:
                int i4 = RaceRegistrationActivity.DEFAULT_VALUE;
                raceRegistrationActivity.clearFieldFocus();
                CharSequence charSequence2 = (CharSequence) raceRegistrationActivity.getProfileViewModel().selectedCity.getValue();
                // The same guard as the city branch, one level down: barangays need a selected
                // city.
                if (charSequence2 == null || charSequence2.length() == 0) {
                    Toast.makeText(raceRegistrationActivity, "Please select city first", Toast.LENGTH_LONG).show();
                    break;
                } else {
                    SelectorManager selectorManager3 = raceRegistrationActivity.selectorManager;
                    if (selectorManager3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectorManager");
                        throw null;
                    }
                    selectorManager3.showSelector(raceRegistrationActivity, "Select Barangay", (List) raceRegistrationActivity.getProfileViewModel().barangays.getValue(), "barangay");
                    break;
                }
        }
    }
}
