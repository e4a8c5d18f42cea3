/*
 * Lets the signed-in user edit their profile, address and photo, and sends the edits to a view
 * model as event objects. Hilt's activity component is built lazily, while the constructor
 * registers the injector, the view model delegate and the image picker launcher before the
 * activity starts. onCreate builds the view binding, asks the view model to load profile and
 * address for the stored user id, wires click listeners and starts two lifecycle coroutines.
 * Province, city and barangay picks come back through onItemSelected and birth dates through
 * onDateSelected. The save menu item validates the form and sends either a plain save event or one
 * with a multipart photo.
 */
package com.app.pinoyfitness.feature.dashboard.profileupdate;

import androidx.lifecycle.ViewModelLazy;

import app.home.ActivityInjector;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import http.FileRequestBody;
import okhttp3.MultipartBody;
import okhttp3.MediaType;


import app.ui.BitmapUtils;
import app.ui.CancelableDialogFragment;
import app.ui.DatePickedListener;
import app.ui.DatePickerDialogFragment;
import app.ui.DialogPresenter;
import app.ui.OnSelectorItemListener;
import app.ui.UserPrefs;

import selector.SelectorManager;

import com.app.calrelin.feature.dashboard.profileupdate.ProfileUpdateViewModel;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.internal.Reflection;

import app.profileupdate.coroutines.ActivityStartedLauncher;
import app.profileupdate.coroutines.ActivityStateCollector;
import app.profileupdate.coroutines.BarangayState;
import app.profileupdate.coroutines.CityState;
import app.profileupdate.coroutines.GetUserAddressRequest;
import app.profileupdate.coroutines.GetUserProfileRequest;
import app.profileupdate.coroutines.ProfileClickListener;
import app.profileupdate.coroutines.ProvinceState;
import app.profileupdate.coroutines.SavePhotoProfileAndAddressRequest;
import app.profileupdate.coroutines.SaveProfileAndAddressRequest;
import app.profileupdate.coroutines.ViewModelStoreProvider;

import results.ActivityResultHandler;

import androidx.viewbinding.ViewBindings;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.app.pinoyfitness.R;
import com.app.calrelin.data.SelectorItem;
import com.app.calrelin.data.profile.UserAddressRequest;
import com.app.calrelin.data.profile.UserProfileRequest;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.google.android.material.textfield.TextInputEditText;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import de.hdodenhof.circleimageview.CircleImageView;


import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.InputStream;

public final class ProfileUpdateActivity extends AppCompatActivity implements OnSelectorItemListener, DatePickedListener, GeneratedComponentManager {

    /**
     * Volatile so the double-checked locking in generatedComponent never sees a partly built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public ActivityBadgeDetailBinding binding;
    public UserPrefs sessionManager;
    /**
     * Returned by getLoadingFragment.
     */
    public CancelableDialogFragment locationPicker;
    /**
     * Returned by getDialogsManager.
     */
    public DialogPresenter addressPicker;
    public DatePickerDialogFragment datePickerFragment;
    // The selector manager needs nothing injected, and the activity injector sets none, so the
    // screen makes its own.
    public app.selector.SelectorManager selectorManager = new app.selector.SelectorManager();
    public BitmapUtils imageManager;
    /**
     * Read from sessionManager in onCreate; keys the load events and every save request.
     */
    public long userId;
    /**
     * When this is null at save time, the plain save event is sent and no photo is uploaded.
     */
    public Bitmap selectedBitmap;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Built in the constructor; getViewModel resolves it on first use.
     */
    public final ViewModelLazy viewModelDelegate;

    /**
     * Used for both permission variants, so onRequestPermissionsResult needs only this one check.
     */
    public final int permissionRequestCode = 143;
    /**
     * Registered in the constructor because result launchers must be registered before the
     * activity reaches STARTED.
     */
    public final androidx.activity.result.ActivityResultLauncher imagePickerLauncher;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each request asks for one permission, so only the first result matters; a denial or an
        // empty result array does nothing at all, with no picker and no message.
        if (requestCode == this.permissionRequestCode && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            final Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            imagePickerLauncher.launch(intent);
        }
    }

    public final void openImagePicker() {
        // API 33 and up ask for READ_MEDIA_IMAGES and API 23 to 32 for READ_EXTERNAL_STORAGE, both
        // ending in onRequestPermissionsResult; older versions grant at install, so the picker
        // opens at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, permissionRequestCode);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, permissionRequestCode);
        } else {
            final Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            imagePickerLauncher.launch(intent);
        }
    }

    /**
     * Rotates the bitmap to match the EXIF orientation read from the image at uri; e.g.
     * ORIENTATION_ROTATE_90 turns a 400x300 bitmap into 300x400. Any exception while opening or
     * parsing returns the input bitmap unchanged.
     */
    public final Bitmap correctImageOrientation(Uri uri, Bitmap unorientedBitmap) {

        Log.d("Logger", uri.getPath());

        try {
            InputStream exInputStream = getContentResolver().openInputStream(uri);
            androidx.exifinterface.media.ExifInterface r = new androidx.exifinterface.media.ExifInterface(exInputStream);

            // A missing orientation tag reads as ORIENTATION_NORMAL, which maps to no rotation.
            int orientation = r.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            int rotationAngle = 0;

            // Only the three pure rotations are mapped; every other value, including mirrored
            // ones, leaves the angle at 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotationAngle = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotationAngle = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotationAngle = 270;
                    break;
            }

            Log.d("Logger", "Exif orientation: " + orientation);

            Matrix matrix = new Matrix();
            matrix.postRotate(rotationAngle);
            // Always builds through the matrix, so a 0 degree angle still goes through
            // createBitmap with an identity matrix; the final true enables filtering while
            // transforming.
            return Bitmap.createBitmap(unorientedBitmap, 0, 0, unorientedBitmap.getWidth(), unorientedBitmap.getHeight(), matrix, true);

        } catch (Exception e) {
            // Failure is logged and hidden from the caller, which still gets a usable bitmap.
            e.printStackTrace();
            Log.d("Logger", String.valueOf(e.getMessage()));
            return unorientedBitmap;
        }
    }

    /**
     * The injector listener is called from super.onCreate once a context exists, so it runs before
     * the rest of onCreate reads sessionManager and datePickerFragment.
     */
    public ProfileUpdateActivity() {
        super();
        addOnContextAvailableListener(new ActivityInjector(this, 21));
        ViewModelStoreProvider factoryProducer = new ViewModelStoreProvider(this, 0);
        // The arguments follow ViewModelLazy's order: class, store producer (variant 1), factory
        // producer (variant 0) and extras producer (variant 2); nothing is created until getValue.
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ProfileUpdateViewModel.class), new ViewModelStoreProvider(this, 1), factoryProducer, new ViewModelStoreProvider(this, 2));
        // The StartActivityForResult result goes to ActivityResultHandler, not to a method of this
        // class.
        this.imagePickerLauncher = (androidx.activity.result.ActivityResultLauncher) registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(21, this));
    }

    public final ActivityBadgeDetailBinding getBinding() {
        return binding;
    }

    public final ProfileUpdateViewModel getViewModel() {
        // The first call creates or fetches the view model from the store; later calls return the
        // cached instance.
        return (ProfileUpdateViewModel) viewModelDelegate.getValue();
    }

    // Looks up a child view that the layout must contain and fails with its resource name otherwise.
    @SuppressWarnings("unchecked")
    private static <T extends View> T requireChildView(View root, int id) {
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast is unchecked, so a view of the wrong type fails at the caller's assignment
        // rather than here.
        return (T) child;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent; the root must be a ConstraintLayout because the binding casts
        // it.
        View root = getLayoutInflater().inflate(2131558451, null, false);
        TextInputEditText streetInput = requireChildView(root, 2131362068);
        TextInputEditText birthDateInput = requireChildView(root, 2131362072);
        TextInputEditText emailInput = requireChildView(root, 2131362075);
        TextInputEditText nicknameInput = requireChildView(root, 2131362079);
        TextInputEditText middleNameInput = requireChildView(root, 2131362085);
        TextInputEditText lastNameInput = requireChildView(root, 2131362088);
        TextInputEditText firstNameInput = requireChildView(root, 2131362092);
        TextInputEditText contactNumberInput = requireChildView(root, 2131362093);
        TextInputEditText postalCodeInput = requireChildView(root, 2131362100);
        // These lookups only require the views to exist; results are discarded, so a layout
        // lacking any of them fails here.
        requireChildView(root, 2131362265);
        requireChildView(root, 2131362267);
        requireChildView(root, 2131362268);
        requireChildView(root, 2131362270);
        requireChildView(root, 2131362276);
        requireChildView(root, 2131362277);
        requireChildView(root, 2131362278);
        requireChildView(root, 2131362279);
        requireChildView(root, 2131362281);
        requireChildView(root, 2131362373);
        CircleImageView profileImage = requireChildView(root, 2131362494);
        Spinner genderSpinner = requireChildView(root, 2131362620);
        EditText barangayInput = requireChildView(root, 2131362621);
        EditText cityInput = requireChildView(root, 2131362622);
        EditText provinceInput = requireChildView(root, 2131362627);
        requireChildView(root, 2131362693);
        requireChildView(root, 2131362698);
        requireChildView(root, 2131362699);
        Toolbar toolbar = requireChildView(root, 2131362775);
        SelectorManager toolbarLayout = new SelectorManager(27, toolbar);
        TextView changePhotoText = requireChildView(root, 2131362816);
        // The binding constructor is positional, so this argument order must match its parameters.
        binding = new ActivityBadgeDetailBinding((ConstraintLayout) root, streetInput, birthDateInput, emailInput,
                nicknameInput, middleNameInput, lastNameInput, firstNameInput, contactNumberInput, postalCodeInput,
                profileImage, genderSpinner, barangayInput, cityInput, provinceInput, toolbarLayout, changePhotoText);
        // The content view must be set before the toolbar is installed as the action bar below.
        setContentView(getBinding().root);

        ((Toolbar) getBinding().toolbarLayout.toolbar).setTitle("Edit Profile");
        setSupportActionBar((Toolbar) getBinding().toolbarLayout.toolbar);
        // setSupportActionBar has just run, so the action bar is non-null here.
        getSupportActionBar().show();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // sessionManager must already be assigned when onCreate reaches this line.
        userId = sessionManager.getUserId();
        // Profile and address are loaded as two separate events, both for the same user id.
        getViewModel().onEvent(new GetUserProfileRequest(userId));
        getViewModel().onEvent(new GetUserAddressRequest(userId));

        // Routes picked dates into onDateSelected; datePickerFragment must already be non-null.
        datePickerFragment.callback = this;

        ((CircleImageView) getBinding().profileImage).setOnClickListener(new ProfileClickListener(this, 0));
        // The integer picks which action the shared listener class performs for each view.
        getBinding().changePhotoText.setOnClickListener(new ProfileClickListener(this, 1));
        ((EditText) getBinding().provinceInput).setOnClickListener(new ProfileClickListener(this, 2));
        ((EditText) getBinding().cityInput).setOnClickListener(new ProfileClickListener(this, 3));
        ((EditText) getBinding().barangayInput).setOnClickListener(new ProfileClickListener(this, 4));

        // launchWhenStarted suspends the collector whenever the activity drops below STARTED and
        // resumes it after.
        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new ActivityStateCollector(this, null));
        // A plain launch runs from now until the lifecycle scope is cancelled at destroy, not tied
        // to STARTED.
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityStartedLauncher(this, null));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips synchronization once built; the second check inside the lock
        // stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one so Hilt-built view models get their dependencies
        // while others fall back to the default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.profile_update_menu, menu);
        menu.findItem(R.id.save);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Up in the action bar goes through the back dispatcher, so it acts the same as the back
        // button.
        if (itemId == android.R.id.home) {
            this.getOnBackPressedDispatcher().onBackPressed();
        } else if (itemId == R.id.save) {
            // Starts true and each check can only clear it; nine fields are required, while
            // nickname, birth date, contact number and gender are never checked. Text of spaces
            // has non-zero length and passes.
            boolean isValid = true;

            isValid = (((TextInputEditText) getBinding().firstNameInput).getText() == null || ((TextInputEditText) getBinding().firstNameInput).getText().length() == 0) ? false : isValid;
            isValid = (((TextInputEditText) getBinding().middleNameInput).getText() == null || ((TextInputEditText) getBinding().middleNameInput).getText().length() == 0) ? false : isValid;
            isValid = (((TextInputEditText) getBinding().lastNameInput).getText() == null || ((TextInputEditText) getBinding().lastNameInput).getText().length() == 0) ? false : isValid;
            isValid = (((TextInputEditText) getBinding().emailInput).getText() == null || ((TextInputEditText) getBinding().emailInput).getText().length() == 0) ? false : isValid;
            isValid = (((TextInputEditText) getBinding().streetInput).getText() == null || ((TextInputEditText) getBinding().streetInput).getText().length() == 0) ? false : isValid;

            isValid = (((EditText) getBinding().provinceInput).getText() == null || ((EditText) getBinding().provinceInput).getText().length() == 0) ? false : isValid;
            isValid = (((EditText) getBinding().cityInput).getText() == null || ((EditText) getBinding().cityInput).getText().length() == 0) ? false : isValid;
            isValid = (((EditText) getBinding().barangayInput).getText() == null || ((EditText) getBinding().barangayInput).getText().length() == 0) ? false : isValid;

            isValid = (((TextInputEditText) getBinding().postalCodeInput).getText() == null || ((TextInputEditText) getBinding().postalCodeInput).getText().length() == 0) ? false : isValid;

            // E.g. an empty middle name leaves isValid false: a toast shows and no request is
            // built or sent.
            if (!isValid) {
                Toast.makeText(ProfileUpdateActivity.this, "Please complete the profile info.", Toast.LENGTH_LONG).show();
                return super.onOptionsItemSelected(item);
            }

            final long userId = this.userId;
            // Positional: id as text, then nickname, first, middle and last names, gender, birth
            // date and email; the five trailing fields are always empty strings.
            final UserProfileRequest userProfileRequest = new UserProfileRequest(
                    String.valueOf(userId),
                    String.valueOf(((TextInputEditText) getBinding().nicknameInput).getText()),
                    String.valueOf(((TextInputEditText) getBinding().firstNameInput).getText()),
                    String.valueOf(((TextInputEditText) getBinding().middleNameInput).getText()),
                    String.valueOf(((TextInputEditText) getBinding().lastNameInput).getText()),
                    String.valueOf(((Spinner) getBinding().genderSpinner).getSelectedItem().toString()),
                    String.valueOf(((TextInputEditText) getBinding().birthDateInput).getText()),
                    String.valueOf(((TextInputEditText) getBinding().emailInput).getText()),
                    "",
                    "",
                    "",
                    "",
                    ""
            );

            final String contactNumber = String.valueOf(((TextInputEditText) getBinding().contactNumberInput).getText());
            final String streetName = String.valueOf(((TextInputEditText) getBinding().streetInput).getText());
            final String provinceName = ((EditText) getBinding().provinceInput).getText().toString();
            final String cityName = ((EditText) getBinding().cityInput).getText().toString();
            final String barangayName = ((EditText) getBinding().barangayInput).getText().toString();
            final String postalCode = String.valueOf(((TextInputEditText) getBinding().postalCodeInput).getText());

            // The first four fields are always null; the rest go in order street, barangay, city,
            // province, postal code, contact number.
            final UserAddressRequest userAddressRequest = new UserAddressRequest(
                    null,
                    null,
                    null,
                    null,
                    streetName,
                    barangayName,
                    cityName,
                    provinceName,
                    postalCode,
                    contactNumber
            );

            ((CircleImageView) getBinding().profileImage).buildDrawingCache();

            // 100 is kept only on paths that never encode; a new photo gets its quality from
            // findJpegQuality.
            int jpegQuality = 100;
            Bitmap bitmap = selectedBitmap;
            boolean isPreviousImageSelected = false;

            // With no new photo the save path sends no image; the drawing cache bitmap taken here
            // is not encoded or uploaded.
            if (bitmap == null) {
                bitmap = ((CircleImageView) getBinding().profileImage).getDrawingCache();
                isPreviousImageSelected = true;
            } else {
                jpegQuality = BitmapUtils.findJpegQuality(1000, bitmap);
            }

            if (isPreviousImageSelected) {
                getViewModel().onEvent(new SaveProfileAndAddressRequest(userId, userProfileRequest, userAddressRequest));
            } else {
                // The chosen bitmap is written to a file named profile.jpg at the computed quality
                // before upload.
                File file = BitmapUtils.saveBitmap(ProfileUpdateActivity.this, bitmap, "profile.jpg", jpegQuality);
                MediaType mediaType = null;
                try {
                    mediaType = MediaType.parse("multipart/form-data");
                } catch (IllegalArgumentException e) {
                    // an unparsable media type leaves the body without one
                }
                FileRequestBody requestBody = new FileRequestBody(mediaType, file, 0);

                // The server receives the photo in the form field uploadedFileRef under the file's
                // name.
                final MultipartBody.Part photoPart = okhttp3.MultipartBody.Part.createFormData("uploadedFileRef", file.getName(), requestBody);
                ProfileUpdateViewModel viewModel = getViewModel();
                // All four fields are set before the event is sent, so the view model sees a
                // complete request.
                SavePhotoProfileAndAddressRequest saveRequest = new SavePhotoProfileAndAddressRequest();
                saveRequest.userId = userId;
                saveRequest.userProfileRequest = userProfileRequest;
                saveRequest.userAddressRequest = userAddressRequest;
                saveRequest.photoPart = photoPart;
                viewModel.onEvent(saveRequest);
            }
        }

        // Every item, save and home included, returns the superclass result rather than true.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onItemSelected(SelectorItem data, String editTextName) {
        // The field name is matched without regard to case; any other name is ignored.
        if (editTextName.equalsIgnoreCase("province")) {
            ((EditText) getBinding().provinceInput).setText(data.getName());
            ((EditText) getBinding().cityInput).setText("");
            ((EditText) getBinding().barangayInput).setText("");

            // A new province invalidates the lower levels: city and barangay text is cleared, then
            // a province event and an empty-barangay event follow; no city event is sent.
            ProfileUpdateViewModel viewModel = getViewModel();
            ProvinceState provinceState = new ProvinceState();
            provinceState.province = data.getName();
            viewModel.onEvent(provinceState);
            ProfileUpdateViewModel resetViewModel = getViewModel();
            BarangayState barangayState = new BarangayState();
            barangayState.barangay = "";
            resetViewModel.onEvent(barangayState);

        }
        else if (editTextName.equalsIgnoreCase("city")) {
            ((EditText) getBinding().cityInput).setText(data.getName());
            ((EditText) getBinding().barangayInput).setText("");

            // A new city clears only the barangay text and sends one city event.
            ProfileUpdateViewModel viewModel = getViewModel();
            CityState cityState = new CityState();
            cityState.city = data.getName();
            viewModel.onEvent(cityState);

        }
        else if (editTextName.equalsIgnoreCase("barangay")) {
            ((EditText) getBinding().barangayInput).setText(data.getName());
        }
    }

    /**
     * Only these four inputs are checked; focus on any other field is left alone.
     */
    public final void clearInputFocus() {
        if (((TextInputEditText) getBinding().firstNameInput).isFocused()) {
            ((TextInputEditText) getBinding().firstNameInput).clearFocus();
        }
        if (((TextInputEditText) getBinding().middleNameInput).isFocused()) {
            ((TextInputEditText) getBinding().middleNameInput).clearFocus();
        }
        if (((TextInputEditText) getBinding().lastNameInput).isFocused()) {
            ((TextInputEditText) getBinding().lastNameInput).clearFocus();
        }
        if (((TextInputEditText) getBinding().emailInput).isFocused()) {
            ((TextInputEditText) getBinding().emailInput).clearFocus();
        }
    }

    /**
     * The parts are joined as given with no padding, e.g. "1990", "5", "7" gives "1990-5-7".
     */
    @Override
    public final void onDateSelected(String year, String month, String day) {
        ((TextInputEditText) getBinding().birthDateInput).setText(year + "-" + month + "-" + day);
    }

    // Names the shared state collector uses for the dialog presenter and the loading dialog.
    public final DialogPresenter getDialogsManager() {
        return addressPicker;
    }
    public final CancelableDialogFragment getLoadingFragment() {
        return locationPicker;
    }

    // y4: members for profile editing
    /** Read by the screen's listeners and collectors, as the compiled screen's constant. */
    public static final int defaultValue = 0;

    /** Fills the form from a loaded profile or address (ProfileDataBinderCoroutine). */
    public final void bindProfileData(app.profileupdate.coroutines.ProfileResult data) {
        // Each call makes a new binder for this activity and passes the data with null as the
        // second argument.
        new app.profileupdate.coroutines.ProfileDataBinderCoroutine(this, null).invoke(data, null);
    }

    // z2: the owners Hilt's view-model factory creates the view model with (activity 1.3.1
    // gives no creation extras).
    {
        // Instance initializers run after super() and before the constructor body, so this runs
        // before the view model delegate and launcher are created.
        app.di.HiltCreationExtras.enableSavedStateHandles(this);
    }

    @Override
    public androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        // Replaces the default creation extras for every view model this activity provides.
        return app.di.HiltCreationExtras.of(this);
    }
}
