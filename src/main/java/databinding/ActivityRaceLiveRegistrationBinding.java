/*
 * Holds the views of the live race registration form, all found by the caller except the
 * dynamic-fields container, which the constructor looks up from root. Most form views are then
 * stored a second time under a shorter name, so two fields name one view and writing through
 * either changes the same widget.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.pinoyfitness.R;

import selector.SelectorManager;

/**
 * Binding of activity_race_live_registration: the personal and delivery form, its dynamic fields,
 * and the containers the package, summary and discount steps are added to. The profile prefill
 * (ProfileLoadCoroutine) reads the form's fields under shorter names; they are the same views.
 */
public final class ActivityRaceLiveRegistrationBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final EditText addressField;
    public final EditText birthdayField;
    public final EditText phoneField;
    public final EditText emailField;
    public final EditText firstNameField;
    public final EditText lastNameField;
    public final EditText organizationField;
    public final EditText zipField;
    public final LinearLayout llDeliveryDetails;
    public final LinearLayout llDeliveryOption;
    public final LinearLayout llCity;
    public final LinearLayout llBarangay;
    public final FrameLayout nestedScroll;
    public final EditText barangayField;
    public final EditText cityField;
    /**
     * The delivery option, package and pickup point spinners have no second name; only the gender
     * spinner is also exposed, as genderSpinner.
     */
    public final Spinner spinnerDeliveryOption;
    public final Spinner spinnerGender;
    public final Spinner spinnerPackage;
    public final Spinner spinnerPickupPoint;
    public final EditText provinceField;
    public final FrameLayout continuePayment;
    public final SelectorManager toolbar;

    /** The rows of the event's own registration fields. */
    public final LinearLayout dynamicFieldsContainer;
    /** Where the payment summary step is added. */
    public final FrameLayout fragmentContainer;

    public final EditText firstName;
    public final EditText lastName;
    public final EditText phone;
    public final EditText email;
    public final EditText birthday;
    public final Spinner genderSpinner;
    public final EditText address;
    public final EditText organization;
    public final EditText zipCode;
    public final EditText province;
    public final EditText city;
    public final EditText barangay;

    /**
     * Takes twenty-two views by position, and many share the EditText or LinearLayout type, so two
     * swapped arguments still compile and bind the wrong views. No argument is checked for null.
     */
    public ActivityRaceLiveRegistrationBinding(ConstraintLayout root, EditText addressField, EditText birthdayField,
            EditText phoneField, EditText emailField, EditText firstNameField, EditText lastNameField,
            EditText organizationField, EditText zipField, LinearLayout llDeliveryDetails,
            LinearLayout llDeliveryOption, LinearLayout llCity, LinearLayout llBarangay, FrameLayout nestedScroll,
            EditText barangayField, EditText cityField, Spinner spinnerDeliveryOption, Spinner spinnerGender,
            Spinner spinnerPackage, Spinner spinnerPickupPoint, EditText provinceField, FrameLayout continuePayment,
            SelectorManager toolbar) {
        this.root = root;
        this.addressField = addressField;
        this.birthdayField = birthdayField;
        this.phoneField = phoneField;
        this.emailField = emailField;
        this.firstNameField = firstNameField;
        this.lastNameField = lastNameField;
        this.organizationField = organizationField;
        this.zipField = zipField;
        this.llDeliveryDetails = llDeliveryDetails;
        this.llDeliveryOption = llDeliveryOption;
        this.llCity = llCity;
        this.llBarangay = llBarangay;
        this.nestedScroll = nestedScroll;
        this.barangayField = barangayField;
        this.cityField = cityField;
        this.spinnerDeliveryOption = spinnerDeliveryOption;
        this.spinnerGender = spinnerGender;
        this.spinnerPackage = spinnerPackage;
        this.spinnerPickupPoint = spinnerPickupPoint;
        this.provinceField = provinceField;
        this.continuePayment = continuePayment;
        this.toolbar = toolbar;
        // This is the only lookup done here. A layout without this id leaves
        // dynamicFieldsContainer null, since casting null does not throw, while a view of another
        // type throws ClassCastException.
        this.dynamicFieldsContainer = (LinearLayout) root.findViewById(R.id.race_live_registration_layout_2);
        // fragmentContainer is the continuePayment frame itself, not a child of it, so anything
        // added through either name lands in the same FrameLayout.
        this.fragmentContainer = continuePayment;
        // From here each short name gets the very view its longer counterpart holds: firstName is
        // firstNameField, zipCode is zipField, genderSpinner is spinnerGender. As all fields are
        // final, the pairs cannot drift apart after construction.
        this.firstName = firstNameField;
        this.lastName = lastNameField;
        this.phone = phoneField;
        this.email = emailField;
        this.birthday = birthdayField;
        this.genderSpinner = spinnerGender;
        this.address = addressField;
        this.organization = organizationField;
        this.zipCode = zipField;
        this.province = provinceField;
        this.city = cityField;
        this.barangay = barangayField;
    }

    /**
     * Returns the ConstraintLayout passed as root, widened to View.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }
}
