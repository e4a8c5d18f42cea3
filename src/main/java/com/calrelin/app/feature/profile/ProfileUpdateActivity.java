/*
 * Lets the user edit their profile: the presenter loads it and calls populateEditProfile to fill
 * the form, photo and gender spinner. Tapping the photo asks for storage read permission on
 * Android M and later, then opens the image picker. A picked image is decoded, turned upright from
 * its EXIF orientation and kept in bitmap, while Glide shows a preview from the URI. Saving builds
 * a UserProfile from the form and sends it through updateProfileAndImage, which calls the
 * presenter for a fields-only update or a multipart upload, depending on whether a photo was
 * picked. The presenter answers through displayProgress, updateFailed, updateProfilePhoto and the
 * two update-local callbacks, which copy the form into userProfile and close the screen.
 */
package com.calrelin.app.feature.profile;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.transition.Fade;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.calrelin.app.BaseActivity;
import com.calrelin.app.R;
import com.calrelin.app.application.CalreLinApp;
import com.calrelin.app.data.profile.UserAddress;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.ext.GlideApp;
import com.calrelin.app.ext.genericfragment.DatePickerFragment;
import com.calrelin.app.ext.utils.ImageUtils;
import com.calrelin.app.feature.profile.di.DaggerProfileUpdateComponent;
import com.calrelin.app.feature.profile.di.ProfileUpdateModule;
import com.calrelin.app.feature.profile.mvp.ProfileUpdatePresenter;
import com.calrelin.app.feature.profile.mvp.ProfileUpdateView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.InputStream;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProfileUpdateActivity extends BaseActivity implements ProfileUpdateView, DatePickerFragment.DatePickerCallback, ProfileUpdateAddressFragment.ProfileUpdateAddressCallback {
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.profile_image) CircleImageView profile_image;
    @BindView(R.id.txtChangePhoto) TextView txtChangePhoto;
    @BindView(R.id.mainFrame) FrameLayout mainFrame;
    @BindView(R.id.spinner) Spinner spinner;
    @BindView(R.id.editFirstName) TextInputEditText editFirstName;
    @BindView(R.id.editLastName) TextInputEditText editLastName;
    @BindView(R.id.editBirthDate) TextInputEditText editBirthDate;
    @BindView(R.id.editContact) TextInputEditText editContact;
    @BindView(R.id.editEmail) TextInputEditText editEmail;

    @Inject
    ProfileUpdatePresenter presenter;
    MenuItem item;

    /**
     * Request code for the storage permission request; onRequestPermissionsResult opens the picker
     * only when this code comes back granted.
     */
    private static final int REQUEST_READ_EXTERNAL = 143;
    /**
     * Set only by populateEditProfile; saving and the presenter's success callbacks dereference
     * it, so they rely on the presenter having delivered the profile first.
     */
    UserProfile userProfile;
    /**
     * Stays null until an image is picked; updateProfileAndImage uses its null or non-null state
     * to choose between a fields-only update and a photo upload.
     */
    Bitmap bitmap;
    ProfileUpdateAddressFragment profileUpdateAddressFragment;
    DatePickerFragment datePickerFragment;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_update);
        // Views are bound before the presenter is created and started, because presenter.onCreate
        // may lead to populateEditProfile, which writes into the bound fields.
        ButterKnife.bind(this);
        DaggerProfileUpdateComponent.builder()
                .profileUpdateModule(new ProfileUpdateModule(this))
                .calreLinAppComponent(CalreLinApp.getCalreLinAppComponent())
                .build().injectProfileUpdateActivity(this);
        initializeProgressFragment("Processing your request");
        profileUpdateAddressFragment = new ProfileUpdateAddressFragment();
        // The address fragment reports back through onRegistration, which sends the profile down
        // the same save path as the menu item.
        profileUpdateAddressFragment.setCallback(this);
        profileUpdateAddressFragment.setEnterTransition(new Fade(Fade.IN).setInterpolator(new FastOutLinearInInterpolator()));
        profileUpdateAddressFragment.setExitTransition(new Fade(Fade.OUT).setInterpolator(new FastOutSlowInInterpolator()));
        configureToolbar();
        presenter.onCreate();
        datePickerFragment = new DatePickerFragment();
        datePickerFragment.setCallback(this);
        // The photo label and the photo both start the same permission-then-picker flow.
        txtChangePhoto.setOnClickListener(view->requestPermission());
        profile_image.setOnClickListener(view->requestPermission());
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_update_profile, menu);
        item = menu.findItem(R.id.itemSave);
        return true;
    }

    /**
     * Both the home and save branches still fall through to the superclass call, and its result is
     * returned.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.itemSave:
                // Builds a fresh profile that takes only the id from the loaded userProfile and
                // everything else from the form; values not on the form, such as the photo path,
                // are not copied into it.
                UserProfile user = new UserProfile();
                user.setId(userProfile.getId());
                user.setEmail(editEmail.getText().toString());
                user.setFirstName(editFirstName.getText().toString());
                user.setLastName(editLastName.getText().toString());
                // Gender is stored as the spinner's displayed text for the selected row.
                user.setGender(spinner.getSelectedItem().toString());
                user.setBirthday(editBirthDate.getText().toString());
                user.setPhone(editContact.getText().toString());
                updateProfileAndImage(user);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * On M and later the picker is opened only from onRequestPermissionsResult once access is
     * granted; below M the permission is granted at install, so the picker opens at once. Both
     * routes use request code 102.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_READ_EXTERNAL);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, 102);
        }
    }

    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is checked, since a single permission was requested; a denial or
        // an empty result (a cancelled request) opens nothing.
        if (requestCode == REQUEST_READ_EXTERNAL && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, 102);
        }
    }

    /**
     * Only resultCode is checked, so any RESULT_OK result is treated as a picked image. If
     * decoding throws, bitmap keeps its earlier value; if reading the orientation fails,
     * fixRotation returns the decoded bitmap unrotated.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            try {
                Uri imageUri = data.getData();
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                bitmap = fixRotation(imageUri, bitmap);
                // The preview is loaded by Glide from the URI, separately from the rotated bitmap
                // that will be uploaded.
                GlideApp.with(this)
                        .load(imageUri)
                        .fitCenter()
                        .into(profile_image);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void configureToolbar() {
        if (toolbar != null) {
            toolbar.setTitle("Edit Profile");
            // setSupportActionBar must come before getSupportActionBar, which otherwise returns no
            // action bar to configure.
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override public void populateEditProfile(UserProfile user) {
        userProfile = user;
        // The photo URL is the server host followed by the stored photo path; if loading fails,
        // the blank profile drawable is shown.
        GlideApp.with(this)
                .load("http://media.runclub.example:8000"+user.getPhotoPath())
                .error(R.drawable.com_facebook_profile_picture_blank_square)
                .fitCenter()
                .into(profile_image);
        editFirstName.setText(user.getFirstName());
        editLastName.setText(user.getLastName());
        editContact.setText(user.getPhone());
        editEmail.setText(user.getEmail());
        editBirthDate.setText(user.getBirthday());
        // A gender of "FEMALE" in any letter case selects spinner row 1; any other value selects
        // row 0.
        if(user.getGender().equalsIgnoreCase("FEMALE")){spinner.setSelection(1);} else spinner.setSelection(0);
        // Making the birth-date field non-focusable stops typing into it, so its text comes only
        // from the date picker through onGetDate.
        editBirthDate.setFocusable(false);
        editBirthDate.setClickable(true);
        editBirthDate.setOnClickListener(view->datePickerFragment.show(getSupportFragmentManager(), "datePicker"));
    }

    /**
     * buildDrawingCache is called first so that getDrawingCache can return the image currently
     * shown when no new photo was picked. A picked bitmap is scaled to a third of each side with
     * integer division, for example 3000×2400 becomes 1000×800, which is one ninth of the pixels.
     * The temp file and multipart parts are built in both cases, but only the photo path sends
     * them, under the form name "uploadedFileRef".
     */
    private void updateProfileAndImage(UserProfile userProfile) {
        profile_image.buildDrawingCache();
        boolean isDefaultPhoto = bitmap == null ? true : false;
        Bitmap compressed = bitmap == null ? profile_image.getDrawingCache() : Bitmap.createScaledBitmap(bitmap, bitmap.getWidth()/3, bitmap.getHeight()/3, false);
        File imageFile = ImageUtils.getImageFile(this, compressed, "profile");
        RequestBody id = RequestBody.create(MultipartBody.FORM, userProfile.getId());
        RequestBody photo = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);
        MultipartBody.Part part = MultipartBody.Part.createFormData("uploadedFileRef", imageFile.getName(), photo);
        if(isDefaultPhoto)presenter.updateUserProfile(userProfile);
        else presenter.updateProfileAndImage(userProfile, id, part);
    }

    @Override public void displayProgress(boolean display) {
        showDialog(display);
    }

    /**
     * Runs after the presenter reports a fields-only save: the form values are copied into the
     * held profile, a toast confirms, and the screen closes through onBackPressed.
     */
    @Override public void updateLocalUserProfile() {
        userProfile.setEmail(editEmail.getText().toString());
        userProfile.setFirstName(editFirstName.getText().toString());
        userProfile.setLastName(editLastName.getText().toString());
        userProfile.setGender(spinner.getSelectedItem().toString());
        userProfile.setBirthday(editBirthDate.getText().toString());
        userProfile.setPhone(editContact.getText().toString());
        Toast.makeText(ProfileUpdateActivity.this, "Profile Update Successfully", Toast.LENGTH_LONG).show();
        onBackPressed();
    }

    /**
     * Same local update as updateLocalUserProfile, for the save that included a photo; the new
     * photo path arrives separately through updateProfilePhoto.
     */
    @Override public void updateLocalUserAndPhoto() {
        userProfile.setEmail(editEmail.getText().toString());
        userProfile.setFirstName(editFirstName.getText().toString());
        userProfile.setLastName(editLastName.getText().toString());
        userProfile.setGender(spinner.getSelectedItem().toString());
        userProfile.setBirthday(editBirthDate.getText().toString());
        userProfile.setPhone(editContact.getText().toString());
        Toast.makeText(ProfileUpdateActivity.this, "Profile Update Successfully", Toast.LENGTH_LONG).show();
        onBackPressed();
    }

    @Override public void updateFailed(String message) {
        Toast.makeText(ProfileUpdateActivity.this, message, Toast.LENGTH_LONG).show();
    }

    @Override public void updateProfilePhoto(String photoUrl) {
        userProfile.setPhotoPath(photoUrl);
    }

    /**
     * Joins the parts with hyphens in month-day-year order, for example "5", "14", "1990" gives
     * "5-14-1990". The birthday is saved as this exact text.
     */
    @Override public void onGetDate(String month, String day, String year) {
        editBirthDate.setText(month+"-"+day+"-"+year);
    }

    /**
     * userAddress is not used; only the profile is saved, through the same route as the menu item.
     */
    @Override public void onRegistration(UserProfile userProfile, UserAddress userAddress) {
        updateProfileAndImage(userProfile);
    }

    /**
     * Opens a second stream on the URI to read the EXIF orientation. Only the 90, 180 and 270
     * rotation tags rotate; every other value, including flips, gives 0. For example, a 4000×3000
     * image tagged ORIENTATION_ROTATE_90 comes back as 3000×4000. Any exception returns the input
     * bitmap unchanged.
     */
    public Bitmap fixRotation(Uri uri, Bitmap bitmap) {
        Log.d("Logger", uri.getPath());
        ExifInterface exif = null;
        try {
            InputStream inputStream = getContentResolver().openInputStream(uri);
            exif = new ExifInterface(inputStream);
            int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            int rotate = 0;
            switch (exifOrientation) {
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
            }
            Log.d("Logger", "Exif orientation: " + exifOrientation);
            Matrix matrix = new Matrix();
            matrix.postRotate(rotate);
            // The true argument turns on filtering, so pixels are smoothed when the matrix rotates
            // them.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("Logger", e.getMessage());
            Log.d("Logger", "Exif error");
            return bitmap;
        }
    }
}
