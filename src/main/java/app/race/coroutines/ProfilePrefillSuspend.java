/*
 * Runs once per profile result on the race registration screen: invoke casts the result, create
 * stores it in value on a new instance, and invokeSuspend applies it at once. A user profile
 * result fills the name, contact, birthday and gender fields. An address result fills the address
 * fields, pushes province, city and barangay into the profile view model and sets the save menu
 * title. Any other result type, or a result carrying null data, leaves the screen unchanged.
 */
package app.race.coroutines;

import android.widget.EditText;
import android.widget.Spinner;

import com.app.calrelin.data.profile.UserAddressResponse;
import com.app.calrelin.data.profile.UserProfileResponse;
import com.app.pinoyfitness.feature.dashboard.race.registration.RaceRegistrationActivity;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.profileupdate.coroutines.BarangayState;
import app.profileupdate.coroutines.CityState;
import app.profileupdate.coroutines.GetAddressResult;
import app.profileupdate.coroutines.GetUserProfileResult;
import app.profileupdate.coroutines.ProfileResult;
import app.profileupdate.coroutines.ProvinceState;
import kotlin.text.StringsKt;

// Fills the race registration form from the loaded profile and address
public final class ProfilePrefillSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RaceRegistrationActivity activity;

    public ProfilePrefillSuspend(RaceRegistrationActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    /**
     * The ProfileResult passed to create; only invokeSuspend reads it.
     */
    public Object value;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ProfilePrefillSuspend suspendLambda = new ProfilePrefillSuspend(this.activity, completion);
        suspendLambda.value = value;
        return suspendLambda;
    }

    @Override
    public final Object invokeSuspend(Object suspendLambda) {
        // invoke passes Unit, so this throws only when the coroutine resumes with a failure.
        ResultKt.throwOnFailure(suspendLambda);
        ProfileResult event = (ProfileResult) value;
        if (event instanceof GetUserProfileResult) {
            UserProfileResponse user = ((GetUserProfileResult) event).userProfileResponse;
            // Text fields take the values as given; a null value shows as empty text, since
            // TextView.setText treats null as an empty string.
            if (user != null) {

                ((TextInputEditText) activity.getBinding().firstName).setText(user.getFirstName());
                ((TextInputEditText) activity.getBinding().lastName).setText(user.getLastName());
                ((TextInputEditText) activity.getBinding().phone).setText(user.getPhone());
                ((TextInputEditText) activity.getBinding().email).setText(user.getEmail());
                ((TextInputEditText) activity.getBinding().birthday).setText(user.getBirthday());

                // Gender is matched ignoring case, so FEMALE or female selects position 1, while
                // Male, any other value and null select position 0.
                if (StringsKt.equals(user.getGender(), "FEMALE", true)) {
                    ((Spinner) activity.getBinding().genderSpinner).setSelection(1);
                } else {
                    ((Spinner) activity.getBinding().genderSpinner).setSelection(0);
                }

                // The birthday field opens a picker instead of taking typed input
                ((TextInputEditText) activity.getBinding().birthday).setFocusable(false);
                ((TextInputEditText) activity.getBinding().birthday).setClickable(true);
                ((TextInputEditText) activity.getBinding().birthday).setOnClickListener(new RegistrationClickListener(activity, 0));

            }
        } else if (event instanceof GetAddressResult) {
            UserAddressResponse address = ((GetAddressResult) event).userAddressResponse;
            // A null address leaves every field and the view model untouched. Otherwise all six
            // text fields are set, even when some parts are null.
            if (address != null) {
                ((TextInputEditText) activity.getBinding().locationAddress).setText(address.getLocationAddress());
                ((TextInputEditText) activity.getBinding().organization).setText(address.getOrganization());
                ((TextInputEditText) activity.getBinding().zipCode).setText(address.getLocationZipCode());

                ((EditText) activity.getBinding().province).setText(address.getLocationProvince());
                ((EditText) activity.getBinding().city).setText(address.getLocationCity());
                ((EditText) activity.getBinding().barangay).setText(address.getLocationBarangay());

                String province = address.getLocationProvince();
                // Only non-null parts reach the view model, each as its own new state object sent
                // through updateState in the order province, city, barangay. A null part sends
                // nothing, while its text field is still set.
                if (province != null) {
                    ProvinceState provinceState = new ProvinceState();
                    provinceState.province = province;
                    activity.getProfileViewModel().updateState(provinceState);
                }

                String city = address.getLocationCity();
                if (city != null) {
                    CityState cityState = new CityState();
                    cityState.city = city;
                    activity.getProfileViewModel().updateState(cityState);
                }

                String barangay = address.getLocationBarangay();
                if (barangay != null) {
                    BarangayState barangayState = new BarangayState();
                    barangayState.barangay = barangay;
                    activity.getProfileViewModel().updateState(barangayState);
                }

                // The save item title is set only on address results. PREMIUM in any case gives
                // Continue, and any other race type, null included, gives Submit.
                if (StringsKt.equals(activity.raceType, "PREMIUM", true)) {
                    // When saveMenuItem is null the title is skipped, and nothing here retries it
                    // later.
                    if (activity.saveMenuItem != null) {
                        activity.saveMenuItem.setTitle("Continue");
                    }
                } else {
                    if (activity.saveMenuItem != null) {
                        activity.saveMenuItem.setTitle("Submit");
                    }
                }

            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object profileResult, Object continuation) {
        // A value that is not a ProfileResult throws ClassCastException before an instance is
        // created.
        ProfileResult result = (ProfileResult) profileResult;
        return ((ProfilePrefillSuspend) create(result, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
