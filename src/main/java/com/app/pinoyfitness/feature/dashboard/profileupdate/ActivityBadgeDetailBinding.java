/*
 * A holder built from views the caller has already found. The constructor only stores them, adds
 * second names for four of them and finds organizationInput under root. Nothing is inflated here,
 * and getRoot hands back the root that was passed in.
 */
package com.app.pinoyfitness.feature.dashboard.profileupdate;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.pinoyfitness.R;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import selector.SelectorManager;

/**
 * Binding of activity_profile_update, the edit profile screen, under the name the screen gives it
 * (the race progress screen's binding in package databinding has the same name). The screen
 * builds it from the views it looks up; its data binder names some of them twice: the contact
 * number (phoneInput), the birthday (birthdayInput), the street (locationAddressInput) and the
 * postal code (zipCodeInput).
 */
public final class ActivityBadgeDetailBinding implements ViewBinding {
    /**
     * Returned by getRoot and searched for organizationInput.
     */
    public final ConstraintLayout root;
    public final TextInputEditText streetInput;
    public final TextInputEditText birthDateInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText nicknameInput;
    public final TextInputEditText middleNameInput;
    public final TextInputEditText lastNameInput;
    public final TextInputEditText firstNameInput;
    public final TextInputEditText contactNumberInput;
    public final TextInputEditText postalCodeInput;
    public final CircleImageView profileImage;
    public final Spinner genderSpinner;
    public final EditText barangayInput;
    public final EditText cityInput;
    public final EditText provinceInput;
    public final SelectorManager toolbarLayout;
    public final TextView changePhotoText;
    public final TextInputEditText phoneInput;
    public final TextInputEditText birthdayInput;
    public final TextInputEditText locationAddressInput;
    public final TextInputEditText zipCodeInput;
    /** The address's organization, which the data binder fills in. */
    public final TextInputEditText organizationInput;

    /**
     * Takes seventeen views; the four alias fields and organizationInput are not parameters.
     */
    public ActivityBadgeDetailBinding(ConstraintLayout root, TextInputEditText streetInput, TextInputEditText birthDateInput,
            TextInputEditText emailInput, TextInputEditText nicknameInput, TextInputEditText middleNameInput,
            TextInputEditText lastNameInput, TextInputEditText firstNameInput, TextInputEditText contactNumberInput,
            TextInputEditText postalCodeInput, CircleImageView profileImage, Spinner genderSpinner, EditText barangayInput,
            EditText cityInput, EditText provinceInput, SelectorManager toolbarLayout, TextView changePhotoText) {
        // Each argument is stored as given; none is checked for null.
        this.root = root;
        this.streetInput = streetInput;
        this.birthDateInput = birthDateInput;
        this.emailInput = emailInput;
        this.nicknameInput = nicknameInput;
        this.middleNameInput = middleNameInput;
        this.lastNameInput = lastNameInput;
        this.firstNameInput = firstNameInput;
        this.contactNumberInput = contactNumberInput;
        this.postalCodeInput = postalCodeInput;
        this.profileImage = profileImage;
        this.genderSpinner = genderSpinner;
        this.barangayInput = barangayInput;
        this.cityInput = cityInput;
        this.provinceInput = provinceInput;
        this.toolbarLayout = toolbarLayout;
        this.changePhotoText = changePhotoText;
        // These four lines copy references, not views: phoneInput is the very object
        // contactNumberInput holds, so text or a listener set through either name lands on one
        // field.
        this.phoneInput = contactNumberInput;
        this.birthdayInput = birthDateInput;
        // locationAddressInput and zipCodeInput follow the same rule: a change made through
        // streetInput or postalCodeInput is a change to them.
        this.locationAddressInput = streetInput;
        this.zipCodeInput = postalCodeInput;
        // Looked up rather than passed in; findViewById returns null when the layout has no
        // profile_update_organization_input, and the field is then null.
        this.organizationInput = root.findViewById(R.id.profile_update_organization_input);
    }

    @Override
    public View getRoot() {
        // The ConstraintLayout root given to the constructor, not a fresh lookup.
        return root;
    }
}
