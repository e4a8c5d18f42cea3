/*
 * Applies one profile loading result to the registration form. A user-profile result fills the
 * name, contact, birthday and gender inputs, and it turns the birthday into a tap-to-pick date
 * field. An address result fills the address inputs and pushes province, city and barangay into
 * the profile view model. Other result types, and results with a null payload, leave the form
 * untouched.
 */
package app.race.registration;

import kotlin.ResultKt;
import app.callback.Combiner;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.profileupdate.coroutines.BarangayState;
import app.profileupdate.coroutines.CityState;
import app.profileupdate.coroutines.GetAddressResult;
import app.profileupdate.coroutines.GetUserProfileResult;
import app.profileupdate.coroutines.ProfileResult;
import app.profileupdate.coroutines.ProvinceState;
import kotlin.text.StringsKt;

import com.app.calrelin.data.profile.UserAddressResponse;
import com.app.calrelin.data.profile.UserProfileResponse;
import com.app.calrelin.feature.dashboard.profileupdate.ProfileUpdateViewModel;
import com.app.calrelin.feature.dashboard.race.registrationlive.RaceLiveRegistrationActivity;

// Fills the registration form from the loaded user profile and address.
public final class ProfileLoadCoroutine extends SuspendLambda implements Combiner {

    /**
     * Holds the ProfileResult to apply, set by create before the body runs.
     */
    public Object result;

    public final RaceLiveRegistrationActivity activity;

    public ProfileLoadCoroutine(RaceLiveRegistrationActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ProfileLoadCoroutine coroutine = new ProfileLoadCoroutine(activity, completion);
        coroutine.result = value;
        return coroutine;
    }

    @Override
    public final Object combine(Object p1, Object p2) {
        // p1 is the result and p2 the continuation; a fresh instance runs its body immediately
        // with Unit.
        return ((ProfileLoadCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        // Rethrows if the result being resumed with is a failure.
        ResultKt.throwOnFailure(outcome);
        ProfileResult it = (ProfileResult) this.result;
        if (it instanceof GetUserProfileResult) {
            UserProfileResponse profile = ((GetUserProfileResult) it).userProfileResponse;
            if (profile != null) {
                String firstName = profile.getFirstName();
                activity.getBinding().firstName.setText(firstName);
                activity.getBinding().lastName.setText(profile.getLastName());
                activity.getBinding().phone.setText(profile.getPhone());
                activity.getBinding().email.setText(profile.getEmail());
                activity.getBinding().birthday.setText(profile.getBirthday());
                // The match ignores case, so "female" also selects item 1. Any other value, null
                // included, selects item 0.
                if (StringsKt.equals(profile.getGender(), "FEMALE", true)) {
                    activity.getBinding().genderSpinner.setSelection(1);
                } else {
                    activity.getBinding().genderSpinner.setSelection(0);
                }

                // Made non-focusable so the keyboard stays closed. A tap then runs listener kind
                // 1, which shows the activity's date picker fragment, and that throws if the
                // fragment was never set.
                activity.getBinding().birthday.setFocusable(false);
                activity.getBinding().birthday.setClickable(true);
                activity.getBinding().birthday.setOnClickListener(new FieldClickListener(activity, 1));
            }
        } else if (it instanceof GetAddressResult) {
            UserAddressResponse address = ((GetAddressResult) it).userAddressResponse;
            if (address != null) {
                String locationAddress = address.getLocationAddress();
                activity.getBinding().address.setText(locationAddress);
                activity.getBinding().organization.setText(address.getOrganization());
                activity.getBinding().zipCode.setText(address.getLocationZipCode());
                // The text fields take the response values as they are, nulls included; only the
                // view model updates below skip nulls.
                activity.getBinding().province.setText(address.getLocationProvince());
                activity.getBinding().city.setText(address.getLocationCity());
                activity.getBinding().barangay.setText(address.getLocationBarangay());

                // Each level is pushed only when its value is non-null, and a null level sends no
                // update. Province goes before city, and city before barangay.
                String locationProvince = address.getLocationProvince();
                if (locationProvince != null) {
                    ProfileUpdateViewModel model = activity.getProfileViewModel();

                    ProvinceState provinceState = new ProvinceState();
                    provinceState.province = locationProvince;

                    model.update(provinceState);
                }

                String locationCity = address.getLocationCity();
                if (locationCity != null) {
                    ProfileUpdateViewModel model = activity.getProfileViewModel();

                    CityState cityState = new CityState();
                    cityState.city = locationCity;

                    model.update(cityState);
                }

                String locationBarangay = address.getLocationBarangay();
                if (locationBarangay != null) {
                    ProfileUpdateViewModel model = activity.getProfileViewModel();

                    BarangayState barangayState = new BarangayState();
                    barangayState.barangay = locationBarangay;

                    model.update(barangayState);
                }
            }
        }

        // Both kinds of result end here with Unit, whether or not anything was applied.
        return Unit.INSTANCE;
    }
}
