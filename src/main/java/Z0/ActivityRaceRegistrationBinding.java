package Z0;

import android.widget.EditText;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

import Y2.SelectorManager;

/**
 * Views of the race registration form. The fields come in the order of their view ids.
 */
public final class ActivityRaceRegistrationBinding {
    public final ConstraintLayout root;
    public final TextInputEditText birthDateInput;
    public final TextInputEditText firstNameInput;
    public final TextInputEditText lastNameInput;
    public final TextInputEditText middleNameInput;
    public final TextInputEditText postalCodeInput;
    public final TextInputEditText regionInput;
    public final TextInputEditText streetInput;
    public final TextInputEditText userIdInput;
    public final Spinner categorySpinner;
    public final EditText cityInput;
    public final EditText barangayInput;
    public final Spinner genderSpinner;
    public final EditText provinceInput;
    public final SelectorManager toolbarLayout;

    public ActivityRaceRegistrationBinding(ConstraintLayout root, TextInputEditText birthDateInput,
            TextInputEditText firstNameInput, TextInputEditText lastNameInput, TextInputEditText middleNameInput,
            TextInputEditText postalCodeInput, TextInputEditText regionInput, TextInputEditText streetInput,
            TextInputEditText userIdInput, Spinner categorySpinner, EditText cityInput, EditText barangayInput,
            Spinner genderSpinner, EditText provinceInput, SelectorManager toolbarLayout) {
        this.root = root;
        this.birthDateInput = birthDateInput;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.middleNameInput = middleNameInput;
        this.postalCodeInput = postalCodeInput;
        this.regionInput = regionInput;
        this.streetInput = streetInput;
        this.userIdInput = userIdInput;
        this.categorySpinner = categorySpinner;
        this.cityInput = cityInput;
        this.barangayInput = barangayInput;
        this.genderSpinner = genderSpinner;
        this.provinceInput = provinceInput;
        this.toolbarLayout = toolbarLayout;
    }
}
