/*
 * Collects a runner's details to join one race. The injected presenter can fill the form through
 * populateUserField. The Save menu action builds a UserProfile and JoinEventRequest from the
 * fields and checks the required text inputs. It then stacks RaceRegistrationAddressFragment over
 * mainFrame, passing the profile and the presenter's province list. Category choices come from the
 * EVENT_CATEGORIES argument, sorted, and the race id comes from RACE_ID. The presenter is started
 * in onViewCreated and stopped in onDestroy. The host hears of a confirmed registration through
 * RaceRegistrationCallback, which must be set before registrationSuccess runs.
 */
package com.calrelin.app.feature.races;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.calrelin.app.BaseFragment;
import com.calrelin.app.R;
import com.calrelin.app.data.profile.UserAddress;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.data.races.Delivery;
import com.calrelin.app.data.races.JoinEventRequest;
import com.calrelin.app.ext.genericfragment.DatePickerFragment;
import com.calrelin.app.feature.races.mvp.RaceRegistrationPresenter;
import com.calrelin.app.feature.races.mvp.RaceRegistrationView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

public class RaceRegistrationFragment extends BaseFragment implements RaceRegistrationView, DatePickerFragment.DatePickerCallback
{
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.editFirstName)
    TextInputEditText editFirstName;
    @BindView(R.id.editLastName)
    TextInputEditText editLastName;
    @BindView(R.id.editContact)
    TextInputEditText editContact;
    @BindView(R.id.editEmail)
    TextInputEditText editEmail;
    @BindView(R.id.spinner)
    Spinner spinnerGender;
    @BindView(R.id.spinnerEventCategory)
    Spinner spinnerEventCategory;
    @BindView(R.id.editBirthDate)
    TextInputEditText editBirthDate;
    @BindView(R.id.mainFrame)
    FrameLayout mainFrame;

    /**
     * Save menu item kept so validateRegistration can retitle it; it stays null until
     * onCreateOptionsMenu has run.
     */
    MenuItem item;
    DatePickerFragment datePickerFragment;
    /**
     * Created anew on each onViewCreated and shown as the second step once the first form passes
     * validation.
     */
    RaceRegistrationAddressFragment addressFragment;

    /**
     * Both come from the fragment arguments; with an empty bundle they keep their defaults of 0
     * and null.
     */
    long eventId;
    ArrayList<String> eventCategories;

    @Inject
    RaceRegistrationPresenter presenter;

    /**
     * Assigned by the host through setCallback and used only by the OK button of the success
     * dialog.
     */
    RaceRegistrationCallback callback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_race_registration, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because configureToolbar and every later step read the bound
        // view fields.
        ButterKnife.bind(this, view);

        configureToolbar();
        // Without this the fragment's onCreateOptionsMenu is not called, so the Save item never
        // appears and item stays null.
        setHasOptionsMenu(true);

        // getArguments() must be non-null here. An empty bundle skips the category setup and
        // leaves the spinner without an adapter, so Save later sends an empty category.
        if(!getArguments().isEmpty())
        {
            eventId = getArguments().getLong("RACE_ID");
            eventCategories = getArguments().getStringArrayList("EVENT_CATEGORIES");
            // The list is sorted in natural String order, so index 0 is the alphabetically first
            // category, e.g. "10K" before "5K".
            Collections.sort(eventCategories);

            ArrayAdapter<String> categoriesAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, eventCategories);
            categoriesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerEventCategory.setSelection(0);
            spinnerEventCategory.setAdapter(categoriesAdapter);
        }

        addressFragment = new RaceRegistrationAddressFragment();
        // Started only after binding, because view callbacks such as populateUserField write
        // straight into the bound fields.
        presenter.onCreate();

        datePickerFragment = new DatePickerFragment();
        // The picker reports back through onGetDate, which fills editBirthDate.
        datePickerFragment.setCallback(this);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Pairs with the presenter.onCreate() call made in onViewCreated.
        presenter.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        getActivity().getMenuInflater().inflate(R.menu.menu_update_profile, menu);
        // itemSave is the item whose title validateRegistration changes to "Submit".
        item = menu.findItem(R.id.itemSave);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case R.id.itemSave:
            {
                // The profile and request are built before any check, so validateRegistration
                // receives them even when fields are empty.
                UserProfile profile = new UserProfile();
                profile.setEmail(editEmail.getText().toString());
                profile.setFirstName(editFirstName.getText().toString());
                profile.setLastName(editLastName.getText().toString());
                profile.setGender(spinnerGender.getSelectedItem().toString());
                profile.setBirthday(editBirthDate.getText().toString());
                profile.setPhone(editContact.getText().toString());
                JoinEventRequest joinEventRequest = new JoinEventRequest();
                // The category is taken from the spinnerEventCategory selection, or left empty when
                // nothing is selected.
                Object selectedCategory = spinnerEventCategory.getSelectedItem();
                joinEventRequest.setCategory(selectedCategory != null ? selectedCategory.toString() : "");
                joinEventRequest.setEventId(eventId);
                validateRegistration(profile, joinEventRequest);
                break;
            }
            case android.R.id.home:
            {
                // The Up arrow enabled in configureToolbar is handled as a back press.
                getActivity().onBackPressed();
                break;
            }
        }
        // Every selection still falls through to the superclass, and its result is what gets
        // returned.
        return super.onOptionsItemSelected(item);
    }

    private void configureToolbar()
    {
        // The casts below require the host activity to be an AppCompatActivity.
        if(toolbar != null)
        {
            toolbar.setTitle("Registration");
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(true);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    public void setCallback(RaceRegistrationCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public void deliveryOptionSuccess(List<Delivery> deliveryOption, UserProfile userProfile, UserAddress userAddress, JoinEventRequest joinEventRequest, String pickupLocation)
    {

    }

    @Override
    public void deliveryOptionFailed()
    {

    }

    @Override
    public void populateUserField(UserProfile profile)
    {
        editFirstName.setText(profile.getFirstName());
        editLastName.setText(profile.getLastName());
        editContact.setText(profile.getPhone());
        editEmail.setText(profile.getEmail());
        editBirthDate.setText(profile.getBirthday());

        // "FEMALE" in any case selects index 0, and any other value, e.g. "Male" or "", selects
        // index 1. This relies on the gender spinner listing the female entry first.
        if(profile.getGender().equalsIgnoreCase("FEMALE"))
        {
            spinnerGender.setSelection(0);
        }
        else
        {
            spinnerGender.setSelection(1);
        }

        // The birth date can't be typed. A click opens the picker instead, and that listener is
        // attached only here, once a profile has been populated.
        editBirthDate.setFocusable(false);
        editBirthDate.setClickable(true);
        editBirthDate.setOnClickListener(v -> {
            datePickerFragment.show(getChildFragmentManager(), "datePicker");
        });
    }

    @Override
    public void displayProgress(boolean show)
    {
        showDialog(show);
    }

    @Override
    public void updateFailed(String message)
    {

    }

    @Override
    public void registrationSuccess()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Thank you for your registration");
        // The dialog can't be dismissed by back or outside taps, so OK, and with it
        // callback.onRegisterSuccess(), is the only way out.
        builder.setMessage("This event is now available under your profile tab")
                .setCancelable(false)
                .setPositiveButton("OK",
                        (dialog, i) ->
                        {
                            callback.onRegisterSuccess();
                        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void onGetDate(String y, String m, String d)
    {
        // Parts are joined as given, e.g. "1990", "5", "3" gives "1990-5-3"; any padding must come
        // from the picker.
        editBirthDate.setText(y + "-" + m + "-" + d);
    }

    public void validateRegistration(UserProfile profile, JoinEventRequest request)
    {
        // All four checks run without stopping early, so every empty field shows its own error at
        // once. Birth date and gender are not checked.
        Boolean valid = true;

        if(editFirstName.getText().toString().isEmpty())
        {
            editFirstName.setError("This field is required");
            valid = false;
        }

        if(editLastName.getText().toString().isEmpty())
        {
            editLastName.setError("This field is required");
            valid = false;
        }

        if(editContact.getText().toString().isEmpty())
        {
            editContact.setError("This field is required");
            valid = false;
        }

        if(editEmail.getText().toString().isEmpty())
        {
            editEmail.setError("This field is required");
            valid = false;
        }

        if(valid)
        {
            Bundle bundle = new Bundle();
            // Parceler wraps both objects so they can travel in the Bundle read by the address
            // fragment.
            bundle.putParcelable("userProfile", Parcels.wrap(profile));
            bundle.putParcelable("provinceList", Parcels.wrap(presenter.getProvinceList()));

            addressFragment.setArguments(bundle);
            // Uses add rather than replace and records the transaction on the back stack, so Back
            // removes the address step and shows this form again. It goes through the activity's
            // fragment manager, not the child one.
            getActivity().getSupportFragmentManager().beginTransaction().addToBackStack("addressProfile").
                    add(mainFrame.getId(), addressFragment).commit();

            // item must already be set by onCreateOptionsMenu at this point.
            item.setTitle("Submit");
        }
    }

    /**
     * Implemented by the host to react once the user confirms the success dialog.
     */
    public interface RaceRegistrationCallback
    {
        void onRegisterSuccess();
    }
}
