/*
 * One click handler type serves several controls on the profile update screen, and index chooses
 * the action. Indexes 0 and 1 open the image picker, 2 to 4 open the province, city and barangay
 * selectors, and any other value shows the date picker. The city and barangay selectors refuse to
 * open until the level above has a non-empty selection in the view model, so the user has to pick
 * province, then city, then barangay.
 */
package app.profileupdate.coroutines;

import android.view.View;
import android.widget.Toast;

import com.app.pinoyfitness.feature.dashboard.profileupdate.ProfileUpdateActivity;

import androidx.fragment.app.DialogFragment;

import app.selector.SelectorManager;

import java.util.List;

public final class ProfileClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. It picks the switch branch on every click.
     */
    public final int index;
    public final ProfileUpdateActivity activity;

    public ProfileClickListener(ProfileUpdateActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ProfileUpdateActivity activity = this.activity;
        switch (index) {
            case 0: {
                int i1 = ProfileUpdateActivity.defaultValue;
                activity.openImagePicker();
                return;
            }
            case 1: {
                int i1 = ProfileUpdateActivity.defaultValue;
                activity.openImagePicker();
                return;
            }
            case 2: {
                int i1 = ProfileUpdateActivity.defaultValue;
                activity.clearInputFocus();
                SelectorManager selectorManager = activity.selectorManager;
                // Reads provinceList's value at click time and passes it to the selector with a
                // title and the "province" string. The cast to List is unchecked.
                selectorManager.show(activity, "Select Province", (List) activity.getViewModel().provinceList.getValue(), "province");
                return;
            }
            case 3: {
                int i1 = ProfileUpdateActivity.defaultValue;
                activity.clearInputFocus();
                CharSequence province = (CharSequence) activity.getViewModel().selectedProvince.getValue();
                // Null and empty both count as no province. The user gets a long toast and no
                // selector opens.
                if (province == null || province.length() == 0) {
                    Toast.makeText(activity, "Please select province first", Toast.LENGTH_LONG).show();
                    return;
                }
                SelectorManager selectorManager = activity.selectorManager;
                // The city list is taken from the view model when the click happens, so it
                // reflects whatever province was chosen last.
                selectorManager.show(activity, "Select City", (List) activity.getViewModel().cityList.getValue(), "city");
                return;
            }
            case 4: {
                int i1 = ProfileUpdateActivity.defaultValue;
                activity.clearInputFocus();
                CharSequence city = (CharSequence) activity.getViewModel().selectedCity.getValue();
                // Same guard one level down: without a non-empty city, the barangay selector stays
                // closed.
                if (city == null || city.length() == 0) {
                    Toast.makeText(activity, "Please select city first", Toast.LENGTH_LONG).show();
                    return;
                }
                SelectorManager selectorManager = activity.selectorManager;
                selectorManager.show(activity, "Select Barangay", (List) activity.getViewModel().barangayList.getValue(), "barangay");
                return;
            }
            // Covers index 5, which the profile data binder sets on the birthday field, and any
            // other index not listed above.
            default: {
                int i1 = ProfileUpdateActivity.defaultValue;
                DialogFragment datePickerFragment = activity.datePickerFragment;
                // Shows the activity's date picker under the tag "datePicker" through the
                // activity's support fragment manager.
                datePickerFragment.show(activity.getSupportFragmentManager(), "datePicker");
                return;
            }
        }
    }
}
