/*
 * Keeps the race registration views, found by the caller, under two parallel sets of final fields
 * filled in one constructor. It is not a ViewBinding and has no getRoot, so callers take the root
 * field directly. The included toolbar arrives as its own IncludedToolbarBinding.
 */
package databinding;

import android.widget.EditText;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of the race registration form, in the order of their view ids: address, birthday, contact
 * number, email, first name, last name, organization, zip code, then the category spinner, the
 * barangay and city selectors, the gender spinner and the province selector. The form reads them
 * under the names of its request's arguments, the profile prefill under the profile's names; both
 * names of a field hold the same view.
 */
public final class ActivityRaceRegistrationBinding {
    public final ConstraintLayout root;
    public final TextInputEditText streetInput;
    public final TextInputEditText birthDateInput;
    public final TextInputEditText regionInput;
    public final TextInputEditText middleNameInput;
    public final TextInputEditText firstNameInput;
    public final TextInputEditText lastNameInput;
    public final TextInputEditText userIdInput;
    public final TextInputEditText postalCodeInput;
    public final Spinner categorySpinner;
    public final EditText barangayInput;
    public final EditText cityInput;
    public final Spinner genderSpinner;
    public final EditText provinceInput;
    /**
     * The toolbar arrives already bound, as a separate binding object rather than a view.
     */
    public final IncludedToolbarBinding toolbarLayout;

    // The same views under the names the profile prefill fills them by.
    public final TextInputEditText locationAddress;
    public final TextInputEditText birthday;
    public final TextInputEditText phone;
    public final TextInputEditText email;
    public final TextInputEditText firstName;
    public final TextInputEditText lastName;
    public final TextInputEditText organization;
    public final TextInputEditText zipCode;
    public final EditText province;
    public final EditText city;
    public final EditText barangay;

    /**
     * Parameters follow the view-id order, and eight share the TextInputEditText type, so swapping
     * two compiles and silently binds the wrong fields; no argument is null-checked.
     */
    public ActivityRaceRegistrationBinding(ConstraintLayout root, TextInputEditText addressField,
            TextInputEditText birthdayField, TextInputEditText contactField, TextInputEditText emailField,
            TextInputEditText firstNameField, TextInputEditText lastNameField, TextInputEditText organizationField,
            TextInputEditText zipCodeField, Spinner categorySpinner, EditText barangayInput, EditText cityInput,
            Spinner genderSpinner, EditText provinceInput, IncludedToolbarBinding toolbarLayout) {
        this.root = root;
        // The first set does not follow the parameter names: regionInput receives the contact
        // number view, middleNameInput the email view and userIdInput the organization view, so
        // code reading them by these names gets those fields.
        this.streetInput = addressField;
        this.birthDateInput = birthdayField;
        this.regionInput = contactField;
        this.middleNameInput = emailField;
        this.firstNameInput = firstNameField;
        this.lastNameInput = lastNameField;
        this.userIdInput = organizationField;
        this.postalCodeInput = zipCodeField;
        this.categorySpinner = categorySpinner;
        this.barangayInput = barangayInput;
        this.cityInput = cityInput;
        this.genderSpinner = genderSpinner;
        this.provinceInput = provinceInput;
        this.toolbarLayout = toolbarLayout;
        // The second set repeats the same objects: locationAddress and streetInput are one view,
        // phone and regionInput are one, and email and middleNameInput are one. Text set through
        // either name shows in the same field.
        this.locationAddress = addressField;
        this.birthday = birthdayField;
        this.phone = contactField;
        this.email = emailField;
        this.firstName = firstNameField;
        this.lastName = lastNameField;
        this.organization = organizationField;
        this.zipCode = zipCodeField;
        this.province = provinceInput;
        this.city = cityInput;
        this.barangay = barangayInput;
    }
}
