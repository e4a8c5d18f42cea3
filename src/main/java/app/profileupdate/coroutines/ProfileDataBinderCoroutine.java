/*
 * Fills the profile update screen's form from loaded data. invoke receives a ProfileResult, create
 * stores it in state on a fresh copy, and invokeSuspend then branches on its type. A
 * GetUserProfileResult fills the photo, name, contact, birthday and gender fields, and makes the
 * birthday field open the date picker. A GetAddressResult fills the address fields and pushes
 * province, city and barangay back into the view model through select. Any other result, or a null
 * response inside either one, changes nothing.
 */
package app.profileupdate.coroutines;

import android.widget.EditText;
import android.widget.Spinner;

import com.app.calrelin.data.profile.UserAddressResponse;
import com.app.calrelin.data.profile.UserProfileResponse;
import com.app.pinoyfitness.feature.dashboard.profileupdate.ProfileUpdateActivity;
import com.app.calrelin.feature.dashboard.profileupdate.ProfileUpdateViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import app.core.util.SharedHelpers;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import com.app.pinoyfitness.feature.dashboard.profileupdate.ActivityBadgeDetailBinding;
import kotlin.ResultKt;

public final class ProfileDataBinderCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds the ProfileResult that this copy renders. Only create sets it, so the body runs
     * correctly only on a copy made by create.
     */
    public Object state;
    public final ProfileUpdateActivity activity;

    public ProfileDataBinderCoroutine(ProfileUpdateActivity activity, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object state, kotlin.coroutines.Continuation completion) {
        ProfileDataBinderCoroutine coroutine = new ProfileDataBinderCoroutine(activity, completion);
        // Keeps the incoming result on the new copy, because invokeSuspend takes only the resume
        // value and reads the data from state.
        coroutine.state = state;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before the UI is touched.
        ResultKt.throwOnFailure(result);
        ProfileResult profileResult = (ProfileResult) this.state;
        ProfileUpdateActivity activity = this.activity;
        // instanceof is false for a null state, which falls through to return Unit with no
        // changes.
        if (profileResult instanceof GetUserProfileResult) {
            UserProfileResponse userProfile = ((GetUserProfileResult) profileResult).userProfileResponse;
            // With a null profile, every field keeps its current text. Nothing is cleared.
            if (userProfile != null) {
                int i = ProfileUpdateActivity.defaultValue;
                // Binding Glide to the activity ties the photo load to the activity's lifecycle.
                RequestManager requestManager = Glide.with(activity);
                ((RequestBuilder) ((RequestBuilder) SharedHelpers.loadWithPlaceholder("https://media.example",
                        userProfile.getPhotoPath(), requestManager, 2131230885)).centerCrop()).into((CircleImageView) activity.getBinding().profileImage);
                ((TextInputEditText) activity.getBinding().nicknameInput).setText(userProfile.getNickname());
                ((TextInputEditText) activity.getBinding().firstNameInput).setText(userProfile.getFirstName());
                ((TextInputEditText) activity.getBinding().lastNameInput).setText(userProfile.getLastName());
                // The save requires a middle name, so the loaded one is filled in too.
                ((TextInputEditText) activity.getBinding().middleNameInput).setText(userProfile.getMiddleName());
                ((TextInputEditText) activity.getBinding().phoneInput).setText(userProfile.getPhone());
                ((TextInputEditText) activity.getBinding().emailInput).setText(userProfile.getEmail());
                ((TextInputEditText) activity.getBinding().birthdayInput).setText(userProfile.getBirthday());
                // Spinner position 1 is female, 0 everything else
                if (kotlin.text.StringsKt.equals(userProfile.getGender(), "FEMALE", true)) {
                    ((Spinner) activity.getBinding().genderSpinner).setSelection(1);
                } else {
                    ((Spinner) activity.getBinding().genderSpinner).setSelection(0);
                }
                ((TextInputEditText) activity.getBinding().birthdayInput).setFocusable(false);
                ((TextInputEditText) activity.getBinding().birthdayInput).setClickable(true);
                ActivityBadgeDetailBinding binding = activity.getBinding();
                // Index 5 reaches ProfileClickListener's default branch, which shows the date
                // picker. The lines above made the field non-focusable and clickable, so a tap
                // opens the picker rather than the keyboard.
                ProfileClickListener onClickAction = new ProfileClickListener(activity, 5);
                ((TextInputEditText) binding.birthdayInput).setOnClickListener(onClickAction);
            }
        } else if (profileResult instanceof GetAddressResult) {
            UserAddressResponse userAddress = ((GetAddressResult) profileResult).userAddressResponse;
            // A null address leaves all address fields untouched.
            if (userAddress != null) {
                int i = ProfileUpdateActivity.defaultValue;
                ActivityBadgeDetailBinding binding = activity.getBinding();
                String locationAddress = userAddress.getLocationAddress();
                ((TextInputEditText) binding.locationAddressInput).setText(locationAddress);
                ((TextInputEditText) activity.getBinding().organizationInput).setText(userAddress.getOrganization());
                ((TextInputEditText) activity.getBinding().zipCodeInput).setText(userAddress.getLocationZipCode());
                ((EditText) activity.getBinding().provinceInput).setText(userAddress.getLocationProvince());
                ((EditText) activity.getBinding().cityInput).setText(userAddress.getLocationCity());
                ((EditText) activity.getBinding().barangayInput).setText(userAddress.getLocationBarangay());
                // Unlike the text fields above, which are set even to null, only non-null location
                // values are sent to the view model.
                String locationProvince = userAddress.getLocationProvince();
                if (locationProvince != null) {
                    ProfileUpdateViewModel viewModel = activity.getViewModel();
                    ProvinceState provinceState = new ProvinceState();
                    provinceState.province = locationProvince;
                    // Each select call gets a fresh event object that holds a single value, sent
                    // in province, city, barangay order.
                    viewModel.select(provinceState);
                }
                String locationCity = userAddress.getLocationCity();
                // Sent after the province, the same top-down order that the selectors enforce.
                if (locationCity != null) {
                    ProfileUpdateViewModel viewModel = activity.getViewModel();
                    CityState cityState = new CityState();
                    cityState.city = locationCity;
                    viewModel.select(cityState);
                }
                String locationBarangay = userAddress.getLocationBarangay();
                // The barangay goes last, after its province and city have been selected.
                if (locationBarangay != null) {
                    ProfileUpdateViewModel viewModel = activity.getViewModel();
                    BarangayState barangayState = new BarangayState();
                    barangayState.barangay = locationBarangay;
                    viewModel.select(barangayState);
                }
            }
        }
        // Returns Unit whether or not any branch matched.
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object state, Object completion) {
        ProfileResult profileResult = (ProfileResult) state;
        ProfileDataBinderCoroutine coroutine = (ProfileDataBinderCoroutine) create(profileResult, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body never suspends, so the form is fully updated before invoke returns.
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
